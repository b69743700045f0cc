package unnamed;

/**
 * Receives the whole reply text received so far.
 */
public interface TextListener {
    /**
     * Each call carries the full text, which replaces the last one rather than adding to it.
     */
    void onText(String text);
}
