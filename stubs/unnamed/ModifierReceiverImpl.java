package unnamed;

/** The copied code's modifier receiver: it keeps the modifier it is given. */
public final class ModifierReceiverImpl implements ModifierReceiver {
    public ChainedModifier modifier = EmptyModifier.INSTANCE;

    public void applyModifier(ChainedModifier modifier) {
        this.modifier = modifier;
    }
}
