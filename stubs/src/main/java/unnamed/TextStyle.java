package unnamed;

/**
 * Stand-in for Jetpack Compose's TextStyle: colour, font size (a TextUnit long), weight, italic,
 * line height and alignment; unset values are Unspecified / null / 0. Root of the chain
 * TextStyle > g53 > TextStyleSpec > TextStyleSet > TextStyles (the concrete leaf).
 */
public class TextStyle {
    public final long color;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final boolean italic;
    public final long lineHeight;
    public final int textAlign;

    public TextStyle(long color, long fontSize, FontWeight fontWeight, boolean italic, long lineHeight, int textAlign) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.italic = italic;
        this.lineHeight = lineHeight;
        this.textAlign = textAlign;
    }

    /** This style with other's specified values on top. */
    public final TextStyles merge(TextStyle other) {
        if (other == null) {
            return (TextStyles) this;
        }
        // Italic can only be added by merging, never cleared; in Compose a specified
        // FontStyle.Normal in other overrides.
        return new TextStyles(Colors.isSpecified(other.color) ? other.color : color, Units.isSpecified(other.fontSize) ? other.fontSize : fontSize,
                other.fontWeight != null ? other.fontWeight : fontWeight, other.italic || italic,
                Units.isSpecified(other.lineHeight) ? other.lineHeight : lineHeight, other.textAlign != 0 ? other.textAlign : textAlign);
    }

    public final TextStyles withColor(long newColor) {
        return new TextStyles(newColor, fontSize, fontWeight, italic, lineHeight, textAlign);
    }

    public final TextStyles withWeight(FontWeight weight) {
        return new TextStyles(color, fontSize, weight, italic, lineHeight, textAlign);
    }

    public final long getColor() {
        return color;
    }

    public final long getFontSize() {
        return fontSize;
    }

    public final FontWeight getFontWeight() {
        return fontWeight;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TextStyle)) {
            return false;
        }
        TextStyle t = (TextStyle) o;
        return t.color == color && t.fontSize == fontSize && java.util.Objects.equals(t.fontWeight, fontWeight) && t.italic == italic
                && t.lineHeight == lineHeight && t.textAlign == textAlign;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color) * 31 + Long.hashCode(fontSize);
    }
}
