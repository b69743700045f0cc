/*
 * Performs one chat-screen action, chosen by an integer kind, when invoked as a no-argument
 * function. The actions are the photo picker with the accepted MIME types, the camera, voice input
 * and the document picker; any other kind returns to MainActivity. Every branch returns Unit, and
 * the activity and kind are fixed at construction.
 */
package unnamed;

import android.content.Intent;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import space.obsavia.navigation.MainActivity;
import space.obsavia.navigation.nativechat.NativeChatActivity;

public final class NativeChatRedirect implements Function0 {
    public final NativeChatActivity activity;
    public final int kind;

    public NativeChatRedirect(NativeChatActivity activity, int what) {
        this.kind = what;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        int what = this.kind;
        NativeChatActivity activity = this.activity;
        switch (what) {
            case 0: {
                activity.photoLauncher.launch(NativeChatActivity.ACCEPTED_MIME_TYPES);
                return result;
            }
            // There is no case 1, so kind 1 and every other unlisted value take the default
            // branch.
            case 2:
                activity.cameraLauncher.launch(null);
                return result;
            case 3:
                activity.startVoiceInput();
                return result;
            case 4:
                // The picked document goes through the same checks as any attachment.
                activity.documentLauncher.launch("*/*");
                return result;
            default: {
                Set<String> images = NativeChatActivity.IMAGE_MIME_TYPES;
                // FLAG_ACTIVITY_CLEAR_TOP with FLAG_ACTIVITY_SINGLE_TOP reuses a MainActivity
                // already in the task and removes the activities above it. The extra carries the
                // target path.
                Intent intent = new Intent(activity, MainActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .putExtra("space.obsavia.navigation.extra.TARGET_PATH", "/nexus-lambda?live=1");
                activity.startActivity(intent);
                // Finishing removes the chat screen from the back stack after MainActivity is
                // started.
                activity.finish();
                return result;
            }
        }
    }
}
