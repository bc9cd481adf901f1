/*
 * Renders a mailbox sign-in and recovery screen as one column when invoked with a scope, a
 * composer and an int of flags, all typed as Object. The constructor only stores the callbacks,
 * the view model and the state holders, and invoke reads them on each pass. modeState picks the
 * form: 0 shows three word fields and a saved-words checkbox, 1 shows a domain field, and any
 * other value shows a hosted sign-in form. Button actions capture these same state holders and are
 * cached in the composer, and are rebuilt only when a captured input changes or nothing is cached
 * yet. A non-null passwordState value is drawn as error text under each form.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class RecoveryScreenContent implements Function3 {

    /**
     * When null the back row is left out; otherwise it is the click action of the single text
     * button in that row.
     */
    public final Action onBack;
    /**
     * Negated into the flag passed to the primary button and every submit button; the text buttons
     * get a literal false in that position instead.
     */
    public final boolean locked;
    public final MutableAttachmentFlow emailState;
    /**
     * Read as a nullable String: null hides the error line, and any other value is drawn in the
     * error colour under the active form. Most button actions built in invoke also capture it.
     */
    public final MutableAttachmentFlow passwordState;
    public final MutableAttachmentFlow wordOneState;
    public final MutableAttachmentFlow wordTwoState;
    public final MutableAttachmentFlow wordThreeState;
    public final MutableAttachmentFlow savedState;
    public final MailboxViewModel navigator;
    public final MutableAttachmentFlow confirmState;
    public final MutableAttachmentFlow domainState;
    public final MutableAttachmentFlow hostedState;
    public final MutableAttachmentFlow primaryState;
    public final MutableAttachmentFlow secondaryState;
    public final MutableAttachmentFlow flagState;
    /**
     * Holds an Integer that chooses the screen: 0, 1, or anything else, which falls to the hosted
     * form. invoke reads it afresh at each decision point rather than once.
     */
    public final MutableAttachmentFlow modeState;

    /**
     * Only stores its arguments; no state is read until invoke runs.
     */
    public RecoveryScreenContent(Action onBack, boolean locked, MutableAttachmentFlow emailState, MutableAttachmentFlow passwordState, MutableAttachmentFlow wordOneState, MutableAttachmentFlow wordTwoState, MutableAttachmentFlow wordThreeState, MutableAttachmentFlow savedState, MailboxViewModel navigator, MutableAttachmentFlow confirmState, MutableAttachmentFlow domainState, MutableAttachmentFlow hostedState, MutableAttachmentFlow primaryState, MutableAttachmentFlow secondaryState, MutableAttachmentFlow flagState, MutableAttachmentFlow modeState) {
        this.onBack = onBack;
        this.locked = locked;
        this.emailState = emailState;
        this.passwordState = passwordState;
        this.wordOneState = wordOneState;
        this.wordTwoState = wordTwoState;
        this.wordThreeState = wordThreeState;
        this.savedState = savedState;
        this.navigator = navigator;
        this.confirmState = confirmState;
        this.domainState = domainState;
        this.hostedState = hostedState;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.flagState = flagState;
        this.modeState = modeState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        VerticalAlignment centerVertically = Empty.centerVertically;
        HorizontalBias2 centerHorizontally = Empty.centerHorizontally;
        // The composer is given the low flag bits. For example, flags 16 passes 0 and false, while
        // flags 17 passes 1 and true. When shouldRender returns false, skipToGroupEnd is called
        // and nothing else is emitted.
        if (!composer.shouldRender(flags & 1, (flags & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return UnitResult.value;
        }
        FillModifier fillWidth = SizeModifiers.fillWidth;
        // fillWidth is passed to widthIn with 0 and 560 as its bounds, and the result becomes the
        // column's modifier.
        ModifierChain columnModifier = SizeModifiers.widthIn(fillWidth, 0.0f, 560.0f, 1);
        Defaults2 columnPolicy = ColumnLayouts.columnPolicy(ParcelWriter.top, Empty.start, composer, 0);
        // The key hash and current locals are captured before the node is started and written into
        // it just after.
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        LocalsMap locals = composer.currentLocals();
        ModifierChain columnMaterialized = Restart.materialize(composer, columnModifier);
        NodeFactory factory = Appliers.factory;
        // Opens the column node that the final end(true) closes. While inserting, a new node is
        // created from the factory; otherwise the existing node is reused.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        // Measure policy, locals, key hash and modifier are set in this order for every node the
        // method emits; the row blocks below repeat it, with IdBuilder.setKeyHash in place of the
        // two key-hash steps.
        NodeSetter setMeasurePolicy = Appliers.setMeasurePolicy;
        NodeUpdates.set(setMeasurePolicy, composer, columnPolicy);
        NodeSetter setLocals = Appliers.setLocals;
        NodeUpdates.set(setLocals, composer, locals);
        Integer keyHashValue = keyHash;
        NodeSetter setCompositeKeyHash = Appliers.setCompositeKeyHash;
        NodeUpdates.set(setCompositeKeyHash, composer, keyHashValue);
        NodeAction applyKeyHash = Appliers.applyKeyHash;
        NodeUpdates.update(composer, applyKeyHash);
        NodeSetter setModifier = Appliers.setModifier;
        NodeUpdates.set(setModifier, composer, columnMaterialized);
        Action action = this.onBack;
        RowArrangement rowStart = ParcelWriter.start;
        // Both branches open a replace group with its own key and close it, so a group is present
        // whichever branch runs; only the non-null branch adds a row node.
        if (action != null) {
            composer.startReplaceGroup(-452549848);
            Defaults0 rowPolicy = RowLayouts.rowPolicy(rowStart, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap rowLocals = composer.currentLocals();
            ModifierChain rowMaterialized = Restart.materialize(composer, fillWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdates.set(setLocals, composer, rowLocals);
            IdBuilder.setKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer, applyKeyHash);
            NodeUpdates.set(setModifier, composer, rowMaterialized);
            // onBack is the click action, and RecoverySlots.backIconContent supplies the button
            // content.
            Buttons.textButton(action, null, false, null, null, null, RecoverySlots.backIconContent, composer, 805306368, 510);
            // end(true) closes the row node and end(false) the replace group, the reverse of the
            // order they were opened.
            composer.end(true);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-452267314);
            composer.end(false);
        }
        BrandHeader.render(null, "Mail", composer, 48, 1);
        BaseModifier baseModifier = BaseModifier.instance;
        Spacers.spacer(composer, SizeModifiers.height(baseModifier, 24.0f));
        MutableAttachmentFlow mode = this.modeState;
        // The title reads the mode through MailboxKt.readInt, while the later checks cast getValue
        // to Number; both read the same holder.
        int titleMode = MailboxKt.readInt(mode);
        // Example: mode 0 gives "Your private mailbox", 1 gives "Recover your mailbox", and 2 or
        // any other value gives "Hosted email".
        String string = titleMode != 0 ? titleMode != 1 ? "Hosted email" : "Recover your mailbox" : "Your private mailbox";
        ThemeLocal typography = LocalColors.current;
        Texts.text(string, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(typography)).heading, composer, 0, 0, 131070);
        // Uses the same three-way split as the title; the chosen text is drawn in the muted colour
        // with padding above and below.
        int descriptionMode = ((Number) mode.getValue()).intValue();
        String description = descriptionMode != 0
                ? descriptionMode != 1 ? "Sign in with the password for a mailbox hosted on your own domain."
                : "Enter the six recovery words for a mailbox you created before."
                : "Mail, calendar, and meetings stay synchronized across your authorized devices.";
        long mutedColor = ColorTokens.muted;
        Texts.text(description, Paddings.padding(baseModifier, 0.0f, 8.0f, 0.0f, 12.0f, 5), mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
        // True only when the screen is not locked. It is the third argument of the primary button
        // and of every submit button below.
        boolean z = !this.locked;
        ModifierChain scanModifier = SizeModifiers.height(fillWidth, 48.0f);
        MutableAttachmentFlow email = this.emailState;
        // This caching pattern repeats throughout: check the captured inputs with changed, fetch
        // the remembered slot, and build a new action only if an input changed or the slot still
        // holds the Composers.empty marker, then store it. rememberedValue takes no key, so these
        // calls keep a fixed order inside each group.
        boolean emailChanged = composer.changed(email);
        MutableAttachmentFlow password = this.passwordState;
        boolean scanChanged = emailChanged | composer.changed(password);
        Object scanAction = composer.rememberedValue();
        Empty empty = Composers.empty;
        if (scanChanged || scanAction == empty) {
            // The leading 6 is passed through as is; StatePairAction is built again below with 7,
            // 8 and 9, each time with a different pair of states.
            scanAction = new StatePairAction(6, email, password);
            composer.updateRememberedValue(scanAction);
        }
        Buttons.primaryButton((Action) scanAction, scanModifier, z, null, null, null, null, RecoverySlots.primaryButtonContent, composer, 805306368, 504);
        TextStyleSpec noteStyle = ((TypeScale) composer.consume(typography)).note;
        Texts.text("On the computer: Settings → Devices & sync → Show QR to add phone.", Paddings.padding(baseModifier, 0.0f, 6.0f, 0.0f, 18.0f, 5), mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 54, 0, 131064);
        int currentMode = ((Number) mode.getValue()).intValue();
        MailboxViewModel mailboxViewModel = this.navigator;
        // Mode 0 emits the three word fields, the words panel, the saved checkbox, the error line
        // and the create and confirm buttons, all inside one replace group.
        if (currentMode == 0) {
            composer.startReplaceGroup(-450505367);
            MutableAttachmentFlow wordOne = this.wordOneState;
            String str = (String) wordOne.getValue();
            boolean wordOneChanged = composer.changed(wordOne);
            Object wordOneSetter = composer.rememberedValue();
            if (wordOneChanged || wordOneSetter == empty) {
                // Each text field gets its own cached StateSetter for its holder, each with a
                // distinct number: 7, 8 and 9 here, 10 for the domain field, and 4 to 6 in the
                // hosted form.
                wordOneSetter = new StateSetter(wordOne, 7);
                composer.updateRememberedValue(wordOneSetter);
            }
            TextFields.outlined(str, (Function1) wordOneSetter, fillWidth, false, false, null, RecoverySlots.wordOneLabel, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
            MutableAttachmentFlow wordTwo = this.wordTwoState;
            String str2 = (String) wordTwo.getValue();
            ModifierChain wordTwoModifier = Paddings.padding(fillWidth, 0.0f, 12.0f, 0.0f, 0.0f, 13);
            boolean wordTwoChanged = composer.changed(wordTwo);
            Object wordTwoSetter = composer.rememberedValue();
            if (wordTwoChanged || wordTwoSetter == empty) {
                wordTwoSetter = new StateSetter(wordTwo, 8);
                composer.updateRememberedValue(wordTwoSetter);
            }
            // Only the second word field receives a hint slot, RecoverySlots.wordTwoHint; the
            // first and third pass null there.
            TextFields.outlined(str2, (Function1) wordTwoSetter, wordTwoModifier, false, false, null, RecoverySlots.wordTwoLabel, null, null, null, RecoverySlots.wordTwoHint, null, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582960, 8255416);
            MutableAttachmentFlow wordThree = this.wordThreeState;
            String str3 = (String) wordThree.getValue();
            ModifierChain wordThreeModifier = Paddings.padding(fillWidth, 0.0f, 12.0f, 0.0f, 0.0f, 13);
            boolean wordThreeChanged = composer.changed(wordThree);
            Object wordThreeSetter = composer.rememberedValue();
            if (wordThreeChanged || wordThreeSetter == empty) {
                wordThreeSetter = new StateSetter(wordThree, 9);
                composer.updateRememberedValue(wordThreeSetter);
            }
            TextFields.outlined(str3, (Function1) wordThreeSetter, wordThreeModifier, false, false, null, RecoverySlots.wordThreeLabel, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
            TextStyleSpec subheadingStyle = ((TypeScale) composer.consume(typography)).subheading;
            Texts.text("Your six recovery words", Paddings.padding(baseModifier, 0.0f, 20.0f, 0.0f, 8.0f, 5), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, subheadingStyle, composer, 54, 0, 131068);
            long surfaceColor = ColorTokens.surface;
            MutableAttachmentFlow confirm = this.confirmState;
            // The words panel is a surface with the theme's medium shape, the surface colour and a
            // 1.0 border in the outline colour; its content lambda, WordsContent, is given
            // confirmState.
            Surfaces.surface(null, ((ShapeSet) composer.consume(ShapeLocals.current)).medium, surfaceColor, 0L, 0.0f, 0.0f, BorderStrokes.create(1.0f, ColorTokens.outline), ComposableLambdas.composable(547581537, new WordsContent(confirm, 1), composer), composer, 12582912, 57);
            MutableAttachmentFlow saved = this.savedState;
            boolean savedChanged = composer.changed(saved);
            Object savedToggle = composer.rememberedValue();
            if (savedChanged || savedToggle == empty) {
                // Toggle for savedState. It becomes the clickable action of the whole checkbox row
                // below, so a click on either the icon or the label reaches it.
                savedToggle = new StateToggle(saved, 26);
                composer.updateRememberedValue(savedToggle);
            }
            // The clickable modifier is applied first, then symmetric padding of 10; the result is
            // the checkbox row's modifier.
            ModifierChain checkRowModifier = Paddings.symmetricPadding(StringResources.clickable(fillWidth, false, null, (Action) savedToggle, 15), 0.0f, 10.0f, 1);
            Defaults0 checkRowPolicy = RowLayouts.rowPolicy(rowStart, centerVertically, composer, 48);
            int checkRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap checkRowLocals = composer.currentLocals();
            ModifierChain checkRowMaterialized = Restart.materialize(composer, checkRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setMeasurePolicy, composer, checkRowPolicy);
            NodeUpdates.set(setLocals, composer, checkRowLocals);
            IdBuilder.setKeyHash(checkRowKeyHash, composer, setCompositeKeyHash, composer, applyKeyHash);
            NodeUpdates.set(setModifier, composer, checkRowMaterialized);
            // The icon follows savedState: the check box image when true, the empty box image when
            // false.
            IconView.icon(((Boolean) saved.getValue()).booleanValue() ? CheckBoxIcon.image() : EmptyBoxIcon.image(), null, null, 0L, composer, 48, 12);
            Texts.text("I saved these words somewhere private", Paddings.padding(baseModifier, 10.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 54, 0, 262140);
            composer.end(true);
            String str4 = (String) password.getValue();
            // When the value is null, a replace group with its own key is still opened and closed,
            // so both outcomes leave the same number of groups.
            if (str4 == null) {
                composer.startReplaceGroup(-449080639);
            } else {
                composer.startReplaceGroup(-449080638);
                Texts.text(str4, null, ColorTokens.error, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            }
            composer.end(false);
            ModifierChain createModifier = SizeModifiers.height(fillWidth, 48.0f);
            // Rebuilt when any of the six captured state holders changes, or when the view model
            // instance changes; the view model is compared with changedInstance and the holders
            // with changed.
            boolean createChanged = composer.changed(password) | composer.changed(wordTwo) | composer.changed(saved) | composer.changedInstance(mailboxViewModel) | composer.changed(confirm) | composer.changed(wordOne) | composer.changed(wordThree);
            Object createAction = composer.rememberedValue();
            if (createChanged || createAction == empty) {
                createAction = new RestoreAction(mailboxViewModel, wordTwo, saved, password, confirm, wordOne, wordThree);
                composer.updateRememberedValue(createAction);
            }
            Buttons.submitButton((Action) createAction, createModifier, z, null, null, null, null, null, RecoverySlots.createButtonContent, composer, 805306368, 504);
            boolean confirmChanged = composer.changed(confirm) | composer.changedInstance(mailboxViewModel) | composer.changed(saved);
            Object confirmAction = composer.rememberedValue();
            if (confirmChanged || confirmAction == empty) {
                // ConfirmAction is also built by the domain form. There it receives domain and
                // password with a trailing 1; here it receives confirm and saved with 0.
                confirmAction = new ConfirmAction(mailboxViewModel, confirm, saved, 0);
                composer.updateRememberedValue(confirmAction);
            }
            // A centred text button; unlike the submit buttons, it does not take the
            // locked-derived flag.
            Buttons.textButton((Action) confirmAction, new AlignModifier(centerHorizontally), false, null, null, null, RecoverySlots.secondaryActionContent, composer, 805306368, 508);
            composer.end(false);
        } else if (((Number) mode.getValue()).intValue() == 1) {
            composer.startReplaceGroup(-448368041);
            MutableAttachmentFlow domain = this.domainState;
            String str5 = (String) domain.getValue();
            boolean domainChanged = composer.changed(domain);
            Object domainSetter = composer.rememberedValue();
            if (domainChanged || domainSetter == empty) {
                domainSetter = new StateSetter(domain, 10);
                composer.updateRememberedValue(domainSetter);
            }
            Function1 domainCallback = (Function1) domainSetter;
            ComposableSlot domainLabel = RecoverySlots.domainLabel;
            // Compared with the word fields, this field passes false and 2 where they pass true
            // and 0; the hosted secondary field passes false and 4 in the same positions.
            TextFields.outlined(str5, domainCallback, fillWidth, false, false, null, domainLabel, null, null, null, null, null, false, null, null, null, false, 0, 2, null, null, composer, 1573248, 805306368, 7864248);
            String str6 = (String) password.getValue();
            if (str6 == null) {
                composer.startReplaceGroup(-448181608);
            } else {
                composer.startReplaceGroup(-448181607);
                long errorColor = ColorTokens.error;
                Texts.text(str6, Paddings.padding(baseModifier, 0.0f, 8.0f, 0.0f, 0.0f, 13), errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
            }
            composer.end(false);
            ModifierChain domainButtonModifier = SizeModifiers.height(Paddings.padding(fillWidth, 0.0f, 14.0f, 0.0f, 0.0f, 13), 48.0f);
            boolean domainActionChanged = composer.changed(password) | composer.changed(domain) | composer.changedInstance(mailboxViewModel);
            Object domainAction = composer.rememberedValue();
            if (domainActionChanged || domainAction == empty) {
                // Captures domain and password, and is rebuilt when either of them or the view
                // model changes.
                domainAction = new ConfirmAction(mailboxViewModel, domain, password, 1);
                composer.updateRememberedValue(domainAction);
            }
            Buttons.submitButton((Action) domainAction, domainButtonModifier, z, null, null, null, null, null, RecoverySlots.domainButtonContent, composer, 805306368, 504);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-447654793);
            MutableAttachmentFlow hosted = this.hostedState;
            String str7 = (String) hosted.getValue();
            boolean hostedChanged = composer.changed(hosted);
            Object hostedSetter = composer.rememberedValue();
            if (hostedChanged || hostedSetter == empty) {
                hostedSetter = new StateSetter(hosted, 4);
                composer.updateRememberedValue(hostedSetter);
            }
            // The hosted address field has both a label slot and a placeholder slot.
            TextFields.outlined(str7, (Function1) hostedSetter, fillWidth, false, false, null, RecoverySlots.hostedLabel, RecoverySlots.hostedPlaceholder, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 14156160, 12582912, 8257336);
            MutableAttachmentFlow primary = this.primaryState;
            String str8 = (String) primary.getValue();
            ModifierChain primaryModifier = Paddings.padding(fillWidth, 0.0f, 12.0f, 0.0f, 0.0f, 13);
            // A new BulletMaskTransformation is created on every pass and handed only to the
            // primary field.
            BulletMaskTransformation bulletMaskTransformation = new BulletMaskTransformation();
            boolean primaryChanged = composer.changed(primary);
            Object primarySetter = composer.rememberedValue();
            if (primaryChanged || primarySetter == empty) {
                primarySetter = new StateSetter(primary, 5);
                composer.updateRememberedValue(primarySetter);
            }
            TextFields.outlined(str8, (Function1) primarySetter, primaryModifier, false, false, null, RecoverySlots.primaryLabel, null, null, null, null, null, false, bulletMaskTransformation, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8241080);
            MutableAttachmentFlow flag = this.flagState;
            // The secondary field appears only while flagState reads true; otherwise an empty
            // replace group takes its place.
            boolean flagSet = MailboxKt.readBoolean(flag);
            MutableAttachmentFlow secondary = this.secondaryState;
            if (flagSet) {
                composer.startReplaceGroup(-447173208);
                String str9 = (String) secondary.getValue();
                ModifierChain secondaryModifier = Paddings.padding(fillWidth, 0.0f, 12.0f, 0.0f, 0.0f, 13);
                boolean secondaryChanged = composer.changed(secondary);
                Object secondarySetter = composer.rememberedValue();
                if (secondaryChanged || secondarySetter == empty) {
                    secondarySetter = new StateSetter(secondary, 6);
                    composer.updateRememberedValue(secondarySetter);
                }
                TextFields.outlined(str9, (Function1) secondarySetter, secondaryModifier, false, false, null, RecoverySlots.secondaryLabel, RecoverySlots.secondaryPlaceholder, null, null, null, null, false, null, null, null, false, 0, 4, null, null, composer, 14156160, 805306368, 7864120);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-446899602);
                composer.end(false);
            }
            String str10 = (String) password.getValue();
            if (str10 == null) {
                composer.startReplaceGroup(-446869192);
            } else {
                composer.startReplaceGroup(-446869191);
                long errorColor = ColorTokens.error;
                Texts.text(str10, Paddings.padding(baseModifier, 0.0f, 8.0f, 0.0f, 0.0f, 13), errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
            }
            composer.end(false);
            ModifierChain signInModifier = SizeModifiers.height(Paddings.padding(fillWidth, 0.0f, 14.0f, 0.0f, 0.0f, 13), 48.0f);
            // The sign-in action captures all four form holders, password and the view model, and
            // is rebuilt if any of them changes.
            boolean signInChanged = composer.changed(password) | composer.changed(hosted) | composer.changed(primary) | composer.changed(flag) | composer.changed(secondary) | composer.changedInstance(mailboxViewModel);
            Object signInAction = composer.rememberedValue();
            if (signInChanged || signInAction == empty) {
                signInAction = new HostedSignInAction(mailboxViewModel, hosted, primary, flag, secondary, password, 0);
                composer.updateRememberedValue(signInAction);
            }
            // The submit button's label is a composable lambda built from flagState
            // (LabeledContent with 4), so it is built from the same flag that shows or hides the
            // secondary field.
            Buttons.submitButton((Action) signInAction, signInModifier, z, null, null, null, null, null, ComposableLambdas.composable(1588992831, new LabeledContent(flag, 4), composer), composer, 805306368, 504);
            boolean flagActionChanged = composer.changed(flag) | composer.changed(password);
            Object flagAction = composer.rememberedValue();
            if (flagActionChanged || flagAction == empty) {
                // Built from flagState and password with number 7; its button label is
                // LabeledContent over flagState with 5.
                flagAction = new StatePairAction(7, flag, password);
                composer.updateRememberedValue(flagAction);
            }
            Buttons.textButton((Action) flagAction, Paddings.padding(new AlignModifier(centerHorizontally), 0.0f, 4.0f, 0.0f, 0.0f, 13), false, null, null, null, ComposableLambdas.composable(1237589964, new LabeledContent(flag, 5), composer), composer, 805306368, 508);
            composer.end(false);
        }
        // Emitted in every mode: an action built from mode and password with number 8, labelled by
        // LabeledContent over mode with 6.
        boolean modeActionChanged = composer.changed(mode) | composer.changed(password);
        Object modeAction = composer.rememberedValue();
        if (modeActionChanged || modeAction == empty) {
            modeAction = new StatePairAction(8, mode, password);
            composer.updateRememberedValue(modeAction);
        }
        Buttons.textButton((Action) modeAction, Paddings.padding(new AlignModifier(centerHorizontally), 0.0f, 12.0f, 0.0f, 0.0f, 13), false, null, null, null, ComposableLambdas.composable(1064439729, new LabeledContent(mode, 6), composer), composer, 805306368, 508);
        // Mode 2 gets only an empty group. Every other value gets a second switch button built
        // with number 9, so a value of 3 shows the hosted form and still gets this button.
        if (((Number) mode.getValue()).intValue() == 2) {
            composer.startReplaceGroup(-444494002);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-444724642);
            boolean switchChanged = composer.changed(mode) | composer.changed(password);
            Object switchAction = composer.rememberedValue();
            if (switchChanged || switchAction == empty) {
                switchAction = new StatePairAction(9, mode, password);
                composer.updateRememberedValue(switchAction);
            }
            Buttons.textButton((Action) switchAction, new AlignModifier(centerHorizontally), false, null, null, null, RecoverySlots.switchModeContent, composer, 805306368, 508);
            composer.end(false);
        }
        // Closes the column node opened before the back row; every group opened above has been
        // closed by this point.
        composer.end(true);
        return UnitResult.value;
    }
}
