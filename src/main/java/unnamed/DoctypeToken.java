/*
 * Collects a doctype's name, public and system identifiers, a key and a quirks flag as they are
 * parsed. reset clears all of them so a single instance can be reused for the next doctype.
 */
package unnamed;

public final class DoctypeToken extends KindBase {
    public boolean forceQuirks = false;
    public final StringBuilder name = new StringBuilder();
    public String pubSysKey = null;
    public final StringBuilder publicIdentifier = new StringBuilder();
    public final StringBuilder systemIdentifier = new StringBuilder();

    @Override
    public final void reset() {
        KindBase.clearBuilder(this.name);
        this.pubSysKey = null;
        KindBase.clearBuilder(this.publicIdentifier);
        KindBase.clearBuilder(this.systemIdentifier);
        this.forceQuirks = false;
    }

    @Override
    public final String toString() {
        // Only the name is shown; identifiers and the quirks flag are left out of the text.
        return "<!doctype " + this.name.toString() + ">";
    }

    public DoctypeToken() {
        super(1);
    }
}
