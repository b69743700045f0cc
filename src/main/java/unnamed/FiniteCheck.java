/*
 * Producer that returns, as a Boolean, whether the two halves packed in source differ from one
 * fixed bit pattern. Both kind values run exactly the same test, so kind does not change the
 * result.
 */
package unnamed;

public final class FiniteCheck implements Producer {
    public final int kind;
    public final PackedFloats source;

    public FiniteCheck(PackedFloats iBaseContainerEntry, int i) {
        this.kind = i;
        this.source = iBaseContainerEntry;
    }

    // False only when both packed halves, sign bits ignored, hold the NaN marker value.
    @Override
    public final Object isFinite() {
        switch (this.kind) {
            case 0: {
                long raw = this.source.packed();
                return Boolean.valueOf((raw & 0x7fffffff7fffffffL) != 9205357640488583168L);
            }
            default: {
                long raw = this.source.packed();
                return Boolean.valueOf((raw & 0x7fffffff7fffffffL) != 9205357640488583168L);
            }
        }
    }
}
