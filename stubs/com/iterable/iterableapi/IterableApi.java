/* Stand-in for the Iterable SDK (com.iterable:iterableapi, not served by the registry): only the members the app calls. */
package com.iterable.iterableapi;

import android.content.Context;

/** Holds the user, push token and push state that the app hands to Iterable. */
public class IterableApi {
    private static final IterableApi INSTANCE = new IterableApi();

    private Context context;
    private String apiKey;
    private IterableConfig config;
    private String userId;
    private String deviceToken;
    private boolean pushEnabled;
    private final IterableInAppManager inAppManager = new IterableInAppManager();

    public static IterableApi getInstance() {
        return INSTANCE;
    }

    public static void initialize(Context context, String apiKey, IterableConfig config) {
        INSTANCE.context = context.getApplicationContext();
        INSTANCE.apiKey = apiKey;
        INSTANCE.config = config;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void registerDeviceToken(String token) {
        deviceToken = token;
    }

    public void registerForPush() {
        pushEnabled = deviceToken != null;
    }

    public void disablePush() {
        pushEnabled = false;
    }

    public boolean isPushEnabled() {
        return pushEnabled;
    }

    public IterableInAppManager getInAppManager() {
        return inAppManager;
    }
}
