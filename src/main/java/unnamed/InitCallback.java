package unnamed;

import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;

import java.util.concurrent.ExecutorService;

import space.obsavia.navigation.NexusApplication;

/** WebView start-up callback: 27 finishes the application's start-up as READY. */
public class InitCallback implements WebViewCompat.WebViewStartUpCallback {
    public final int kind;
    public final Object owner;
    public final Object executor;

    public InitCallback(int kind, Object owner, Object executor) {
        this.kind = kind;
        this.owner = owner;
        this.executor = executor;
    }

    // emoji2's InitCallback, merged into this class by R8: the copied ShowKeyboardTask extends it
    public InitCallback() {
        // owner and executor stay null here, so onSuccess must not run on this instance.
        this(0, null, null);
    }

    public void postAgain() {
    }

    /**
     * Assumes kind 27: owner must be the NexusApplication and executor an ExecutorService, or the
     * casts throw.
     */
    @Override
    public void onSuccess(WebViewStartUpResult result) {
        ((NexusApplication) owner).finishStartup(StartupState.READY, (ExecutorService) executor);
    }
}
