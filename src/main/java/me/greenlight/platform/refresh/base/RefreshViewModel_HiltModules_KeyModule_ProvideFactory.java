/*
 * Exposes the RefreshViewModel key string to Dagger as a Factory. It reads the string from
 * KeyModule.provide and rejects null.
 */
package me.greenlight.platform.refresh.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RefreshViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static RefreshViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // The factory has no state, so one instance, created by the holder class, serves every
        // caller.
        return RefreshViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // checkNotNullFromProvides throws instead of passing on a null key.
        return Preconditions.checkNotNullFromProvides(RefreshViewModel_HiltModules.KeyModule.provide());
    }

    private static final class InstanceHolder {
        private static final RefreshViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RefreshViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
