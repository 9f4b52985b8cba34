/*
 * Registers ParentChildSettingsProfileViewModel for Hilt's view model lookup. BindsModule binds it
 * into a String-keyed ViewModel map, and KeyModule adds the same key string to the key set.
 */
package me.greenlight.settings.parent.child.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ParentChildSettingsProfileViewModel_HiltModules {
  private ParentChildSettingsProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.settings.parent.child.profile.ParentChildSettingsProfileViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ParentChildSettingsProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Kept identical to the @StringKey above, so the map and the key set name the same entry.
      return "me.greenlight.settings.parent.child.profile.ParentChildSettingsProfileViewModel";
    }
  }
}
