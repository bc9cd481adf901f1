/*
 * A value type that pairs a required payload with a priority and an optional ProductData, with
 * equals, hashCode and toString covering all three fields.
 */
package unnamed;

public final class EventMessage2 {
    public final Object payload;
    public final PriorityCodes priority;
    public final ProductData productData;

    public EventMessage2(Object payload, PriorityCodes priority, ProductData productData) {
        // Only payload is checked for null. Priority is stored as given, and productData may be
        // null, which equals and hashCode both handle.
        if (payload != null) {
            this.payload = payload;
            this.priority = priority;
            this.productData = productData;
            return;
        }
        ExceptionThrower.throwNullPointer("Null payload");
        // If throwNullPointer returns normally, throw null still raises a NullPointerException, so
        // an instance with a null payload is never built.
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        ProductData productData;
        if (obj == this) {
            return true;
        }
        if (obj instanceof EventMessage2) {
            EventMessage2 other = (EventMessage2) obj;
            if (this.payload.equals(other.payload) && this.priority.equals(other.priority) && ((productData = this.productData) == null ? other.productData == null : productData.equals(other.productData))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is mixed in by multiplying by 1000003 and XOR-ing in its hash; a null
        // productData adds 0.
        int hash = ((1000003 * 1000003 ^ this.payload.hashCode()) * 1000003 ^ this.priority.hashCode()) * 1000003;
        ProductData productData = this.productData;
        return (productData == null ? 0 : productData.hashCode()) ^ hash;
    }

    @Override
    public final String toString() {
        Object payload = this.payload;
        PriorityCodes priority = this.priority;
        ProductData productData = this.productData;
        // The code slot always prints null, because this type has no code field.
        return "Event{code=null, payload=" + payload + ", priority=" + priority + ", productData=" + productData + "}";
    }
}
