package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Stand-in for Kotlin's Sequence.constrainOnce() under the name the copied code uses. */
public final class SingleUseSequence implements Sequence<Object> {
    public final Sequence<Object> sequence;

    public SingleUseSequence(Sequence sequence) {
        this.sequence = SequencesKt.constrainOnce(sequence);
    }

    @Override
    public Iterator<Object> iterator() {
        return sequence.iterator();
    }
}
