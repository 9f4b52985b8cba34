/* Stand-in for the Iterable SDK (com.iterable:iterableapi, not served by the registry): only the members the app calls. */
package com.iterable.iterableapi;

import android.content.Context;

/** Takes the user and push token that the app hands to Iterable; sends nothing. */
public class IterableApi {
    private static final IterableApi INSTANCE = new IterableApi();

    private final IterableInAppManager inAppManager = new IterableInAppManager();

    public static IterableApi getInstance() {
        return INSTANCE;
    }

    public static void initialize(Context context, String apiKey, IterableConfig config) {
    }

    public void setUserId(String userId) {
    }

    public void registerDeviceToken(String token) {
    }

    public void registerForPush() {
    }

    public void disablePush() {
    }

    public IterableInAppManager getInAppManager() {
        return inAppManager;
    }
}
