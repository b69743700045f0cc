/*
 * WorkManager worker that posts the reading reminder when notifications are allowed. It creates
 * the notification channel on API 26 and later and gives the notification a tap action that brings
 * MainActivity forward on the home path.
 */
package unnamed;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import space.obsavia.navigation.MainActivity;
import space.obsavia.navigation.R;

/** The daily reading reminder: one notification that opens the shell on the site's home page. */
public final class ReminderWorker extends Worker {
    public static final String CHANNEL = "bible_reminder";

    public ReminderWorker(@NonNull Context context, @NonNull WorkerParameters parameters) {
        super(context, parameters);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        // On API 33 and later, a missing POST_NOTIFICATIONS grant (any value but 0,
        // PERMISSION_GRANTED) skips the notification. The worker still reports success, so
        // WorkManager does not retry.
        if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(context,
                Manifest.permission.POST_NOTIFICATIONS) != 0) {
            return Result.success();
        }
        if (Build.VERSION.SDK_INT >= 26) {
            context.getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(
                    CHANNEL, context.getString(R.string.reminder_channel), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // CLEAR_TOP with SINGLE_TOP reuses a running MainActivity, which receives the target path
        // in a new intent instead of a second instance being started.
        Intent open = new Intent(context, MainActivity.class)
                .putExtra("space.obsavia.navigation.extra.TARGET_PATH", "/")
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // FLAG_IMMUTABLE is required for PendingIntents from API 31. FLAG_UPDATE_CURRENT refreshes
        // the extras of an existing PendingIntent with request code 0.
        PendingIntent tap = PendingIntent.getActivity(context, 0, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The fixed id 1 makes each new reminder replace the previous one instead of stacking
        // beside it.
        NotificationManagerCompat.from(context).notify(1, new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(R.drawable.ic_placeholder_dot)
                .setContentTitle(context.getString(R.string.reminder_title))
                .setContentText(context.getString(R.string.reminder_body))
                .setContentIntent(tap)
                .setAutoCancel(true)
                .build());
        return Result.success();
    }
}
