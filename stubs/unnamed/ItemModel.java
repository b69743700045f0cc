package unnamed;

/** Stand-in for appcompat's ShowableListMenu as a popup helper returns it, under the name the copied code uses. */
public abstract class ItemModel extends MenuItemModel {
}
