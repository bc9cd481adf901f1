/*
 * Chooses, by a classId fixed at construction, which of thirty composable bodies runs when it is
 * invoked with a composer and a boxed Integer of flags. Every body first asks the composer whether
 * to execute, using two values derived from the flag bits, and otherwise skips the current group.
 * Text bodies pass a literal string with the same default arguments. Icon bodies pass an icon from
 * a getter along with a description string or null. Every invocation returns the shared unit
 * value.
 */
package unnamed;

// Each variant renders one fixed text or icon of the mail screens.
public final class MailToolbarLambda implements Lambda2 {
    public final int classId;

    /**
     * Stores which body runs. No range check happens here, so a value outside 0 to 28 only shows
     * up at invoke time as the default body.
     */
    public MailToolbarLambda(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        // Returned after the switch whether the body ran or was skipped.
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.classId) {
            // Case 0 writes "Manage labels", leaving every other text argument at the values
            // shared by all text cases.
            case 0:
                UiComposer composer = (UiComposer) obj;
                // The cast is to Integer, so flags boxed as another Number type fail with
                // ClassCastException, unlike the Number cast used elsewhere.
                int intValue = (Integer) flags;
                // The first argument is bit 0 of flags and the second is whether the low two bits
                // differ from 2. For example, flags 3 gives (1, true) and flags 2 gives (0,
                // false); the same test guards every case.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextComponents.text("Manage labels", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.skipCurrentGroup();
                    break;
                }
            // Case 1 draws the add icon with a null description.
            case 1:
                UiComposer composer2 = (UiComposer) obj;
                int intValue2 = (Integer) flags;
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    IconComponents.icon(AddIcons.getAddIcon(), null, null, 0L, composer2, 48, 12);
                    break;
                } else {
                    composer2.skipCurrentGroup();
                    break;
                }
            // Case 2 draws the edit icon but describes it as "Compose", which names the action
            // rather than the image.
            case 2:
                UiComposer composer3 = (UiComposer) obj;
                int intValue3 = (Integer) flags;
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    IconComponents.icon(EditIcons.getEditIcon(), "Compose", null, 0L, composer3, 48, 12);
                    break;
                } else {
                    composer3.skipCurrentGroup();
                    break;
                }
            // Case 3 writes the question "Empty trash?" with the same argument set as case 0.
            case 3:
                UiComposer composer4 = (UiComposer) obj;
                int intValue4 = (Integer) flags;
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    TextComponents.text("Empty trash?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                    break;
                } else {
                    composer4.skipCurrentGroup();
                    break;
                }
            // Case 4 writes the search hint naming sender, subject, body and recipient; its flags
            // local differs from the others only in name.
            case 4:
                UiComposer composer5 = (UiComposer) obj;
                int searchFlags = (Integer) flags;
                if (composer5.shouldExecute(searchFlags & 1, (searchFlags & 3) != 2)) {
                    TextComponents.text("Search sender, subject, body, or recipient", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                    break;
                } else {
                    composer5.skipCurrentGroup();
                    break;
                }
            // Case 5 draws the trash icon, fetched from StringResources rather than from an icon
            // holder, with no description.
            case 5:
                UiComposer composer6 = (UiComposer) obj;
                int intValue5 = (Integer) flags;
                if (composer6.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2)) {
                    IconComponents.icon(StringResources.getTrashIcon(), null, null, 0L, composer6, 48, 12);
                    break;
                } else {
                    composer6.skipCurrentGroup();
                    break;
                }
            // Case 6 pairs the contact icon getter with "Delete drafts"; cases 15 and 20 use the
            // same getter with other descriptions.
            case 6:
                UiComposer composer7 = (UiComposer) obj;
                int intValue6 = (Integer) flags;
                if (composer7.shouldExecute(intValue6 & 1, (intValue6 & 3) != 2)) {
                    IconComponents.icon(ContactIcons.getContactIcon(), "Delete drafts", null, 0L, composer7, 48, 12);
                    break;
                } else {
                    composer7.skipCurrentGroup();
                    break;
                }
            // Case 7 draws the clear icon, described as "Clear search".
            case 7:
                UiComposer composer8 = (UiComposer) obj;
                int intValue7 = (Integer) flags;
                if (composer8.shouldExecute(intValue7 & 1, (intValue7 & 3) != 2)) {
                    IconComponents.icon(ClearIcons.getClearIcon(), "Clear search", null, 0L, composer8, 48, 12);
                    break;
                } else {
                    composer8.skipCurrentGroup();
                    break;
                }
            // Case 8 writes a whole sentence about removing a label, held as one long literal in a
            // single text call.
            case 8:
                UiComposer composer9 = (UiComposer) obj;
                int intValue8 = (Integer) flags;
                if (composer9.shouldExecute(intValue8 & 1, (intValue8 & 3) != 2)) {
                    TextComponents.text("This removes the label only. Mail stays where it is, and returns to Inbox if it was moved here.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                    break;
                } else {
                    composer9.skipCurrentGroup();
                    break;
                }
            // Case 9 writes "Outbox".
            case 9:
                UiComposer composer10 = (UiComposer) obj;
                int intValue9 = (Integer) flags;
                if (composer10.shouldExecute(intValue9 & 1, (intValue9 & 3) != 2)) {
                    TextComponents.text("Outbox", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                    break;
                } else {
                    composer10.skipCurrentGroup();
                    break;
                }
            // Case 10 draws the archive icon described as "Archive"; case 14 reuses the same icon
            // with a longer description.
            case 10:
                UiComposer composer11 = (UiComposer) obj;
                int intValue10 = (Integer) flags;
                if (composer11.shouldExecute(intValue10 & 1, (intValue10 & 3) != 2)) {
                    IconComponents.icon(ArchiveIcons.getArchiveIcon(), "Archive", null, 0L, composer11, 48, 12);
                    break;
                } else {
                    composer11.skipCurrentGroup();
                    break;
                }
            // Case 11 writes the singular "Delete draft?", separate from case 6's plural
            // description.
            case 11:
                UiComposer composer12 = (UiComposer) obj;
                int intValue11 = (Integer) flags;
                if (composer12.shouldExecute(intValue11 & 1, (intValue11 & 3) != 2)) {
                    TextComponents.text("Delete draft?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                    break;
                } else {
                    composer12.skipCurrentGroup();
                    break;
                }
            // Case 12 draws the back icon with the description "Back to inbox".
            case 12:
                UiComposer composer13 = (UiComposer) obj;
                int intValue12 = (Integer) flags;
                if (composer13.shouldExecute(intValue12 & 1, (intValue12 & 3) != 2)) {
                    IconComponents.icon(BackIcons.getBackIcon(), "Back to inbox", null, 0L, composer13, 48, 12);
                    break;
                } else {
                    composer13.skipCurrentGroup();
                    break;
                }
            // Case 13 writes "Labels". Case 19 renders identical text, so a wording change has to
            // be made in both.
            case 13:
                UiComposer composer14 = (UiComposer) obj;
                int intValue13 = (Integer) flags;
                if (composer14.shouldExecute(intValue13 & 1, (intValue13 & 3) != 2)) {
                    TextComponents.text("Labels", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                    break;
                } else {
                    composer14.skipCurrentGroup();
                    break;
                }
            // Case 14 draws the same archive icon as case 10, described as "Archive conversation".
            case 14:
                UiComposer composer15 = (UiComposer) obj;
                int intValue14 = (Integer) flags;
                if (composer15.shouldExecute(intValue14 & 1, (intValue14 & 3) != 2)) {
                    IconComponents.icon(ArchiveIcons.getArchiveIcon(), "Archive conversation", null, 0L, composer15, 48, 12);
                    break;
                } else {
                    composer15.skipCurrentGroup();
                    break;
                }
            // Case 15 uses the contact icon getter again, this time described as "Move to trash".
            case 15:
                UiComposer composer16 = (UiComposer) obj;
                int intValue15 = (Integer) flags;
                if (composer16.shouldExecute(intValue15 & 1, (intValue15 & 3) != 2)) {
                    IconComponents.icon(ContactIcons.getContactIcon(), "Move to trash", null, 0L, composer16, 48, 12);
                    break;
                } else {
                    composer16.skipCurrentGroup();
                    break;
                }
            // Case 16 draws the more icon, described as "More conversation actions".
            case 16:
                UiComposer composer17 = (UiComposer) obj;
                int intValue16 = (Integer) flags;
                if (composer17.shouldExecute(intValue16 & 1, (intValue16 & 3) != 2)) {
                    IconComponents.icon(MoreIcons.getMoreIcon(), "More conversation actions", null, 0L, composer17, 48, 12);
                    break;
                } else {
                    composer17.skipCurrentGroup();
                    break;
                }
            // Case 17 writes "Forward"; case 18 supplies the matching forward icon.
            case 17:
                UiComposer composer18 = (UiComposer) obj;
                int intValue17 = (Integer) flags;
                if (composer18.shouldExecute(intValue17 & 1, (intValue17 & 3) != 2)) {
                    TextComponents.text("Forward", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                    break;
                } else {
                    composer18.skipCurrentGroup();
                    break;
                }
            // Case 18 draws the forward icon with a null description.
            case 18:
                UiComposer composer19 = (UiComposer) obj;
                int intValue18 = (Integer) flags;
                if (composer19.shouldExecute(intValue18 & 1, (intValue18 & 3) != 2)) {
                    IconComponents.icon(ForwardIcons.getForwardIcon(), null, null, 0L, composer19, 48, 12);
                    break;
                } else {
                    composer19.skipCurrentGroup();
                    break;
                }
            // Case 19 writes "Labels", the same text as case 13.
            case 19:
                UiComposer composer20 = (UiComposer) obj;
                int intValue19 = (Integer) flags;
                if (composer20.shouldExecute(intValue19 & 1, (intValue19 & 3) != 2)) {
                    TextComponents.text("Labels", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                    break;
                } else {
                    composer20.skipCurrentGroup();
                    break;
                }
            // Case 20 draws the contact icon getter's image with the short description "Trash".
            case 20:
                UiComposer composer21 = (UiComposer) obj;
                int intValue20 = (Integer) flags;
                if (composer21.shouldExecute(intValue20 & 1, (intValue20 & 3) != 2)) {
                    IconComponents.icon(ContactIcons.getContactIcon(), "Trash", null, 0L, composer21, 48, 12);
                    break;
                } else {
                    composer21.skipCurrentGroup();
                    break;
                }
            // Case 21 draws the inbox icon with no description; case 24 makes exactly the same
            // call.
            case 21:
                UiComposer composer22 = (UiComposer) obj;
                int intValue21 = (Integer) flags;
                if (composer22.shouldExecute(intValue21 & 1, (intValue21 & 3) != 2)) {
                    IconComponents.icon(InboxIcons.getInboxIcon(), null, null, 0L, composer22, 48, 12);
                    break;
                } else {
                    composer22.skipCurrentGroup();
                    break;
                }
            // Case 22 writes "Move to Inbox".
            case 22:
                UiComposer composer23 = (UiComposer) obj;
                int intValue22 = (Integer) flags;
                if (composer23.shouldExecute(intValue22 & 1, (intValue22 & 3) != 2)) {
                    TextComponents.text("Move to Inbox", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                    break;
                } else {
                    composer23.skipCurrentGroup();
                    break;
                }
            // Case 23 draws the label icon with no description.
            case 23:
                UiComposer composer24 = (UiComposer) obj;
                int intValue23 = (Integer) flags;
                if (composer24.shouldExecute(intValue23 & 1, (intValue23 & 3) != 2)) {
                    IconComponents.icon(LabelIcons.getLabelIcon(), null, null, 0L, composer24, 48, 12);
                    break;
                } else {
                    composer24.skipCurrentGroup();
                    break;
                }
            // Case 24 repeats case 21, drawing the inbox icon with a null description.
            case 24:
                UiComposer composer25 = (UiComposer) obj;
                int intValue24 = (Integer) flags;
                if (composer25.shouldExecute(intValue24 & 1, (intValue24 & 3) != 2)) {
                    IconComponents.icon(InboxIcons.getInboxIcon(), null, null, 0L, composer25, 48, 12);
                    break;
                } else {
                    composer25.skipCurrentGroup();
                    break;
                }
            // Case 25 writes "Mark unread"; case 26 draws the matching icon.
            case 25:
                UiComposer composer26 = (UiComposer) obj;
                int intValue25 = (Integer) flags;
                if (composer26.shouldExecute(intValue25 & 1, (intValue25 & 3) != 2)) {
                    TextComponents.text("Mark unread", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                    break;
                } else {
                    composer26.skipCurrentGroup();
                    break;
                }
            // Case 26 draws the mark-unread icon with no description.
            case 26:
                UiComposer composer27 = (UiComposer) obj;
                int intValue26 = (Integer) flags;
                if (composer27.shouldExecute(intValue26 & 1, (intValue26 & 3) != 2)) {
                    IconComponents.icon(MarkEmailUnreadIcons.getMarkEmailUnread(), null, null, 0L, composer27, 48, 12);
                    break;
                } else {
                    composer27.skipCurrentGroup();
                    break;
                }
            // Case 27 writes "Snooze" followed by the single ellipsis character U+2026, not three
            // dots.
            case 27:
                UiComposer composer28 = (UiComposer) obj;
                int intValue27 = (Integer) flags;
                if (composer28.shouldExecute(intValue27 & 1, (intValue27 & 3) != 2)) {
                    TextComponents.text("Snooze\u2026", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 262142);
                    break;
                } else {
                    composer28.skipCurrentGroup();
                    break;
                }
            // Case 28 draws the move icon with no description.
            case 28:
                UiComposer composer29 = (UiComposer) obj;
                int intValue28 = (Integer) flags;
                if (composer29.shouldExecute(intValue28 & 1, (intValue28 & 3) != 2)) {
                    IconComponents.icon(MoveIcons.getMoveIcon(), null, null, 0L, composer29, 48, 12);
                    break;
                } else {
                    composer29.skipCurrentGroup();
                    break;
                }
            // Any classId not matched above, including negatives and values above 28, reaches this
            // body, which writes "Move to Trash".
            default:
                UiComposer composer30 = (UiComposer) obj;
                int intValue29 = (Integer) flags;
                if (composer30.shouldExecute(intValue29 & 1, (intValue29 & 3) != 2)) {
                    TextComponents.text("Move to Trash", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer30, 6, 0, 262142);
                    break;
                } else {
                    composer30.skipCurrentGroup();
                    break;
                }
        }
        return unit;
    }
}
