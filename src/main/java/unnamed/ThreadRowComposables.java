/*
 * Composable text-field wrapper that records which parameters changed and fills in defaults for
 * those flagged in defaults. It keeps a remembered TextFieldValue whose text follows the value
 * argument while selection and composition persist. It then derives IME options and line limits
 * and hands everything to TextFieldCore.coreTextField. A restart block captured at the end lets
 * the composer call it again with the resolved arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class ThreadRowComposables {
    static {
        DimensionPairs.pack(40.0f, 40.0f);
    }

    public static final void ThreadRow(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextDefaults textDefaults, KeyboardOptions textSizeConstants, KeyboardActions keyboardActions, boolean singleLine, int max, int tts, VisualTransformation visualTransformation, Function1 onTextLayout, SharedFlowHolder sharedFlowHolder, SolidColor solidColor, ComposableLambda statusBarHandler2, Composer composer, int changed, int defaults) {
        // Opens the restart group that endRestartGroup closes at the end; both run on the
        // executing path and on the skipping path.
        composer.startRestartGroup(2026950908);
        // Change-tracking flags: two bits per parameter; "defaults" marks parameters left at their default.
        int dirty = changed | (composer.changed(value) ? 4 : 2) | (composer.changedInstance(onValueChange) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        int enabledDefault = defaults & 8;
        int dirtyEnabled;
        // In dirty, slots sit three bits apart: value uses 2 or 4, onValueChange 16 or 32, and
        // modifier 128 or 256, the higher value meaning the composer saw a change. A defaulted
        // enabled sets both bits of its slot (0xc00) without asking the composer, and readOnly
        // below does the same with 0x6000.
        if (enabledDefault != 0) {
            dirtyEnabled = dirty | 0xc00;
        } else {
            dirtyEnabled = dirty | (composer.changed(enabled) ? 2048 : 1024);
        }
        int readOnlyDefault = defaults & 0x10;
        int unchangedFlag = 8192;
        int dirtyReadOnly;
        if (readOnlyDefault != 0) {
            dirtyReadOnly = dirtyEnabled | 0x6000;
        } else {
            dirtyReadOnly = dirtyEnabled | (composer.changed(readOnly) ? 16384 : 8192);
        }
        int dirtyStyle = dirtyReadOnly | (composer.changed(textDefaults) ? 131072 : 65536);
        // textSizeConstants is queried only when the caller's bits 0x180000 are clear, while
        // keyboardActions is always queried.
        int dirtyOptions = ((changed & 0x180000) == 0 ? dirtyStyle | (composer.changed(textSizeConstants) ? 1048576 : 524288) : dirtyStyle) | (composer.changed(keyboardActions) ? 8388608 : 4194304);
        if ((changed & 0x6000000) == 0) {
            dirtyOptions |= composer.changed(singleLine) ? 67108864 : 33554432;
        }
        int maxLinesFlag;
        // A defaulted max never reports a change.
        if ((defaults & 0x200) == 0 && composer.changed(max)) {
            maxLinesFlag = 536870912;
        } else {
            maxLinesFlag = 268435456;
        }
        int dirty1 = dirtyOptions | maxLinesFlag;
        int minLinesDefault = defaults & 0x400;
        int dirty2;
        if (minLinesDefault != 0) {
            // 196614 is 0x30000 | 6, which sets both tts slot bits and matches the non-default
            // form 0x30000 | 2 or 4.
            dirty2 = 196614;
        } else {
            dirty2 = 0x30000 | (composer.changed(tts) ? 4 : 2);
        }
        int transformationDefault = defaults & 0x800;
        int dirtyTransformation;
        if (transformationDefault != 0) {
            dirtyTransformation = dirty2 | 0x30;
        } else {
            dirtyTransformation = dirty2 | (composer.changed(visualTransformation) ? 32 : 16);
        }
        int interactionDefault = defaults & 0x2000;
        int dirty3 = (interactionDefault != 0 ? dirtyTransformation | 0xd80 : dirtyTransformation | 0x180 | (composer.changed(sharedFlowHolder) ? 2048 : 1024)) | (composer.changed(solidColor) ? 16384 : unchangedFlag);
        Function1 layoutCallback;
        VisualTransformation transformation;
        SharedFlowHolder interactionSource;
        // Masks 0x12492493 and 0x12493 take one bit per slot. The second argument is false only
        // when every slot in both words matches the unchanged patterns 0x12492492 and 0x12492,
        // which lets the composer skip.
        if (composer.shouldExecute(dirty1 & 1, (dirty1 & 0x12492493) != 306783378 || (dirty3 & 0x12493) != 74898)) {
            composer.startDefaults();
            AnimatedContentTransitionScope empty = ComposerEmpty.EMPTY;
            // When caller-supplied defaults are still valid, the defaults group is skipped and the
            // passed values are kept. 0x8fffffff clears the max slot in dirty1 when max was
            // defaulted.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x200) != 0) {
                    transformation = visualTransformation;
                    layoutCallback = onTextLayout;
                    interactionSource = sharedFlowHolder;
                    dirty1 &= 0x8fffffff;
                } else {
                    transformation = visualTransformation;
                    layoutCallback = onTextLayout;
                    interactionSource = sharedFlowHolder;
                }
            } else {
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (readOnlyDefault != 0) {
                    readOnly = false;
                }
                if ((defaults & 0x200) != 0) {
                    // The default max is 1 for a single line and Integer.MAX_VALUE otherwise.
                    max = singleLine ? 1 : Integer.MAX_VALUE;
                    dirty1 &= 0x8fffffff;
                }
                tts = minLinesDefault != 0 ? 1 : tts;
                transformation = transformationDefault != 0 ? SpringSpecs.noTransformation : visualTransformation;
                // The default layout callback is created once and reused across compositions.
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new DispatchLambda(9);
                    composer.updateRememberedValue(remembered);
                }
                layoutCallback = (defaults & 0x1000) != 0 ? (Function1) remembered : onTextLayout;
                interactionSource = interactionDefault != 0 ? null : sharedFlowHolder;
            }
            composer.endDefaults();
            Object stateHolder = composer.rememberedValue();
            if (stateHolder == empty) {
                // Created on first composition only, seeded from value; later passes reuse it.
                stateHolder = MutableStateFactory.mutableStateOf(new TextFieldValue(0L, value, 6));
                composer.updateRememberedValue(stateHolder);
            }
            MutableAttachmentFlow state = (MutableAttachmentFlow) stateHolder;
            TextFieldValue current = (TextFieldValue) state.getValue();
            long selection = current.selection;
            TextRange composition = current.composition;
            TextValue annotatedString = new TextValue(value);
            // Text comes from value on each pass, while selection and composition come from the
            // remembered state.
            TextFieldValue textFieldValue = new TextFieldValue(annotatedString, selection, composition);
            boolean valueChangedFlag = composer.changed(textFieldValue);
            Object effect = composer.rememberedValue();
            // The effect object is rebuilt when textFieldValue differs from the last pass, and it
            // is handed to sideEffect on every pass.
            if (valueChangedFlag || effect == empty) {
                effect = new PairLambda(4, textFieldValue, state);
                composer.updateRememberedValue(effect);
            }
            EffectRunner.sideEffect((Action) effect, composer);
            // Set to 1 when the value slot holds 4, meaning the composer saw a new value;
            // lastValue is then recreated holding it.
            int textChanged = (dirty1 & 0xe) == 4 ? 1 : 0;
            Object lastValueHolder = composer.rememberedValue();
            if (textChanged != 0 || lastValueHolder == empty) {
                lastValueHolder = MutableStateFactory.mutableStateOf(value);
                composer.updateRememberedValue(lastValueHolder);
            }
            MutableAttachmentFlow lastValue = (MutableAttachmentFlow) lastValueHolder;
            // Throws NullPointerException when textSizeConstants is null.
            textSizeConstants.getClass();
            Object defaultImeOptions = ImeOptions.DEFAULT;
            int imeActionValue = textSizeConstants.imeAction;
            ImeAction imeAction = new ImeAction(imeActionValue);
            if (imeActionValue == -1) {
                imeAction = null;
            }
            // An imeAction of -1 means none and falls back to 1; any other value, such as 3, is
            // used directly.
            int resolvedImeAction = imeAction != null ? imeAction.value : 1;
            LocaleList locales = LocaleList.EMPTY;
            ImeOptions imeOptions = new ImeOptions(singleLine, 0, true, 1, resolvedImeAction, locales);
            boolean multiLine = !singleLine;
            // singleLine forces both limits to 1; otherwise tts and max apply.
            int minLines = singleLine ? 1 : tts;
            int maxLines = singleLine ? 1 : max;
            // The non-short-circuit | makes composer.changed(lastValue) run on every pass, so the
            // composer sees the same call sequence each time. An onValueChange slot value of 32
            // also forces a new callback.
            boolean callbackChanged = (dirty1 & 0x70) == 32 | composer.changed(lastValue);
            Object onChange = composer.rememberedValue();
            if (callbackChanged || onChange == empty) {
                onChange = new ValueChangeLambda(onValueChange, state, lastValue, 0);
                composer.updateRememberedValue(onChange);
            }
            Function1 onTextChange = (Function1) onChange;
            int shifted = dirty3 << 9;
            // The two flag words repack this function's slots into coreTextField's parameter
            // order. Changing either parameter list needs matching changes to these shifts and
            // masks.
            TextFieldCore.coreTextField(textFieldValue, onTextChange, modifier, textDefaults, transformation, layoutCallback, interactionSource, solidColor, multiLine, maxLines, minLines, imeOptions, keyboardActions, enabled, readOnly, statusBarHandler2, composer,
                    dirty1 & 0x380 | dirty1 >> 6 & 0x1c00 | shifted & 0xe000 | 0x30000 | 0x380000 & shifted | shifted & 0x1c00000,
                    dirty1 & 0xe000 | (dirty1 >> 15 & 0x380 | dirty1 & 0x1c00) | 0x30000);
        } else {
            // On a skipped pass, the parameters as passed become the restart values.
            composer.skipToGroupEnd();
            layoutCallback = onTextLayout;
            transformation = visualTransformation;
            interactionSource = sharedFlowHolder;
        }
        RestartScope scope = composer.endRestartGroup();
        // endRestartGroup can return null. When it doesn't, the block stores the resolved values
        // plus the original changed and defaults, so a recomposition restarts with them.
        if (scope != null) {
            scope.updateBlock = new ThreadRowRecompose(value, onValueChange, modifier, enabled, readOnly, textDefaults, textSizeConstants, keyboardActions, singleLine, max, tts, transformation, layoutCallback, interactionSource, solidColor, statusBarHandler2, changed, defaults);
        }
    }
}
