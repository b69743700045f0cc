package unnamed;

/** Stand-in for compose-ui's 4x4 graphics Matrix (column-major float values), under the name the copied code uses. */
public final class MatrixValues {
    public static float[] create() {
        float[] values = new float[16];
        reset(values);
        return values;
    }

    public static void reset(float[] values) {
        for (int i = 0; i < 16; i++) {
            values[i] = i % 5 == 0 ? 1f : 0f;
        }
    }

    public static void translate(float[] values, float x, float y) {
        for (int i = 0; i < 4; i++) {
            values[12 + i] += x * values[i] + y * values[4 + i];
        }
    }
}
