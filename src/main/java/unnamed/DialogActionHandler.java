/*
 * Composable content lambdas for a linked device's dialogs, with the kind fixed at construction:
 * kind 0 emits text explaining what removing the device does, and any other kind emits the rename
 * title. Each reads the device captured at construction and emits a single text element.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class DialogActionHandler implements Function2 {

    public final int kind;

    public final LinkedDevice device;

    public DialogActionHandler(LinkedDevice linkedDevice, int i) {
        this.kind = i;
        this.device = linkedDevice;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        LinkedDevice linkedDevice = this.device;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // shouldExecute decides from the flags whether the body must run; otherwise
                // skipToGroupEnd keeps what was emitted before.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // A blank name, whitespace only included, is shown as the generic label
                    // instead.
                    String str = linkedDevice.name;
                    TextKt.text("Remove “" + (StringsKt.isBlank(str) ? "Linked device" : str) + "” from this phone and tell other devices to stop listing it. Sign out on that machine too if it is still open, or it may create a brand-new entry after reinstall.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The wording depends only on whether this is the current device.
                    TextKt.text(linkedDevice.isCurrentDevice ? "Rename this device" : "Rename device", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
