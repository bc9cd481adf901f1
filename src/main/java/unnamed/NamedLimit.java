/*
 * Limit holding a name and two NameValues, one for the name and one for the name plus " maximum"
 * (for example "width maximum"); toString returns the bare name.
 */
package unnamed;

public final class NamedLimit implements Limit {
    public final String name;
    public final NameValue nameValue;
    public final NameValue maxNameValue;

    public NamedLimit(String name) {
        this.name = name;
        nameValue = new NameValue(name);
        String maxName = name.concat(" maximum");
        maxNameValue = new NameValue(maxName);
    }

    @Override
    public final String toString() {
        return name;
    }
}
