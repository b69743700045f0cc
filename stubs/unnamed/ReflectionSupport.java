package unnamed;

/** Stand-in for Kotlin's reflection factory that a callable reference checks before rendering itself, under the name the copied code uses. */
public final class ReflectionSupport {
    public static final ReflectionSupport INSTANCE = new ReflectionSupport();
}
