package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.core.graphics.TypefaceCompatUtil;

import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;

/** Stand-in for androidx.core's TypefaceCompatUtil.mmap under the name the copied code uses. */
public final class FontFiles {
    private FontFiles() {}

    public static MappedByteBuffer mapFile(Context context, Uri uri) {
        ByteBuffer buffer = TypefaceCompatUtil.mmap(context, null, uri);
        return buffer instanceof MappedByteBuffer ? (MappedByteBuffer) buffer : null;
    }
}
