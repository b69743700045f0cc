package unnamed;

/** Stand-in for kotlinx.coroutines' NULL symbol (no value yet), under the name the copied code uses. */
public final class Sentinels {
    public static final Object UNSET = new Object();
}
