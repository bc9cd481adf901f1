/*
 * Zero-argument action that returns a mutable state seeded with one contact field, chosen by
 * index. The mapping is 0 name, 1 email, 2 phone, 3 organization, 4 title, 5 address, 6 website,
 * and any other index note. A null contact or null field gives an empty string, so the seed is
 * never null.
 */
package unnamed;

public final class ValueGetter implements Action {
    public final int index;
    public final Contact source;

    public ValueGetter(Contact contact, int index) {
        this.index = index;
        this.source = contact;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        // This fallback is used when the contact or the chosen field is null. For example, index 1
        // with a contact whose email is null yields "".
        String str = "";
        Contact contact = this.source;
        String value = null;
        switch (i) {
            case 0:
                if (contact != null) {
                    value = contact.name;
                }
                if (value != null) {
                    str = value;
                }
                return MutableStateFactory.create(str);
            case 1:
                if (contact != null) {
                    value = contact.email;
                }
                if (value != null) {
                    str = value;
                }
                return MutableStateFactory.create(str);
            case 2:
                if (contact != null) {
                    value = contact.phone;
                }
                if (value != null) {
                    str = value;
                }
                return MutableStateFactory.create(str);
            case 3:
                if (contact != null) {
                    value = contact.organization;
                }
                if (value != null) {
                    str = value;
                }
                return MutableStateFactory.create(str);
            case 4:
                if (contact != null) {
                    value = contact.title;
                }
                if (value != null) {
                    str = value;
                }
                return MutableStateFactory.create(str);
            case 5:
                if (contact != null) {
                    value = contact.address;
                }
                if (value != null) {
                    str = value;
                }
                return MutableStateFactory.create(str);
            case 6:
                if (contact != null) {
                    value = contact.website;
                }
                if (value != null) {
                    str = value;
                }
                return MutableStateFactory.create(str);
            // Any index outside 0 to 6, including a negative one, reads note.
            default:
                if (contact != null) {
                    value = contact.note;
                }
                if (value != null) {
                    str = value;
                }
                return MutableStateFactory.create(str);
        }
    }
}
