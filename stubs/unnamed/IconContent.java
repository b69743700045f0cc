package unnamed;

/** Stand-in for a material3 icon slot type that TextFieldLambda passes on, under the name the copied code uses. */
public interface IconContent {
}
