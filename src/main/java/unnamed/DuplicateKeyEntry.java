/*
 * Records a key that appeared with two values and builds, without throwing, the exception
 * describing the clash.
 */
package unnamed;

public final class DuplicateKeyEntry {
    public final Object key;
    public final Object firstValue;
    public final Object secondValue;

    public DuplicateKeyEntry(Object key, Object firstValue, Object secondValue) {
        this.key = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public final IllegalArgumentException buildDuplicateKeyException() {
        String prefix = "Multiple entries with same key: ";
        Object k = this.key;
        // String.valueOf renders a null key or value as the text null.
        String keyText = String.valueOf(k);
        String firstText = String.valueOf(this.firstValue);
        String keyText2 = String.valueOf(k);
        String secondText = String.valueOf(this.secondValue);
        // Capacity is only a size hint; the builder grows if needed.
        StringBuilder sb = new StringBuilder((((prefix.length() + keyText.length() + firstText.length()) + keyText2.length()) + secondText.length()) + 2);
        sb.append(prefix);
        sb.append(keyText);
        sb.append("=");
        sb.append(firstText);
        sb.append(" and ");
        sb.append(keyText2);
        sb.append("=");
        sb.append(secondText);
        // Key k with values 1 and 2 gives: Multiple entries with same key: k=1 and k=2.
        return new IllegalArgumentException(sb.toString());
    }
}
