package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for compose-runtime's structural and referential equality policies, under the name the copied code uses. */
public final class StatePolicies {
    public static final PairPredicate structuralEquality = (first, second) -> Intrinsics.areEqual(first, second);
    public static final PairPredicate referentialEquality = (first, second) -> first == second;
}
