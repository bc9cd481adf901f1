/*
 * Callback contract with one method that takes a parsed JSON packet.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Where PacketVerifier's socket delivers each packet the mesh pushes or relays; MailSyncService
 * imports it.
 */
public interface SyncListener {
    void onPacket(JSONObject packet);
}
