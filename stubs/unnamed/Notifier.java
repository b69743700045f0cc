package unnamed;

/** Stand-in for a value that the copied screen content passes on to its body (used as a type only). */
public final class Notifier {
    private Notifier() {}
}
