package unnamed;

// Stand-in for jsoup's Document.OutputSettings. HtmlSanitizer sets the fields prettyPrint and syntax
// directly; jsoup's serializer reads them through the getters overridden here.

import org.jsoup.nodes.Document;

public class OutputSettings extends Document.OutputSettings {
    public boolean prettyPrint = true;
    public Document.OutputSettings.Syntax syntax = Document.OutputSettings.Syntax.html;

    /**
     * jsoup's own prettyPrint(boolean) and syntax(Syntax) setters still write jsoup's private
     * fields, which these getters no longer read, so only the public fields count.
     */
    @Override
    public boolean prettyPrint() {
        return prettyPrint;
    }

    @Override
    public Document.OutputSettings.Syntax syntax() {
        return syntax;
    }
}
