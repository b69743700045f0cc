package unnamed;

/** Stand-in for androidx.startup's Initializer under the name the copied code uses. */
public interface StartupComponent extends androidx.startup.Initializer<Object> {
}
