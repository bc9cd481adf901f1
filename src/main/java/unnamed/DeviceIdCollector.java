/*
 * Called once for each key of a devices JSON object, it appends to the shared output list every
 * device id whose entry holds the same mailboxId as the one given.
 */
package unnamed;

import java.util.List;
import java.util.function.Consumer;

import org.json.JSONObject;

/**
 * Key visitor over the sync.devices map. Kind 1 collects the ids of the other devices that share
 * the forgotten device's mailbox id; this device's own id is never collected.
 */
public final class DeviceIdCollector implements Consumer<String> {
    public final String ownDeviceId;
    public final JSONObject devices;
    public final String mailboxId;
    public final List<String> out;
    public final int kind;

    public DeviceIdCollector(String ownDeviceId, JSONObject devices, String mailboxId, List<String> out, int kind) {
        this.ownDeviceId = ownDeviceId;
        this.devices = devices;
        this.mailboxId = mailboxId;
        this.out = out;
        this.kind = kind;
    }

    @Override
    public void accept(String id) {
        // This device's own id is skipped before any lookup, so it is left out even when its
        // mailbox id matches.
        if (id.equals(ownDeviceId)) {
            return;
        }
        JSONObject device = devices.optJSONObject(id);
        // optJSONObject gives null when a key's value is not an object, and such keys are skipped.
        if (device != null && mailboxId.equals(device.optString("mailboxId"))) {
            out.add(id);
        }
    }
}
