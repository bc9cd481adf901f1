/*
 * Base for values describing a function reference by receiver, owner class, name, signature, arity
 * and flags, all fixed at construction. equals and hashCode use every one of these plus
 * isTopLevel, so two references match as keys only when all agree, and toString hands the work to
 * FunctionRenderer.
 */
package unnamed;

import java.io.Serializable;

public abstract class FunctionReferenceBase implements FunctionLike, Serializable {
    public final int arity;
    public final int flags;
    public final boolean isTopLevel;

    public final Object receiver;

    public final String signature;

    public final String name;

    public final Class owner;

    public FunctionReferenceBase(int i, int i2, Class cls, Object obj, String str, String str2) {
        this.receiver = obj;
        this.owner = cls;
        this.name = str;
        this.signature = str2;
        this.isTopLevel = false;
        this.arity = i;
        // Only the bits above the lowest are kept: i2 = 5 gives flags 2, while i2 = 0 and i2 = 1
        // both give 0.
        this.flags = i2 >> 1;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FunctionReferenceBase)) {
                return false;
            }
            FunctionReferenceBase functionReferenceBase = (FunctionReferenceBase) obj;
            // receiver, owner, name and signature are dereferenced here and in hashCode, so each
            // must be non-null for these methods to return.
            if (this.isTopLevel != functionReferenceBase.isTopLevel || this.arity != functionReferenceBase.arity || this.flags != functionReferenceBase.flags || !this.receiver.equals(functionReferenceBase.receiver) || !this.owner.equals(functionReferenceBase.owner) || !this.name.equals(functionReferenceBase.name) || !this.signature.equals(functionReferenceBase.signature)) {
                return false;
            }
        }
        return true;
    }

    @Override // unnamed.FunctionLike
    public final int getArity() {
        return this.arity;
    }

    public final int hashCode() {
        // 1231 and 1237 are the standard Boolean.hashCode values for true and false; isTopLevel is
        // always false because the constructor sets it so.
        return (((EncoderConfig2.combine(this.signature, EncoderConfig2.combine(this.name, (this.owner.hashCode() + (this.receiver.hashCode() * 31)) * 31, 31), 31) + (this.isTopLevel ? 1231 : 1237)) * 31 + this.arity) * 31) + this.flags;
    }

    public final String toString() {
        ClassKey.INSTANCE.getClass();
        return FunctionRenderer.render(this);
    }
}
