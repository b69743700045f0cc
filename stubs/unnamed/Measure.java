package unnamed;

/** Stand-in for foundation-layout's WindowInsets (its four sides), under the name the copied code uses. */
public interface Measure {
    int minHeight(DensityScope density, Task direction);

    int maxWidth(DensityScope density);

    int maxHeight(DensityScope density, Task direction);

    int minWidth(DensityScope density);
}
