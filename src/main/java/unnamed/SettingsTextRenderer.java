/*
 * Renders one small composable element, chosen by the index fixed at construction: most branches
 * show a fixed text and a few show an icon. Each call receives a Composer and an Integer flags
 * value. When the composer's shouldExecute says the body must run, the branch emits its element;
 * otherwise the composer skips to the end of the group. Every branch returns Unit, the skip path
 * included.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SettingsTextRenderer implements Function2 {
    public final int index;

    public SettingsTextRenderer(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // z is never reassigned, so every `? true : z` reduces to the comparison in front of it.
        boolean z = false;
        // obj2 must be an Integer and obj must be a Composer; any other type fails the cast with
        // ClassCastException.
        int intValue = ((Integer) obj2).intValue();
        // Only cases 23 and 24 use this, as the base for a padding of 18.
        BaseModifier baseModifier = BaseModifier.INSTANCE;
        // Indices 0 to 28 each select their own branch; any other index, negative ones included,
        // takes the default branch.
        switch (this.index) {
            // Case 0 shows a fixed e-mail address string as text.
            case 0:
                Composer composer = (Composer) obj;
                // shouldExecute receives flags & 1 and whether the low two bits differ from 2.
                // Flags 2 give 0 and false, flags 3 give 1 and true, and flags 0 give 0 and true.
                // The same test opens every branch.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    TextKt.Text("admin@yourdomain.com", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    // When shouldExecute is false nothing is emitted, and the composer skips the
                    // rest of this group.
                    composer.skipToGroupEnd();
                    break;
                }
            // Case 1 shows a two-line sign-off, split by the newline inside the string.
            case 1:
                Composer composer2 = (Composer) obj;
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    TextKt.Text("Best regards,\nYour name", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            // Case 2 shows the label Email address.
            case 2:
                Composer composer3 = (Composer) obj;
                if (composer3.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    TextKt.Text("Email address", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            // Case 3 shows the label Password.
            case 3:
                Composer composer4 = (Composer) obj;
                if (composer4.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    TextKt.Text("Password", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            // Case 4 asks whether to forget one device.
            case 4:
                Composer composer5 = (Composer) obj;
                if (composer5.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    TextKt.Text("Forget device?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                    break;
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
            // Case 5 asks whether to forget all other devices.
            case 5:
                Composer composer6 = (Composer) obj;
                if (composer6.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    TextKt.Text("Forget all other devices?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                    break;
                } else {
                    composer6.skipToGroupEnd();
                    break;
                }
            // Case 6 shows a mail domain suffix that starts with @.
            case 6:
                Composer composer7 = (Composer) obj;
                if (composer7.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    TextKt.Text("@post.example", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                    break;
                } else {
                    composer7.skipToGroupEnd();
                    break;
                }
            // Case 7 shows a long explanation of removing the other devices. It is the only text
            // branch that passes 0 instead of 6 as the first int after the composer.
            case 7:
                Composer composer8 = (Composer) obj;
                if (composer8.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    TextKt.Text("Remove every device except this phone from the list. Also sign out of Sample Post on old PCs and phones so they stop announcing themselves.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                    break;
                } else {
                    composer8.skipToGroupEnd();
                    break;
                }
            // Case 8 shows a setup heading for Android.
            case 8:
                Composer composer9 = (Composer) obj;
                if (composer9.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    TextKt.Text("Google Drive setup for Android", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                    break;
                } else {
                    composer9.skipToGroupEnd();
                    break;
                }
            // Case 9 shows a heading about linking from another device.
            case 9:
                Composer composer10 = (Composer) obj;
                if (composer10.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    TextKt.Text("Device link from your other device", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                    break;
                } else {
                    composer10.skipToGroupEnd();
                    break;
                }
            // Case 10 shows Name; case 16 shows the same word through an identical call.
            case 10:
                Composer composer11 = (Composer) obj;
                if (composer11.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    TextKt.Text("Name", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                    break;
                } else {
                    composer11.skipToGroupEnd();
                    break;
                }
            // Case 11 labels an optional premium-name code.
            case 11:
                Composer composer12 = (Composer) obj;
                if (composer12.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    TextKt.Text("Premium-name code (if issued)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                    break;
                } else {
                    composer12.skipToGroupEnd();
                    break;
                }
            // Case 12 shows the heading Blocked senders.
            case 12:
                Composer composer13 = (Composer) obj;
                if (composer13.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    TextKt.Text("Blocked senders", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                    break;
                } else {
                    composer13.skipToGroupEnd();
                    break;
                }
            // Case 13 shows an instruction to paste a code, with an arrow character inside the
            // string.
            case 13:
                Composer composer14 = (Composer) obj;
                if (composer14.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    TextKt.Text("Paste the code from Settings → Link another device", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                    break;
                } else {
                    composer14.skipToGroupEnd();
                    break;
                }
            // Case 14 shows the heading Rules and filters.
            case 14:
                Composer composer15 = (Composer) obj;
                if (composer15.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    TextKt.Text("Rules and filters", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                    break;
                } else {
                    composer15.skipToGroupEnd();
                    break;
                }
            // Case 15 shows the heading Edit rule.
            case 15:
                Composer composer16 = (Composer) obj;
                if (composer16.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    TextKt.Text("Edit rule", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                    break;
                } else {
                    composer16.skipToGroupEnd();
                    break;
                }
            // Case 16 repeats case 10's Name text.
            case 16:
                Composer composer17 = (Composer) obj;
                if (composer17.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    TextKt.Text("Name", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                    break;
                } else {
                    composer17.skipToGroupEnd();
                    break;
                }
            // Case 17 shows the label Contains text.
            case 17:
                Composer composer18 = (Composer) obj;
                if (composer18.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    TextKt.Text("Contains text", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                    break;
                } else {
                    composer18.skipToGroupEnd();
                    break;
                }
            // Case 18 shows sample input as hint text.
            case 18:
                Composer composer19 = (Composer) obj;
                if (composer19.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    TextKt.Text("e.g. newsletter@ or Invoice", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                    break;
                } else {
                    composer19.skipToGroupEnd();
                    break;
                }
            // Case 19 shows the heading Automatic reply.
            case 19:
                Composer composer20 = (Composer) obj;
                if (composer20.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    TextKt.Text("Automatic reply", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                    break;
                } else {
                    composer20.skipToGroupEnd();
                    break;
                }
            // Case 20 shows the label Subject.
            case 20:
                Composer composer21 = (Composer) obj;
                if (composer21.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    TextKt.Text("Subject", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                    break;
                } else {
                    composer21.skipToGroupEnd();
                    break;
                }
            // Case 21 shows the label Message.
            case 21:
                Composer composer22 = (Composer) obj;
                if (composer22.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    TextKt.Text("Message", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                    break;
                } else {
                    composer22.skipToGroupEnd();
                    break;
                }
            // Case 22 shows the label Six recovery words.
            case 22:
                Composer composer23 = (Composer) obj;
                if (composer23.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    TextKt.Text("Six recovery words", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                    break;
                } else {
                    composer23.skipToGroupEnd();
                    break;
                }
            // Case 23 draws the add icon with the description New label, a padding of 18 on
            // BaseModifier, the tint ColorTokens.tint and the flags 432 and 0.
            case 23:
                Composer composer24 = (Composer) obj;
                if (composer24.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    IconKt.Icon(ComposeIcons.getAdd(), "New label", Modifiers.padding(baseModifier, 18.0f), ColorTokens.tint, composer24, 432, 0);
                    break;
                } else {
                    composer24.skipToGroupEnd();
                    break;
                }
            // Case 24 draws an icon built by IconUtils.createSettingsIcon with the description
            // Manage labels, using the same padding, tint and flags as case 23.
            case 24:
                Composer composer25 = (Composer) obj;
                if (composer25.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    IconKt.Icon(IconUtils.createSettingsIcon(), "Manage labels", Modifiers.padding(baseModifier, 18.0f), ColorTokens.tint, composer25, 432, 0);
                    break;
                } else {
                    composer25.skipToGroupEnd();
                    break;
                }
            // Case 25 draws the close icon with the description Cancel selection, no modifier,
            // color 0L and the flags 48 and 12.
            case 25:
                Composer composer26 = (Composer) obj;
                if (composer26.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    IconKt.Icon(CloseIcons.getClose(), "Cancel selection", null, 0L, composer26, 48, 12);
                    break;
                } else {
                    composer26.skipToGroupEnd();
                    break;
                }
            // Case 26 draws the mark-unread icon with no content description.
            case 26:
                Composer composer27 = (Composer) obj;
                if (composer27.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    IconKt.Icon(MarkEmailUnreadIcons.getMarkEmailUnread(), null, null, 0L, composer27, 48, 12);
                    break;
                } else {
                    composer27.skipToGroupEnd();
                    break;
                }
            // Case 27 draws the blank icon, also without a description.
            case 27:
                Composer composer28 = (Composer) obj;
                if (composer28.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    IconKt.Icon(BlankIconProvider.getBlank(), null, null, 0L, composer28, 48, 12);
                    break;
                } else {
                    composer28.skipToGroupEnd();
                    break;
                }
            // Case 28 shows the text New label, the same words that case 23 uses as its icon
            // description.
            case 28:
                Composer composer29 = (Composer) obj;
                if (composer29.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    TextKt.Text("New label", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer29, 6, 0, 262142);
                    break;
                } else {
                    composer29.skipToGroupEnd();
                    break;
                }
            // Any other index draws case 23's add icon, but with no description, no padding and 0L
            // in place of the tint.
            default:
                Composer composer30 = (Composer) obj;
                if (composer30.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    IconKt.Icon(ComposeIcons.getAdd(), null, null, 0L, composer30, 48, 12);
                    break;
                } else {
                    composer30.skipToGroupEnd();
                    break;
                }
        }
        // Unit.INSTANCE is returned whether or not anything was emitted.
        return unit;
    }
}
