package unnamed;

/**
 * Receives the stream's phase and the status text to show.
 */
public interface StatusListener {
    /**
     * Called with a phase and the text to show for it.
     */
    void onStatus(LoadStatus status, String message);
}
