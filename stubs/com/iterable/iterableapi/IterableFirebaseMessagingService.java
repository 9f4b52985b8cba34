/* Stand-in for the Iterable SDK (com.iterable:iterableapi, not served by the registry): only the members the app calls. */
package com.iterable.iterableapi;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/** Firebase messaging service that hands new push tokens to Iterable. */
public class IterableFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        IterableApi.getInstance().registerDeviceToken(token);
    }
}
