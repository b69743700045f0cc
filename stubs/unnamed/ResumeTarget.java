package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for the continuation type that ResumeContinuation resumes, under the name the copied code uses. */
public interface ResumeTarget extends Continuation {
}
