package unnamed;

import java.io.BufferedReader;
import java.util.Iterator;

import kotlin.io.TextStreamsKt;
import kotlin.sequences.Sequence;

/** Stand-in for Kotlin's BufferedReader.lineSequence() under the name the copied code uses. */
public final class ReaderLines implements Sequence<String> {
    public final BufferedReader reader;

    public ReaderLines(int kind, BufferedReader reader) {
        this.reader = reader;
    }

    @Override
    public Iterator<String> iterator() {
        return TextStreamsKt.lineSequence(reader).iterator();
    }
}
