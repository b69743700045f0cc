package unnamed;

/** Stand-in for compose-runtime's SlotWriter (the step that skips to its group's end), under the name the copied code uses. */
public interface SlotEditor {
    void advance();
}
