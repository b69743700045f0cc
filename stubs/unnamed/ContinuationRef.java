package unnamed;

/** Stand-in for the completion type that SuspendState resumes, under the name the copied code uses. */
public interface ContinuationRef {
}
