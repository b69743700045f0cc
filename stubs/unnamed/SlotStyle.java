package unnamed;

/** Stand-in for the text style type that LabeledTextSlot passes on, under the name the copied code uses. */
public interface SlotStyle {
}
