package unnamed;

/** Stand-in for Kotlin's KProperty (used as a type only). */
public interface PropertyRef {
}
