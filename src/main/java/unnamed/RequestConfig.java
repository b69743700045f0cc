package unnamed;

import android.webkit.CookieManager;

/**
 * The chat API's cookie: the one the shell's WebView holds for the chat origin. Kinds 0 (the
 * document upload) and 1 (the controller's client) read the same.
 */
public final class RequestConfig implements NativeChatCookieStore {
    public final int kind;

    public RequestConfig(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        // The origin comes from the nexus.chat.origin system property when it is set. getCookie
        // gives null when no cookie is stored.
        return CookieManager.getInstance().getCookie(System.getProperty("nexus.chat.origin", "https://chats.example"));
    }
}
