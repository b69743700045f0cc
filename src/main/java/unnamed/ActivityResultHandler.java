package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.speech.RecognizerIntent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

import kotlinx.coroutines.Dispatchers;
import space.obsavia.navigation.nativechat.NativeChatActivity;

/**
 * The chat's activity results: 0 the camera's picture, 1 a document, 2 a file and 3 a photo (read
 * on the IO dispatcher and attached, or their error shown), 4 the speech recogniser's text, which
 * becomes the draft.
 */
public final class ActivityResultHandler implements ActivityResultCallback {
    public final NativeChatActivity activity;
    public final int kind;

    public ActivityResultHandler(NativeChatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        NativeChatActivity activity = this.activity;
        switch (kind) {
            case 0:
                if (result != null) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(),
                            CoroutineStart.DEFAULT, new CoroutineLoader((Bitmap) result, activity, null, 2));
                }
                return;
            case 4:
                Intent data = ((ActivityResult) result).getData();
                if (((ActivityResult) result).getResultCode() == Activity.RESULT_OK && data != null) {
                    ArrayList<String> texts = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    if (texts != null && !texts.isEmpty()) {
                        activity.getViewModel().saveDraft(texts.get(0));
                    }
                }
                activity.getViewModel().setSyncingFlag(false);
                return;
            default:
                if (result == null) {
                    return;
                }
                Deferred read = BuildersKt.async(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(),
                        CoroutineStart.DEFAULT, new CoroutineLoader(activity, (Uri) result, null, 3));
                read.invokeOnCompletion(error -> {
                    if (error == null) {
                        Attachment attachment = (Attachment) read.getCompleted();
                        if (attachment != null) {
                            activity.getViewModel().attachItem(attachment);
                        }
                    } else {
                        String message = error.getMessage();
                        activity.runOnUiThread(() -> activity.showToast(
                                message != null ? message : "N\u00e3o foi poss\u00edvel ler o arquivo."));
                    }
                    return Unit.INSTANCE;
                });
        }
    }
}
