package unnamed;

/** Stand-in for compose-ui's AwaitPointerEventScope that a foundation gesture frame keeps, under the name the copied code uses. */
public interface PointerScope {
}
