package unnamed;

// Stand-in for jsoup's Validate (renamed ElementValidator); hands on to org.jsoup.helper.Validate.

import org.jsoup.helper.Validate;

public final class ElementValidator {
    private ElementValidator() {
    }

    public static void notNull(Object obj) {
        Validate.notNull(obj);
    }
}
