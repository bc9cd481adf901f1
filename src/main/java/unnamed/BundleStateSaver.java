/*
 * Supplies per-key saveable state to composable content. save wraps content in a movable group
 * keyed by key. On the first pass for that key it checks that the key type is accepted. It then
 * builds a Value registry over the map restored for that key from valuesMap. The Value is exposed
 * through two composition locals, and a disposable effect is installed from this, key and value.
 * The restart scope reruns save with the same arguments.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class BundleStateSaver implements StateSaver {
    public static final Saver SAVER;
    public SaveableHolder saver;
    public final Map valuesMap;
    public final ItemStateMap store;
    public final TypeCheck typeCheck;

    static {
        SaveFunction save = new SaveFunction(26, (byte) 0);
        RestoreFunction restore = new RestoreFunction(28);
        SAVER = new Saver(24, save, restore);
    }

    /**
     * valuesMap maps each key to its restored Map; a key with no entry yields null, which goes to
     * MapSaver as is.
     */
    public BundleStateSaver(Map valuesMap) {
        this.valuesMap = valuesMap;
        long[] emptyMetadata = ScatterMaps.EMPTY_METADATA;
        store = new ItemStateMap();
        // typeCheck is bound to this and decides which key types save accepts.
        typeCheck = new TypeCheck(29, this);
    }

    @Override
    public final void save(Object key, ComposableContent content, Composer composer, int changed) {
        composer.startRestartGroup(533563200);
        int dirty;
        // Each parameter has its own flag slot: key uses bits 0x6, content 0x30 and this 0x180. A
        // zero slot carries no information from the caller, so changedInstance fills in changed
        // (4, 32, 256) or same (2, 16, 128).
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(this) ? 256 : 128;
        }
        // The second argument is false only when all three slots read same and bit 0 is clear, so
        // dirty & 0x93 equals 2 | 16 | 128 = 146; for example changed = 0 with no instance
        // changed.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startMovableGroup(key);
            Object remembered = composer.rememberedValue();
            Alignment empty = ComposerConstants.EMPTY;
            // The registry Value is created once per key group and remembered, so the key type
            // check runs only at that point.
            if (remembered == empty) {
                TypeCheck typeCheck = this.typeCheck;
                if (!(Boolean) typeCheck.invoke(key)) {
                    throw new IllegalArgumentException("Type of the key " + key + " is not supported. On Android you can only use types which can be stored inside the Bundle.");
                }
                Map restored = (Map) valuesMap.get(key);
                CompositionLocal registryLocal = SaveableLocals.LOCAL_REGISTRY;
                MapSaver mapSaver = new MapSaver(restored, typeCheck);
                Value created = new Value(mapSaver);
                composer.updateRememberedValue(created);
                remembered = created;
            }
            ProvidedValue[] provided = new ProvidedValue[2];
            Value value = (Value) remembered;
            provided[0] = SaveableLocals.LOCAL_REGISTRY.provides(value);
            provided[1] = RegistryLocals.LOCAL_STATE_REGISTRY.provides(value);
            // (dirty & 0x70) | 8 keeps the content flags in their positions and adds 8.
            LocalProviders.provide(provided, content, composer, dirty & 0x70 | 8);
            boolean invalid = composer.changedInstance(this) | composer.changedInstance(key)
                    | composer.changedInstance(value);
            Object effect = composer.rememberedValue();
            // The effect is rebuilt when this, key or value reports a change, or when the slot is
            // still empty.
            if (invalid || effect == empty) {
                effect = new RegistryEffect(this, key, value, 19);
                composer.updateRememberedValue(effect);
            }
            Function1 effectCallback = (Function1) effect;
            Effects.disposableEffect(Unit.INSTANCE, effectCallback, composer);
            // Leave reuse mode once the reader is back at the group where it started.
            if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
                composer.reusingGroup = -1;
                composer.reusing = false;
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block reruns save with the caller's original changed flags, not with the
        // computed dirty value.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartLambda(this, key, content, changed, 10);
        }
    }
}
