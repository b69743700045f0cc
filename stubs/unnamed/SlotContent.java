package unnamed;

/** Stand-in for a material3 composable slot type that TextFieldLambda passes on, under the name the copied code uses. */
public interface SlotContent {
}
