package unnamed;

import android.widget.EditText;
import androidx.emoji2.text.EmojiCompat;

/** Stand-in for emoji2's EmojiTextWatcher text processing under the name the copied code uses: it hands the field's text to EmojiCompat once that is ready. */
public final class EditTextProcessor {
    public static void process(EditText editText, int loadState) {
        if (editText != null && editText.isAttachedToWindow() && EmojiCompat.isConfigured()
                && EmojiCompat.get().getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            EmojiCompat.get().process(editText.getEditableText());
        }
    }
}
