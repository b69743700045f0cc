package unnamed;

import java.io.IOException;

/**
 * A chat API error: the HTTP status, the server's code and the message shown to the user as is.
 */
public final class ChatApiException extends IOException {
    public final int status;
    public final String code;
    public final String userMessage;

    public ChatApiException(int status, String code, String userMessage) {
        super(userMessage);
        this.status = status;
        this.code = code;
        this.userMessage = userMessage;
    }
}
