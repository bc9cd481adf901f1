package unnamed;

// Stand-in for jsoup's Document (renamed HtmlDocument). Wraps an org.jsoup.nodes.Document; its
// settings are the document's output settings, so writes to them shape what html() returns.

import org.jsoup.nodes.Document;

public class HtmlDocument extends ListHolder {
    public final OutputSettings settings;

    public HtmlDocument() {
        super(new Document(""));
        this.settings = new OutputSettings();
        ((Document) node).outputSettings(settings);
    }

    public final ListHolder body() {
        return new ListHolder(((Document) node).body());
    }
}
