package unnamed;

/** Stand-in for webkit's WebkitToCompatConverter (its boundary object), under the name the copied code uses. */
public final class ConverterHolder {
    public final Object converter;

    public ConverterHolder(Object converter) {
        this.converter = converter;
    }
}
