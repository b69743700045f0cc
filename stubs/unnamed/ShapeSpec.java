package unnamed;

/** Stand-in for the material3 colours type that TextFieldLambda passes on, under the name the copied code uses. */
public interface ShapeSpec {
}
