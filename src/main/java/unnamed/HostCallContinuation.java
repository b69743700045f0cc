/*
 * Holds the locals of StatementHost.execute while it is suspended. On resume, invokeSuspend stores
 * the result, sets the sign bit of resumeFlags to mark a resume rather than a first call, and
 * calls execute again with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HostCallContinuation extends ContinuationImpl {
        public StatementHost owner;
        public String name;
        public String[] values;
        public int offset;
        public int index;
        public int length;
        public ResultReader reader;
        public Object result;
        public int resumeFlags;
        public final StatementHost host;

        public HostCallContinuation(StatementHost host, ContinuationImpl continuation) {
            super(continuation);
            this.host = host;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.resumeFlags |= Integer.MIN_VALUE;
            return this.host.execute(null, 0, this);
        }
    }
