package unnamed;

/**
 * Stand-in for compose-ui's TextRange packing (start high, end low) and for foundation's gesture suspend function whose frame is
 * AwaitGestureContinuation (its body is not among the copies, so resuming it fails plainly), under the name the copied code uses.
 */
public final class TextHelpers {
    public static long packRange(int start, int end) {
        // Negative offsets pack here too, while compose-ui's TextRange throws for them.
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    public static Object awaitGesture(Object scope, Object event, Object state, Object owner, ContinuationBase continuation) {
        throw new UnsupportedOperationException("TextHelpers.awaitGesture");
    }
}
