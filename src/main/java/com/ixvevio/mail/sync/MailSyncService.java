/*
 * Runs as a data-sync foreground service that owns one PacketVerifier connection for the current
 * account's database. Each start command puts the service in the foreground and replaces the
 * connection when the account's database has changed. It also runs runSync2 when the intent
 * carries ACTION_SYNC. openMesh and closeMesh keep the verifier field and PacketVerifier.instance
 * pointing at the same live connection, and onDestroy closes it.
 */
package com.ixvevio.mail.sync;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import unnamed.MailDatabase;
import unnamed.MailSyncManager;
import unnamed.MessageDispatcher;
import unnamed.PacketVerifier;
import unnamed.TaskRunnable;

/**
 * Keeps the signed-in account in sync in the foreground: holds the mesh socket (PacketVerifier)
 * open for the current account, imports every packet it delivers, and runs a relay sync pass on
 * request and whenever the socket opens.
 */
public final class MailSyncService extends Service {
  public static final int NOTIFICATION_ID = 4601;
  static final String ACTION_SYNC = "com.ixvevio.mail.sync.SYNC";

  /**
   * The live connection, or null between closeMesh and openMesh. Its settings field is compared
   * with the current account's database on every start.
   */
  public PacketVerifier verifier;

  public static void start(Context context) {
    context.startForegroundService(new Intent(context, MailSyncService.class));
  }

  /**
   * Same start as start(), but with ACTION_SYNC, so onStartCommand also runs a sync pass.
   */
  public static void requestSync(Context context) {
    context.startForegroundService(new Intent(context, MailSyncService.class).setAction(ACTION_SYNC));
  }

  public static void stop(Context context) {
    context.stopService(new Intent(context, MailSyncService.class));
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // startForegroundService needs a startForeground call soon afterwards, so this runs first on
    // every command. API 29 and above pass the data-sync type; older versions use the two-argument
    // form.
    if (Build.VERSION.SDK_INT >= 29) {
      startForeground(NOTIFICATION_ID, MessageDispatcher.syncNotification(this, ""), ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
    } else {
      startForeground(NOTIFICATION_ID, MessageDispatcher.syncNotification(this, ""));
    }
    MailSyncManager manager = MailSyncManager.getInstance(this);
    // The socket belongs to one account's database; after an account switch it is replaced.
    if (verifier == null || verifier.settings != MailDatabase.forCurrentAccount(this)) {
      closeMesh();
      openMesh(manager);
    }
    if (intent != null && ACTION_SYNC.equals(intent.getAction())) {
      manager.runSync2();
    }
    // Sticky: after being killed the service is restarted and reconnects.
    return Service.START_STICKY;
  }

  @Override
  public void onDestroy() {
    closeMesh();
    super.onDestroy();
  }

  private void openMesh(MailSyncManager manager) {
    // Each packet is de-duplicated and imported off the socket thread (TaskRunnable kind 17).
    PacketVerifier mesh = new PacketVerifier(this, packet -> manager.executor.execute(new TaskRunnable(this, manager, packet, 17)), manager::runSync2);
    // running and the shared instance are set before connect is queued on the verifier's own
    // scheduler.
    mesh.running = true;
    PacketVerifier.instance = mesh;
    verifier = mesh;
    mesh.scheduler.execute(mesh::connect);
  }

  private void closeMesh() {
    PacketVerifier mesh = verifier;
    if (mesh == null) return;
    // The field is cleared first, so a later onStartCommand sees no connection. The shared
    // instance is cleared only if it still points at this connection, so a newer one is left
    // alone.
    verifier = null;
    mesh.running = false;
    if (PacketVerifier.instance == mesh) PacketVerifier.instance = null;
    mesh.scheduler.shutdownNow();
    // 1000 is the WebSocket normal-closure code. The socket is null if connect never set it.
    if (mesh.socket != null) mesh.socket.close(1000, null);
  }
}
