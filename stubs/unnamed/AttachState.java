package unnamed;

/** Stand-in for the attached/detached state that NodeHolder records, under the name the copied code uses. */
public enum AttachState {
    Attached,
    Detached
}
