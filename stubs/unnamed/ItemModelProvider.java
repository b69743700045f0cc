package unnamed;

/** Stand-in for appcompat's MenuPopupHelper (the popup it shows), under the name the copied code uses. */
public interface ItemModelProvider {
    ItemModel getModel();
}
