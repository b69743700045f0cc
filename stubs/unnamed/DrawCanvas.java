package unnamed;

/** Stand-in for Compose's Canvas (used as a type only). */
public interface DrawCanvas {
}
