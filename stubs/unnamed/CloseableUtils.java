package unnamed;

import androidx.compose.foundation.BackgroundKt;
import kotlin.io.CloseableKt;
import java.io.Closeable;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.RectangleShapeKt;

/** Stand-in for compose-ui geometry's toStringAsFixed(1), Modifier.background(Brush) and Kotlin's use {} closing, under the name the copied code uses. */
public final class CloseableUtils {
    public static String formatFloat(float value) {
        return String.valueOf(Math.round(value * 10f) / 10f);
    }

    public static Modifier background(Modifier modifier, Brush brush) {
        return BackgroundKt.background(modifier, brush, RectangleShapeKt.getRectangleShape(), 1.0F);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
