/*
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which the Maven registry
 * does not serve. Only the members that the app calls. There is no remote backend here, so nothing is
 * ever fetched: fetchAndActivate completes with false (nothing new activated) and reads give the values that the
 * project publishes (VALUES, which a test sets), else Firebase's static defaults, 0 for numbers and "" for strings.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    /** The project's published values by key. */
    public static final java.util.Map<String, String> VALUES = new java.util.HashMap<>();

    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    public long getLong(String key) {
        return VALUES.containsKey(key) ? Long.parseLong(VALUES.get(key)) : 0L;
    }

    public String getString(String key) {
        return VALUES.getOrDefault(key, "");
    }
}
