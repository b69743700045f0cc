/*
 * An exception whose fillInStackTrace returns itself without recording a stack trace; kind selects
 * no behaviour because the switch is empty.
 */
package unnamed;

public final class ProgressError extends Throwable {
    public final int $arity;

    public ProgressError(int kind, String message) {
        super(message);
        this.$arity = kind;
    }

    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        int kind = this.$arity;
        synchronized (this) {
            switch (kind) {
            }
        }
        return this;
    }
}
