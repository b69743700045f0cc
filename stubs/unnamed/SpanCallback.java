package unnamed;

/** Stand-in for emoji2's EmojiProcessor callback under the name the copied code uses. */
public interface SpanCallback {
    boolean handle(CharSequence sequence, int start, int end, EmojiMetadata metadata);

    Object getResult();
}
