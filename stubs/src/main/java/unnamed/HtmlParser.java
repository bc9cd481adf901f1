package unnamed;

// Stand-in for jsoup's Parser (renamed HtmlParser): fragment parsing hands on to
// org.jsoup.parser.Parser.parseFragment.

import java.util.List;
import unnamed.jsoup.Result;

public final class HtmlParser {
    private HtmlParser() {
    }

    /** Parses html as the content of context (its tag decides the parse rules); the nodes come back wrapped. */
    public static List parseFragment(String html, ListHolder context, String baseUri) {
        return Result.wrapAll(org.jsoup.parser.Parser.parseFragment(html, context.element(), baseUri));
    }
}
