/*
 * Declares an abstract Executor with no members of its own, leaving execute to subclasses.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class SerialExecutor implements Executor {}
