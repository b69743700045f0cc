package unnamed;

/** Stand-in for compose-ui's vector PathNode base class, under the name the copied code uses. */
public abstract class PathCommand {
    public PathCommand(int kind) {
    }
}
