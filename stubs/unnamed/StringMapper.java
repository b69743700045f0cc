package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for the R8-merged lambda that gives each line of foundation's default text: every line is the replacement text. */
public final class StringMapper implements Function1 {
    public StringMapper(int kind) {
    }

    @Override
    public Object invoke(Object index) {
        return SessionUtils.DEFAULT_TEXT;
    }
}
