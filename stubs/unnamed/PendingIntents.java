package unnamed;

import android.app.PendingIntent;

/** Stand-in for the outlined PendingIntent.send call of a text-toolbar action, under the name the copied code uses. */
public final class PendingIntents {
    public static void send(PendingIntent intent) {
        try {
            intent.send();
        } catch (PendingIntent.CanceledException e) {
            // a cancelled intent has nothing left to run
        }
    }
}
