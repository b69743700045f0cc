package unnamed;

/** Stand-in for kotlin's Pair, under the name the copied code uses (first = name, second = size). */
public final class FileInfo {
    public final Object name;
    public final Object size;

    public FileInfo(Object name, Object size) {
        this.name = name;
        this.size = size;
    }
}
