/*
 * Wraps an Android SharedPreferences in a new SafetyProfileSharedPreferences. The
 * SharedPreferences comes from a Provider read each time get() runs, so which preferences file is
 * wrapped is decided wherever that provider is bound.
 */
package me.greenlight.safety.profile;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for [SafetyProfileSharedPreferences]
 */
public final class SafetyProfileSharedPreferences_Factory implements Factory<SafetyProfileSharedPreferences> {
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public SafetyProfileSharedPreferences_Factory(
            Provider<SharedPreferences> sharedPreferencesProvider
    ) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public SafetyProfileSharedPreferences get() {
        return newInstance(sharedPreferencesProvider.get());
    }

    public static SafetyProfileSharedPreferences_Factory create(
            Provider<SharedPreferences> sharedPreferencesProvider
    ) {
        // Each call yields a fresh factory tied to the given provider; this class caches nothing.
        return new SafetyProfileSharedPreferences_Factory(sharedPreferencesProvider);
    }

    /**
     * Lets a caller that already holds a SharedPreferences skip the provider.
     */
    public static SafetyProfileSharedPreferences newInstance(SharedPreferences sharedPreferences) {
        return new SafetyProfileSharedPreferences(sharedPreferences);
    }
}
