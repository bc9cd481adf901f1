/*
 * Plain holder for the eight editor values, in the order the editor's field array fills them:
 * address, display name, first, last, nickname, company, phone, notes.
 */
package unnamed;

/** The contact editor's fields as saveContact takes them. */
public final class ContactEdit {
    public final String address;
    /**
     * Filled from the editor's second field, which starts from Contact.name.
     */
    public final String displayName;
    public final String firstName;
    public final String lastName;
    public final String nickname;
    public final String company;
    public final String phone;
    public final String notes;

    public ContactEdit(String address, String displayName, String firstName, String lastName, String nickname, String company, String phone, String notes) {
        this.address = address;
        this.displayName = displayName;
        this.firstName = firstName;
        this.lastName = lastName;
        this.nickname = nickname;
        this.company = company;
        this.phone = phone;
        this.notes = notes;
    }
}
