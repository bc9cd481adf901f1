package unnamed;

// Stand-in for jsoup's Attribute: the key of an org.jsoup.nodes.Attribute.

public final class Attribute {
    public final String key;

    public Attribute(org.jsoup.nodes.Attribute attribute) {
        this.key = attribute.getKey();
    }
}
