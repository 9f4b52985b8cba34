/*
 * Registers ChildSettingsProfileViewModel with Hilt's ViewModel lookup through two Dagger modules
 * that share one class-name string. BindsModule maps that key to the ViewModel, and KeyModule adds
 * the same key to the key set. Because lookup depends on the two strings matching, renaming the
 * class means updating both.
 */
package me.greenlight.settings.child.settings.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChildSettingsProfileViewModel_HiltModules {
  private ChildSettingsProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.settings.child.settings.profile.ChildSettingsProfileViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChildSettingsProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey on binds above exactly.
      return "me.greenlight.settings.child.settings.profile.ChildSettingsProfileViewModel";
    }
  }
}
