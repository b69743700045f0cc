/*
 * Describes a callable by owner class, name, signature, an optional receiver and two integers, and
 * gives it value equality so two instances for the same member and receiver compare and hash
 * equal. isBound is fixed at false for every instance built here. toString is rendered by Kotlin's
 * reflection support.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class CallableBase implements FunctionBase, Serializable {
    public final Object receiver;
    public final Class ownerClass;
    public final String name;
    public final String signature;
    public final boolean isBound;
    public final int flags;
    public final int index;

    public CallableBase(int flags, int rawIndex, Class ownerClass, Object receiver, String name, String signature) {
        this.receiver = receiver;
        this.ownerClass = ownerClass;
        this.name = name;
        this.signature = signature;
        this.isBound = false;
        this.flags = flags;
        // The right shift drops the low bit of the raw value: 7 gives 3 and 6 gives 3.
        this.index = rawIndex >> 1;
    }

    @Override // kotlin.jvm.internal.FunctionBase
    public final int getArity() {
        return this.flags;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CallableBase) {
                CallableBase that = (CallableBase) other;
                // receiver may be null, so it goes through Intrinsics.areEqual; ownerClass, name
                // and signature are dereferenced directly and must be non-null.
                if (this.isBound != that.isBound || this.flags != that.flags || this.index != that.index || !Intrinsics.areEqual(this.receiver, that.receiver) || !this.ownerClass.equals(that.ownerClass) || !this.name.equals(that.name) || !this.signature.equals(that.signature)) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        int result = 0;
        Object receiver = this.receiver;
        if (receiver != null) {
            result = receiver.hashCode();
        }
        // A null receiver counts as 0. Each step multiplies the running hash by 31 before adding
        // the next field. 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return ((((HashCodes.combine(HashCodes.combine((this.ownerClass.hashCode() + (result * 31)) * 31, this.name, 31), this.signature, 31) + (this.isBound ? 1231 : 1237)) * 31) + this.flags) * 31) + this.index;
    }

    public final String toString() {
        ReflectionSupport.INSTANCE.getClass();
        return Reflection.renderLambdaToString(this);
    }
}
