package unnamed;

/** Stand-in for the value-change callback type that LabeledTextSlot passes on, under the name the copied code uses. */
public interface ValueHandler {
}
