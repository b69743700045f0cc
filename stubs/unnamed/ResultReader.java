package unnamed;

/** Stand-in for the reader type that HostCallContinuation keeps, under the name the copied code uses. */
public interface ResultReader {
}
