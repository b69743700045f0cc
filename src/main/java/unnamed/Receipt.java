package unnamed;

import java.util.List;

/**
 * A finished reply: its text, the server's persistence receipt and the reply's sources.
 */
public final class Receipt {
    public final String text;
    public final boolean persisted;
    /**
     * The revision the next save of this conversation must name; SendMessageTask stores it in the
     * list.
     */
    public final int canonicalRevision;
    public final String requestId;
    public final List sources;

    public Receipt(String text, boolean persisted, int canonicalRevision, String requestId, List sources) {
        this.text = text;
        this.persisted = persisted;
        this.canonicalRevision = canonicalRevision;
        this.requestId = requestId;
        this.sources = sources;
    }
}
