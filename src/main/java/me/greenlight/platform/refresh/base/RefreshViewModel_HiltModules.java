/*
 * Holds two Dagger modules that expose RefreshViewModel to Hilt's view-model support. KeyModule
 * adds the class name to the key set, and BindsModule maps the same string to the view model.
 */
package me.greenlight.platform.refresh.base;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RefreshViewModel_HiltModules {
    private RefreshViewModel_HiltModules() {
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            // This string must equal the map key in BindsModule below, or the key and the binding
            // are left unpaired.
            return "me.greenlight.platform.refresh.base.RefreshViewModel";
        }
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @StringKey("me.greenlight.platform.refresh.base.RefreshViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(RefreshViewModel viewModel);
    }
}
