/*
 * Predicate that compares trimmed strings case-insensitively against one fixed address; kind plays
 * no part in the test.
 */
package unnamed;

import java.util.function.Predicate;

/**
 * Address filter for removeIf. Kind 0 matches an entry equal to the given address, ignoring case
 * and surrounding spaces, so the account's own address is dropped from a recipient list.
 */
public final class IdMatcher implements Predicate<String> {
    public final String address;
    public final int kind;

    public IdMatcher(String address, int kind) {
        this.address = address;
        this.kind = kind;
    }

    @Override
    public boolean test(String value) {
        return value != null && value.trim().equalsIgnoreCase(address.trim());
    }
}
