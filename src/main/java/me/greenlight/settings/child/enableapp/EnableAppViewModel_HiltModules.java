/*
 * Registers EnableAppViewModel for Hilt's view-model lookup under its fully qualified class name.
 * BindsModule puts the view model into a string-keyed map of ViewModel, and KeyModule adds the
 * same string to a key set. The two strings are identical and must stay identical for the entries
 * to line up.
 */
package me.greenlight.settings.child.enableapp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EnableAppViewModel_HiltModules {
  private EnableAppViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This method has no body. The map entry is the injected EnableAppViewModel itself, exposed as
     * ViewModel under the string key.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.settings.child.enableapp.EnableAppViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EnableAppViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.settings.child.enableapp.EnableAppViewModel";
    }
  }
}
