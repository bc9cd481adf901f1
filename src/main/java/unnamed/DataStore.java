/*
 * Single-method listener whose implementations are called again on every reconnect.
 */
package unnamed;

/**
 * Told each time PacketVerifier's socket opens. The mesh only replays the last two minutes, so
 * MailSyncService fetches anything older from the relay.
 */
public interface DataStore {
    void onConnected();
}
