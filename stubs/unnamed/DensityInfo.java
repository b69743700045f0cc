package unnamed;

/** Stand-in for Compose's Density (used as a type only). */
public interface DensityInfo {
}
