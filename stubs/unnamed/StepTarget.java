package unnamed;

/** Stand-in for a value type that StepContinuation keeps across a suspension, under the name the copied code uses. */
public interface StepTarget {
}
