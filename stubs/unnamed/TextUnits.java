package unnamed;

/** Stand-in for compose-ui's TextUnit helpers on the packed long (unit type in bits 32-39, float value in the low 32), under the name the copied code uses. */
public final class TextUnits {
    public static final long UNSPECIFIED = 0x7FC00000L;
    public static final TextUnitKind[] kinds = TextUnitKind.values();

    public static boolean areEqual(long first, long second) {
        return first == second;
    }

    public static boolean sameValue(long first, long second) {
        return first == second;
    }

    public static String format(long unit) {
        TextUnitKind kind = kinds[(int) (unit >>> 32) & 0xFF];
        float value = Float.intBitsToFloat((int) unit);
        return kind == TextUnitKind.Sp ? value + ".sp" : kind == TextUnitKind.Em ? value + ".em" : "Unspecified";
    }
}
