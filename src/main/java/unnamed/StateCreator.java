/*
 * Parcelable creator that serves two kinds chosen at construction. Kind 0 rebuilds a
 * SavedMutableState from a stored value followed by an int policy code. Every other kind expects a
 * null super state and returns the shared SavedStateBase.EMPTY. Both createFromParcel overloads
 * share this logic; the one without a loader passes null, and readStateFromParcel then uses this
 * class's loader for the value. newArray builds an array of the element type that matches the
 * kind.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public StateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel inParcel, ClassLoader loader) {
        switch (this.kind) {
            case 0 -> {
                return readStateFromParcel(inParcel, loader);
            }
            default -> {
                BlankSavedState emptyState;
                // A non-null super state goes to Errors.fail; if that call returns, the result is
                // null.
                if (inParcel.readParcelable(loader) == null) {
                    emptyState = SavedStateBase.EMPTY;
                } else {
                    Errors.fail("superState must be null");
                    emptyState = null;
                }
                return emptyState;
            }
        }
    }

    public static SavedMutableState readStateFromParcel(Parcel inParcel, ClassLoader loader) {
        // Reads the value and then the int, so the parcel must have been written in that order.
        final Object valueValue = inParcel.readValue(loader == null ? StateCreator.class.getClassLoader() : loader);
        final int policyKind = inParcel.readInt();
        final PairPredicate policy;
        // Policy codes: 0 gives neverEqual, 1 structural equality, 2 referential equality; any
        // other code, such as 7, goes to Errors.fail with that number in the message.
        switch (policyKind) {
            case 0 -> policy = JobKey.neverEqual;
            case 1 -> policy = StatePolicies.structuralEquality;
            case 2 -> policy = StatePolicies.referentialEquality;
            default -> {
                Errors.fail("Unsupported MutableState policy " + policyKind + " was restored");
                return null;
            }
        }
        return new SavedMutableState(valueValue, policy);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0 -> {
                return readStateFromParcel(parcel, null);
            }
            default -> {
                BlankSavedState emptyState = null;
                // Without a supplied loader, the super state is read with a null loader.
                if (parcel.readParcelable(null) == null) {
                    emptyState = SavedStateBase.EMPTY;
                } else {
                    Errors.fail("superState must be null");
                }
                return emptyState;
            }
        }
    }

    @Override
    public final Object[] newArray(int i) {
        return switch (this.kind) {
            case 0 -> new SavedMutableState[i];
            default -> new SavedStateBase[i];
        };
    }
}
