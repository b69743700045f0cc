package unnamed;

/** Stand-in for appcompat's SubMenuBuilder, under the name the copied code uses. */
public interface SubMenuModel {
}
