/*
 * Holds the saved locals and resume label of a suspended call run by SuspendMachine.execute.
 * resumeWith stores the result and sets the label's sign bit, then re-enters the machine.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SuspendState extends ContinuationBase {
    public Object saved0;
    public Object saved1;
    public Object saved2;
    public Function1 savedBlock;
    public Object saved3;
    public Object saved4;
    public Object saved5;
    public Object saved6;
    public Object saved7;
    public Object result;
    public int label;

    public SuspendState(ContinuationRef continuation) {
        super(continuation);
    }

    @Override
    public final Object resumeWith(Object result) {
        this.result = result;
        // The sign bit marks this entry as a resume rather than a first call.
        this.label |= Integer.MIN_VALUE;
        return SuspendMachine.execute(null, null, null, null, null, this);
    }
}
