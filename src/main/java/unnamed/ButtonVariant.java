package unnamed;

/**
 * Only two styles exist; ordinals are 0 for Filled and 1 for Outlined.
 */
public enum ButtonVariant {
    Filled,
    Outlined;

    ButtonVariant() {
    }
}
