/*
 * Hosts a Jetpack Compose chat screen backed by a ChatController view model. It wires the screen
 * to five activity-result launchers (camera preview, content picker, two document pickers and
 * speech recognition), each answered by an ActivityResultHandler chosen by index. onCreate creates
 * the text-to-speech engine, with this activity as its init listener, and installs the Compose
 * content. onInit switches the voice to Brazilian Portuguese once the engine is ready, and
 * onDestroy releases the engine. startVoiceInput checks that a speech recognizer exists before
 * marking the view model as syncing and launching the recognition intent.
 */
package space.obsavia.navigation.nativechat;

import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Reflection;
import space.obsavia.navigation.R;

import unnamed.ActivityProducer;
import unnamed.ActivityResultHandler;
import unnamed.ChatController;
import unnamed.ComposableContent;
import unnamed.ComposeLambda;
import androidx.compose.ui.platform.ComposeView;
import unnamed.LayoutParamsDefaults;
import androidx.lifecycle.ViewModelLazy;

public final class NativeChatActivity extends ComponentActivity implements TextToSpeech.OnInitListener {
    /**
     * Lookup sets for classifying attachments by MIME type or file extension. Extensions are
     * stored lower-case and without the dot, so a lookup only matches in that form.
     */
    public static final Set IMAGE_MIME_TYPES = SetsKt.setOf(new String[]{"image/jpeg", "image/png", "image/gif",
            "image/webp"});
    public static final Set STRUCTURED_MIME_TYPES = SetsKt.setOf(new String[]{"application/json",
            "application/xml", "application/sql"});
    public static final Set TEXT_EXTENSIONS = SetsKt.setOf(new String[]{"txt", "md", "json", "csv", "xml", "kt",
            "java", "js", "ts", "tsx", "py", "sql"});
    /**
     * Attachment types as a String[], the input form the OpenDocument contract takes. It covers
     * common images, plain and markdown text, CSV, JSON, XML, PDF and Word documents.
     */
    public static final String[] ACCEPTED_MIME_TYPES = {"image/jpeg", "image/png", "image/gif", "image/webp",
            "text/plain", "text/markdown", "text/csv", "application/json", "application/xml", "application/pdf",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document"};
    /**
     * Null before onCreate and after onDestroy; every use in this class checks for null first.
     */
    public TextToSpeech tts;
    /**
     * Creates the ChatController on the first getValue call, using the store, factory and creation
     * extras supplied by the three ActivityProducer instances.
     */
    public final ViewModelLazy viewModel$delegate;
    public final ActivityResultLauncher cameraLauncher;
    public final ActivityResultLauncher documentLauncher;
    public final ActivityResultLauncher filePickerLauncher;
    public final ActivityResultLauncher photoLauncher;
    public final ActivityResultLauncher speechLauncher;

    /**
     * Launchers are registered during construction because registerForActivityResult must be
     * called before the activity reaches STARTED. Each launcher gets its own ActivityResultHandler
     * index, 0 to 4.
     */
    public NativeChatActivity() {
        ActivityProducer factoryProducer = new ActivityProducer(this, 0);
        viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ChatController.class),
                new ActivityProducer(this, 1), factoryProducer, new ActivityProducer(this, 2));
        ActivityResultContract cameraContract = new ActivityResultContracts.TakePicturePreview();
        cameraLauncher = registerForActivityResult(cameraContract, new ActivityResultHandler(this, 0));
        ActivityResultContract documentContract = new ActivityResultContracts.GetContent();
        documentLauncher = registerForActivityResult(documentContract, new ActivityResultHandler(this, 1));
        ActivityResultContract filePickerContract = new ActivityResultContracts.OpenDocument();
        filePickerLauncher = registerForActivityResult(filePickerContract, new ActivityResultHandler(this, 2));
        // Uses the same contract as the file picker; only the handler index, 3 instead of 2, tells
        // the two results apart.
        ActivityResultContract photoContract = new ActivityResultContracts.OpenDocument();
        photoLauncher = registerForActivityResult(photoContract, new ActivityResultHandler(this, 3));
        ActivityResultContract speechContract = new ActivityResultContracts.StartActivityForResult();
        speechLauncher = registerForActivityResult(speechContract, new ActivityResultHandler(this, 4));
    }

    public final ChatController getViewModel() {
        return (ChatController) this.viewModel$delegate.getValue();
    }

    /**
     * Requests free-form recognition in pt-BR and shows a spoken prompt.
     */
    public final void startVoiceInput() {
        Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
        intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
        intent.putExtra("android.speech.extra.LANGUAGE", "pt-BR");
        intent.putExtra("android.speech.extra.PROMPT", "Fale com a NE\u03c7US");
        // Launching with no resolvable recognizer would fail, so a long toast is shown instead and
        // the syncing flag is left untouched.
        if (intent.resolveActivity(this.getPackageManager()) == null) {
            this.showToast("O reconhecimento de voz n\u00e3o est\u00e1 dispon\u00edvel neste aparelho.");
            return;
        }
        // Set before launching, so the view model is already flagged while the recognizer is open.
        this.getViewModel().setSyncingFlag(true);
        this.speechLauncher.launch(intent);
    }

    public final void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Engine initialisation is asynchronous, so the language is set later, in onInit.
        this.tts = new TextToSpeech(this, this);

        ComposeLambda lambda = new ComposeLambda(16, this);
        ComposableContent content = new ComposableContent(-6444014, lambda, true);
        ViewGroup.LayoutParams layoutParams = LayoutParamsDefaults.DEFAULT;
        // If a ComposeView is already the content root, it is reused and its content replaced,
        // rather than adding a second view.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingView;
        if (childAt instanceof ComposeView) {
            existingView = (ComposeView) childAt;
        } else {
            existingView = null;
        }
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
            return;
        }

        ComposeView composeView = new ComposeView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(content);
        View decorView = getWindow().getDecorView();
        // The decor view must carry lifecycle, ViewModelStore and saved-state owners before the
        // ComposeView is attached, or composition cannot find them. Owners that are already set
        // are kept.
        if (ViewTreeLifecycleOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_lifecycle_owner, this);
        }

        if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, this);
        }

        if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }

        this.setContentView(composeView, LayoutParamsDefaults.DEFAULT);
    }

    @Override
    public final void onDestroy() {
        // stop then shutdown releases the engine. The field is cleared so that a late onInit
        // callback finds null and does nothing.
        TextToSpeech speech = this.tts;
        if (speech != null) {
            speech.stop();
        }

        speech = this.tts;
        if (speech != null) {
            speech.shutdown();
        }

        this.tts = null;
        super.onDestroy();
    }

    @Override
    public final void onInit(int status) {
        // 0 is TextToSpeech.SUCCESS. On an error status the engine keeps its default language.
        if (status == 0) {
            TextToSpeech speech = this.tts;
            if (speech != null) {
                speech.setLanguage(new Locale("pt", "BR"));
            }
        }
    }
}
