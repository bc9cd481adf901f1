/*
 * Each instance's index selects one fixed piece of content: either a string passed to k43.b or an
 * icon passed to p21.a with an optional description and tint. h casts its two arguments to a
 * composer and a change value, lets the composer decide through S whether the case runs, and calls
 * V on the composer otherwise. Only the email icon is built in place, and it is kept in a static
 * cache after the first build. h returns the same xc3.a from every path.
 */
package unnamed;

public final class ContactEditorLabels implements fv0 {
    /**
     * Set once in the constructor and never changed, so an instance always draws the same case;
     * values 0 to 28 have their own case and every other value, negative ones included, falls to
     * the default.
     */
    public final int index;

    /**
     * No range check is made here; an index outside 0 to 28 is not rejected but renders the
     * default "Signature text" case.
     */
    public ContactEditorLabels(int i) {
        this.index = i;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        bw0 composer = (bw0) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // Each case draws its content only when the composer does not skip it
        switch (this.index) {
            case 0: {
                // The low bit and the low two bits of the change value feed S. For example, 3
                // gives executeBit 1 and changedBits 3, so the second argument is true; 2 gives 0
                // and 2, so it is false; 0 gives 0 and 0, which is true again.
                int executeBit = intValue & 1;
                int changedBits = intValue & 3;
                if (composer.S(executeBit, changedBits != 2)) {
                    // Case 0 draws the contact icon with the description "Add contact" and passes
                    // 0L where the tinted icon cases pass a color, and 12 rather than 4 as the
                    // last argument.
                    p21.a(ContactsUtil.contactIcon(), "Add contact", null, 0L, composer, 48, 12);
                    break;
                } else {
                    // For any input, each case makes exactly one of two calls: the draw when S
                    // returns true, or V when it returns false.
                    composer.V();
                    break;
                }
            }
            case 1:
                // Case 1 writes the same two bit tests inline without local variables; the values
                // passed to S are the same as in the block-scoped cases.
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // Every plain text case passes its string first, then the same run of zeros,
                    // nulls and false, the composer, and 6, 0, 262142. Only case 28 departs from
                    // this pattern.
                    k43.b("e.g. Mom, Acme support", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.V();
                    break;
                }
            case 2: {
                int executeBit = intValue & 1;
                int changedBits = intValue & 3;
                if (composer.S(executeBit, changedBits != 2)) {
                    k43.b("Search name or email", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.V();
                    break;
                }
            }
            case 3: {
                int executeBit = intValue & 1;
                int changedBits = intValue & 3;
                if (composer.S(executeBit, changedBits != 2)) {
                    // Cases 3 through 8 differ only in the string they pass; the rest of the call
                    // is identical.
                    k43.b("Email", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.V();
                    break;
                }
            }
            case 4: {
                int executeBit = intValue & 1;
                int changedBits = intValue & 3;
                if (composer.S(executeBit, changedBits != 2)) {
                    k43.b("First name", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.V();
                    break;
                }
            }
            case 5: {
                int executeBit = intValue & 1;
                int changedBits = intValue & 3;
                if (composer.S(executeBit, changedBits != 2)) {
                    k43.b("Last name", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.V();
                    break;
                }
            }
            case 6: {
                int executeBit = intValue & 1;
                int changedBits = intValue & 3;
                if (composer.S(executeBit, changedBits != 2)) {
                    k43.b("Nickname", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.V();
                    break;
                }
            }
            case 7: {
                int executeBit = intValue & 1;
                int changedBits = intValue & 3;
                if (composer.S(executeBit, changedBits != 2)) {
                    k43.b("Company", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.V();
                    break;
                }
            }
            case 8: {
                int executeBit = intValue & 1;
                int changedBits = intValue & 3;
                if (composer.S(executeBit, changedBits != 2)) {
                    k43.b("Phone", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.V();
                    break;
                }
            }
            case 9: {
                int executeBit = intValue & 1;
                int changedBits = intValue & 3;
                if (composer.S(executeBit, changedBits != 2)) {
                    // Case 9 passes "Notes" and case 10 passes "Anything useful to remember", both
                    // with the same fixed arguments as the other text cases.
                    k43.b("Notes", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.V();
                    break;
                }
            }
            case 10: {
                int executeBit = intValue & 1;
                int changedBits = intValue & 3;
                if (composer.S(executeBit, changedBits != 2)) {
                    k43.b("Anything useful to remember", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.V();
                    break;
                }
            }
            case 11: {
                int executeBit = intValue & 1;
                int changedBits = intValue & 3;
                if (composer.S(executeBit, changedBits != 2)) {
                    // Case 11 passes the question string. The remove icon itself is drawn by cases
                    // 13 and 18.
                    k43.b("Remove contact?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.V();
                    break;
                }
            }
            case 12:
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // Case 12 is the only icon case with neither a description nor a tint: it
                    // passes null and 0L. Like case 0, it passes 12 as the last argument.
                    p21.a(StringResources.leadingIcon(), null, null, 0L, composer, 48, 12);
                    break;
                } else {
                    composer.V();
                    break;
                }
            case 13:
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // Case 13 draws the remove icon with the destructive tint but a null
                    // description; case 18 draws the same icon with "Remove contact".
                    p21.a(ContactIcons.removeIcon(), null, null, ColorTokens.destructiveTint, composer, 48, 4);
                    break;
                } else {
                    composer.V();
                    break;
                }
            case 14:
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // Case 14 pairs the edit icon with "Edit contact" and the action tint, the
                    // same tint used by cases 16 and 17.
                    p21.a(EditIcons.editIcon(), "Edit contact", null, ColorTokens.actionTint, composer, 48, 4);
                    break;
                } else {
                    composer.V();
                    break;
                }
            case 15:
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // The email icon is built once and cached
                    v21 imageVector = EmailIconCache.icon;
                    // The cache is a static field checked for null. The vector is built on the
                    // first unskipped draw of case 15 and then reused by every later call and
                    // instance; a skipped case never builds it.
                    if (imageVector == null) {
                        u21 imageVectorBuilder = new u21("Rounded.Email", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultValue = be3.a;
                        cv2 solidColor = new cv2(f00.b);
                        // The path is recorded on pathBuilder by a fixed sequence of calls whose
                        // order is part of the shape, with a call to a() after each of the two
                        // runs of coordinates.
                        uy0 pathBuilder = new uy0(1);
                        pathBuilder.h(20.0f, 4.0f);
                        pathBuilder.f(4.0f, 4.0f);
                        pathBuilder.c(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                        pathBuilder.f(2.0f, 18.0f);
                        pathBuilder.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.e(16.0f);
                        pathBuilder.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.f(22.0f, 6.0f);
                        pathBuilder.c(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.a();
                        pathBuilder.h(19.6f, 8.25f);
                        pathBuilder.g(-7.07f, 4.42f);
                        pathBuilder.c(-0.32f, 0.2f, -0.74f, 0.2f, -1.06f, 0.0f);
                        pathBuilder.f(4.4f, 8.25f);
                        pathBuilder.c(-0.25f, -0.16f, -0.4f, -0.43f, -0.4f, -0.72f);
                        pathBuilder.c(0.0f, -0.67f, 0.73f, -1.07f, 1.3f, -0.72f);
                        pathBuilder.f(12.0f, 11.0f);
                        pathBuilder.g(6.7f, -4.19f);
                        pathBuilder.c(0.57f, -0.35f, 1.3f, 0.05f, 1.3f, 0.72f);
                        pathBuilder.c(0.0f, 0.29f, -0.15f, 0.56f, -0.4f, 0.72f);
                        pathBuilder.a();
                        // The collected path data from pathBuilder and solidColor are handed to
                        // the builder before b() is called. Storing the result makes the null
                        // check above fail on later draws.
                        u21.a(imageVectorBuilder, pathBuilder.a, solidColor);
                        imageVector = imageVectorBuilder.b();
                        EmailIconCache.icon = imageVector;
                    }
                    // Whether it was just built or taken from the cache, the same vector is drawn
                    // with the description "Email" and the email tint.
                    p21.a(imageVector, "Email", null, ColorTokens.emailTint, composer, 48, 4);
                    break;
                } else {
                    composer.V();
                    break;
                }
            case 16: {
                int executeBit = intValue & 1;
                int changedBits = intValue & 3;
                if (composer.S(executeBit, changedBits != 2)) {
                    // Case 16 draws the chat icon with "Message in Mail Chat" and the action tint.
                    p21.a(ChatIcons.chatIcon(), "Message in Mail Chat", null, ColorTokens.actionTint, composer, 48, 4);
                    break;
                } else {
                    composer.V();
                    break;
                }
            }
            case 17: {
                int executeBit = intValue & 1;
                int changedBits = intValue & 3;
                if (composer.S(executeBit, changedBits != 2)) {
                    // Case 17 reuses the contact icon from case 0 but with "Save contact" and the
                    // action tint, and it passes 4 instead of 12.
                    p21.a(ContactsUtil.contactIcon(), "Save contact", null, ColorTokens.actionTint, composer, 48, 4);
                    break;
                } else {
                    composer.V();
                    break;
                }
            }
            case 18: {
                int executeBit = intValue & 1;
                int changedBits = intValue & 3;
                if (composer.S(executeBit, changedBits != 2)) {
                    // Case 18 is the described counterpart of case 13: it uses the same icon and
                    // destructive tint, plus the text "Remove contact".
                    p21.a(ContactIcons.removeIcon(), "Remove contact", null, ColorTokens.destructiveTint, composer, 48, 4);
                    break;
                } else {
                    composer.V();
                    break;
                }
            }
            case 19: {
                int executeBit = intValue & 1;
                int changedBits = intValue & 3;
                if (composer.S(executeBit, changedBits != 2)) {
                    // Cases 19, 20 and 27 all pass "Display name". Each index holds its own copy,
                    // so editing one of them leaves the other two unchanged.
                    k43.b("Display name", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.V();
                    break;
                }
            }
            case 20: {
                int executeBit = intValue & 1;
                int changedBits = intValue & 3;
                if (composer.S(executeBit, changedBits != 2)) {
                    k43.b("Display name", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.V();
                    break;
                }
            }
            case 21: {
                int executeBit = intValue & 1;
                int changedBits = intValue & 3;
                if (composer.S(executeBit, changedBits != 2)) {
                    // Cases 21 and 22 pass "Alias display name" and "Outgoing display name" with
                    // the standard text arguments.
                    k43.b("Alias display name", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.V();
                    break;
                }
            }
            case 22: {
                int executeBit = intValue & 1;
                int changedBits = intValue & 3;
                if (composer.S(executeBit, changedBits != 2)) {
                    k43.b("Outgoing display name", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.V();
                    break;
                }
            }
            case 23: {
                int executeBit = intValue & 1;
                int changedBits = intValue & 3;
                if (composer.S(executeBit, changedBits != 2)) {
                    // Case 23 passes an "e.g." string in the same form as case 1.
                    k43.b("e.g. Support, Jane Ops", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.V();
                    break;
                }
            }
            case 24: {
                int executeBit = intValue & 1;
                int changedBits = intValue & 3;
                if (composer.S(executeBit, changedBits != 2)) {
                    // Cases 24 and 25 pass "Hosted email address" and "Claim local name" with the
                    // standard text arguments.
                    k43.b("Hosted email address", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.V();
                    break;
                }
            }
            case 25: {
                int executeBit = intValue & 1;
                int changedBits = intValue & 3;
                if (composer.S(executeBit, changedBits != 2)) {
                    k43.b("Claim local name", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.V();
                    break;
                }
            }
            case 26:
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // Case 26 passes the literal "core1" with the standard text arguments.
                    k43.b("core1", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.V();
                    break;
                }
            case 27: {
                int executeBit = intValue & 1;
                int changedBits = intValue & 3;
                if (composer.S(executeBit, changedBits != 2)) {
                    k43.b("Display name", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.V();
                    break;
                }
            }
            case 28:
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // Case 28 is the only text case that passes a color,
                    // ColorTokens.suffixTextColor, in the third slot. It is also the only one
                    // whose last argument is 262138 rather than 262142.
                    k43.b("@mailhost.example", null, ColorTokens.suffixTextColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                    break;
                } else {
                    composer.V();
                    break;
                }
            default: {
                // Reached for index 29 and for any index outside 0 to 28, so an unexpected index
                // draws "Signature text" instead of failing.
                int executeBit = intValue & 1;
                int changedBits = intValue & 3;
                if (composer.S(executeBit, changedBits != 2)) {
                    k43.b("Signature text", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.V();
                    break;
                }
            }
        }
        // Every case breaks out of the switch, so this line runs whether the case drew its content
        // or was skipped.
        return xc3.a;
    }
}
