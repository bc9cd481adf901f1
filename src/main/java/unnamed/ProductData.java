package unnamed;

/**
 * Value wrapper around an Integer product id that is compared and hashed by that id. equals and
 * hashCode dereference productId, so a null id throws there, while toString prints it as "null".
 */
public final class ProductData {
    public final Integer productId;

    public ProductData(Integer productId) {
        this.productId = productId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ProductData) {
            return this.productId.equals(((ProductData) obj).productId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.productId.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "ProductData{productId=" + String.valueOf(this.productId) + "}";
    }
}
