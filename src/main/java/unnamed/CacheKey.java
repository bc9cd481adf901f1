/*
 * Immutable key of five settings. Its equals and hashCode cover all five, and it can build a
 * CacheKeyNode from them or push them into an existing node.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class CacheKey extends MenuItemHolder {
    public final NodeConfig config;
    public final AccountInfo policy;
    public final boolean isEnabled;
    public final boolean isShared;
    public final SessionOptions scope;

    public CacheKey(NodeConfig config, AccountInfo policy, boolean isEnabled, boolean isShared, SessionOptions scope) {
        this.config = config;
        this.policy = policy;
        this.isEnabled = isEnabled;
        this.isShared = isShared;
        this.scope = scope;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof CacheKey) {
            CacheKey cacheKey = (CacheKey) object;
            // policy is compared by identity; the other fields use null-safe areEqual.
            if (Intrinsics.areEqual(this.config, cacheKey.config) && this.policy == cacheKey.policy && this.isEnabled == cacheKey.isEnabled && this.isShared == cacheKey.isShared && Intrinsics.areEqual(this.scope, cacheKey.scope)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final ModifierNodeBase getMenuState() {
        return new CacheKeyNode(null, null, this.scope, this.policy, this.config, this.isEnabled, this.isShared);
    }

    @Override
    public final int hashCode() {
        // config and policy are hashed directly, so they must be non-null; only scope may be null,
        // in which case it adds 0.
        int hash = EncoderConfig2.mixBoolean(EncoderConfig2.mixBoolean((this.config.hashCode() * 31 + this.policy.hashCode()) * 961, 31, this.isEnabled), 961, this.isShared);
        return (hash + (this.scope != null ? this.scope.hashCode() : 0)) * 31;
    }

    @Override
    public final void setMenuState(ModifierNodeBase node) {
        ((CacheKeyNode) node).updateState(null, null, this.scope, this.policy, this.config, this.isEnabled, this.isShared);
    }
}
