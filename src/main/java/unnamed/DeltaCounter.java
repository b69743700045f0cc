/*
 * Mutable integer holder with value semantics: two instances are equal exactly when their counts
 * match, and the hash and text form follow the count.
 */
package unnamed;

public final class DeltaCounter {
    /**
     * Changing count changes the hash, so an instance stored in a hash-based collection can no
     * longer be found after a change.
     */
    public int count;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DeltaCounter)) return false;
        DeltaCounter other = (DeltaCounter) obj;
        return this.count == other.count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(count);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DeltaCounter(count=");
        sb.append(count);
        sb.append(")");
        return sb.toString();
    }
}
