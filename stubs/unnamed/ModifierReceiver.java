package unnamed;

/** A receiver of a modifier in the copied code's modifier lambdas (used only as a type). */
public interface ModifierReceiver {
}
