/*
 * A key that creates and refreshes uj3 nodes: g builds a new node holding target and block, and h
 * writes both values into an existing node. Equality and hashing use target identity and key.
 */
package unnamed;

final class NodeFactoryKey extends fu1 {
    public final fe0 target;
    public final fv0 block;
    public final Object key;

    public NodeFactoryKey(fe0 target, fv0 block, Object key) {
        this.target = target;
        this.block = block;
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NodeFactoryKey.class != obj.getClass()) {
            return false;
        }
        NodeFactoryKey other = (NodeFactoryKey) obj;
        // block is left out of equals and hashCode, so two keys that differ only in block compare
        // equal.
        if (this.target == other.target && this.key.equals(other.key)) {
            return true;
        }
        return false;
    }

    @Override
    public final au1 g() {
        uj3 node = new uj3();
        node.u = this.target;
        node.v = this.block;
        return node;
    }

    @Override
    public final void h(au1 node) {
        uj3 factoryNode = (uj3) node;
        factoryNode.u = this.target;
        factoryNode.v = this.block;
    }

    @Override
    public final int hashCode() {
        // target is hashed with hashCode here, even though equals compares it by identity.
        return this.key.hashCode() + ad1.c(this.target.hashCode() * 31, 31, false);
    }
}
