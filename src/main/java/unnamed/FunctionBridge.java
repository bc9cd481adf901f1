/*
 * Adapts two function objects to nl2: a passes the value to transform.invoke, and b passes the
 * scope and value to mapper.h, returning each result unchanged.
 */
package unnamed;

public final class FunctionBridge implements nl2 {
    public final fv0 mapper;
    public final ru0 transform;

    public FunctionBridge(fv0 mapper, ru0 transform) {
        this.mapper = mapper;
        this.transform = transform;
    }

    @Override
    public final Object a(Object value) {
        return this.transform.invoke(value);
    }

    @Override
    public final Object b(vk2 scope, Object value) {
        return this.mapper.h(scope, value);
    }
}
