package unnamed;

/** Stand-in for emoji2's EmojiProcessor.ProcessorSm under the name the copied code uses. */
public final class ProcessorState {
    public final TrieNode rootNode;
    public TrieNode currentNode;
    public TrieNode flushNode;
    public int state = 1;
    public int depth;
    public int lastCodePoint;

    public ProcessorState(TrieNode rootNode) {
        this.rootNode = rootNode;
        this.currentNode = rootNode;
    }

    public void reset() {
        state = 1;
        currentNode = rootNode;
        depth = 0;
    }

    // a single code point shows as an emoji when followed by the emoji variation selector
    public boolean isEmojiPresentation() {
        return lastCodePoint == 0xFE0F;
    }
}
