package unnamed;

// Stand-in for jsoup's Document.OutputSettings.Syntax: xhtml is jsoup's xml syntax (XHTML-style
// output, e.g. void elements closed as <br />).

import org.jsoup.nodes.Document;

public final class Syntax {
    public static final Document.OutputSettings.Syntax xhtml = Document.OutputSettings.Syntax.xml;

    private Syntax() {
    }
}
