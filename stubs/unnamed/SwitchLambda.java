package unnamed;

/** Stand-in for the R8-merged lambda class whose instance CustomView creates, under the name the copied code uses. */
public final class SwitchLambda {
    public SwitchLambda(int kind) {
    }
}
