/*
 * Tests one attribute-value condition on an element, with selectorType choosing the comparison: 0
 * exact, 1 contains, 2 ends-with, 3 not-equal, anything else starts-with. getWeight gives a fixed
 * cost per type, and toString renders the bracket form; for example, type 2 with key href and
 * value pdf gives [href$=pdf].
 */
package unnamed;

import org.jsoup.internal.Normalizer;

public final class AttributeSelector extends AttributeEvaluator {
    public final int selectorType;

    public AttributeSelector(int i, String str, String str2, boolean z) {
        super(str, str2, z);
        this.selectorType = i;
    }

    @Override
    public final int getWeight() {
        switch (this.selectorType) {
            case 0:
                return 3;
            case 1:
                return 6;
            case 2:
                return 4;
            case 3:
                return 3;
            default:
                return 4;
        }
    }

    @Override
    public final boolean matches(ListHolder listHolder, ListHolder listHolder2) {
        // The first argument is never read; only the candidate element is tested.
        int i = this.selectorType;
        Object obj = this.value;
        Object obj2 = this.key;
        switch (i) {
            case 0:
                String str = (String) obj2;
                // An exact match needs the attribute to be present, trims its value and ignores
                // case.
                return listHolder2.hasAttr(str) && ((String) obj).equalsIgnoreCase(listHolder2.attr(str).trim());
            case 1:
                String str2 = (String) obj2;
                // Types 1, 2 and the default lowercase and trim the attribute value with jsoup's
                // Normalizer before comparing, so a stored value that contains uppercase letters
                // cannot match.
                return listHolder2.hasAttr(str2) && Normalizer.normalize(listHolder2.attr(str2)).contains((String) obj);
            case 2:
                String str3 = (String) obj2;
                return listHolder2.hasAttr(str3) && Normalizer.normalize(listHolder2.attr(str3)).endsWith((String) obj);
            case 3:
                // Unlike the other types, there is no hasAttr check, so the result for an element
                // without the attribute depends on what attr returns for a missing key.
                return !((String) obj).equalsIgnoreCase(listHolder2.attr((String) obj2));
            default:
                String str4 = (String) obj2;
                return listHolder2.hasAttr(str4) && Normalizer.normalize(listHolder2.attr(str4)).startsWith((String) obj);
        }
    }

    @Override
    public final String toString() {
        int i = this.selectorType;
        Object obj = this.value;
        Object obj2 = this.key;
        switch (i) {
            case 0:
                return IdBuilder.concat("[", (String) obj2, "=", (String) obj, "]");
            case 1:
                return IdBuilder.concat("[", (String) obj2, "*=", (String) obj, "]");
            case 2:
                return IdBuilder.concat("[", (String) obj2, "$=", (String) obj, "]");
            case 3:
                return IdBuilder.concat("[", (String) obj2, "!=", (String) obj, "]");
            default:
                return IdBuilder.concat("[", (String) obj2, "^=", (String) obj, "]");
        }
    }
}
