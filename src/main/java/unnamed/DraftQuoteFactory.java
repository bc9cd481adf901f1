/*
 * Picks the compose screen's starting sender and wraps it in a new mutable state.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Initial sender address of the compose screen (kind 29): the given address when there is one,
 * else the first of the addresses the account can send from, else empty.
 */
public final class DraftQuoteFactory implements Action {
    public final int kind;
    public final String preferred;
    public final List addresses;

    public DraftQuoteFactory(int kind, String preferred, List addresses) {
        this.kind = kind;
        this.preferred = preferred;
        this.addresses = addresses;
    }

    @Override
    public final Object invoke() {
        String from = this.preferred;
        // A non-blank preferred value is kept as is, untrimmed. A null or blank one falls through:
        // with addresses [x, y] the result is x's toString, and with an empty list it is "".
        if (from == null || StringsKt.isBlank(from)) {
            Object first = CollectionsKt.firstOrNull(this.addresses);
            from = first == null ? "" : first.toString();
        }
        return MutableStates.of(from);
    }
}
