/*
 * Service connection callback that turns binding events for one client into messages on that
 * client's handler e. On connect with a binder, it stores a broker proxy for the binder in h under
 * lock g and then posts message 7 with a continuation task. A null binder instead reads state m
 * under lock f and posts message 4 or 5. On disconnect it clears h under lock g and posts message
 * 6. The connection id goes into the first message argument for messages 6 and 7.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public final class GmsServiceConnection implements ServiceConnection {
    public final com.google.android.gms.common.internal.a client;
    public final int connectionId;

    public GmsServiceConnection(com.google.android.gms.common.internal.a client, int connectionId) {
        this.client = client;
        this.connectionId = connectionId;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {

        com.google.android.gms.common.internal.a clientHandle = client;
        int connIndex = connectionId;

        // A null binder stores no proxy and only reports to the handler.
        if (service == null) {
            int currentState = 0;
            // State m is read while holding lock f, and the decision below uses that copy after
            // the lock is released.
            synchronized(clientHandle.f) {
                currentState = clientHandle.m;
            }

            int messageIndex;

            // Only state 3 also sets flag t and selects message 5; every other state selects 4.
            // Both messages carry the current value of v and 16.
            if (currentState == 3) {
                clientHandle.t = true;
                messageIndex = 5;
            } else {
                messageIndex = 4;
            }

            clientHandle.e.sendMessage(clientHandle.e.obtainMessage(messageIndex, clientHandle.v.get(), 16));
        } else {
            Object mutex = clientHandle.g;

            synchronized(mutex) {
                com.google.android.gms.common.internal.a target = client;
                IBinder binder = service;

                // queryLocalInterface returns a local implementation when the binder lives in this
                // process. That object is reused if it is already the proxy type; otherwise the
                // raw binder is wrapped.
                IInterface bindInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");

                if (bindInterface != null && bindInterface instanceof GmsServiceBrokerProxy) {
                    target.h = (GmsServiceBrokerProxy) bindInterface;
                } else {
                    target.h = new GmsServiceBrokerProxy(binder);
                }
            }

            OnServiceConnectedTask continuedTask = new OnServiceConnectedTask(client, 0);
            // The message is posted after lock g is released and carries the connection id and the
            // new task.
            client.e.sendMessage(client.e.obtainMessage(7, connIndex, -1, continuedTask));
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        com.google.android.gms.common.internal.a clientInstance = client;
        // Clearing uses the same lock g as the assignment on connect, so setting and clearing h
        // are serialized.
        synchronized(clientInstance.g) {
            clientInstance.h = null;
        }

        clientInstance.e.sendMessage(clientInstance.e.obtainMessage(6, connectionId, 1));
    }
}
