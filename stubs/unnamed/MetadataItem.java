package unnamed;

import java.nio.ByteBuffer;

/** Stand-in for emoji2's flatbuffer MetadataItem under the name the copied code uses. */
public final class MetadataItem {
    public Object buffer;
    public int position;

    /** The field's offset in the vtable, 0 when absent. */
    public int offset(int field) {
        ByteBuffer bytes = (ByteBuffer) buffer;
        int vtable = position - bytes.getInt(position);
        return field < bytes.getShort(vtable) ? bytes.getShort(vtable + field) : 0;
    }
}
