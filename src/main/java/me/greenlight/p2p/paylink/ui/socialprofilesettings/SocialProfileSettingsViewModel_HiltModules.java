/*
 * Registers SocialProfileSettingsViewModel with Hilt's view model lookup under its fully qualified
 * class name. KeyModule adds that name to the key set, and BindsModule maps the same name to the
 * view model in the ViewModel map.
 */
package me.greenlight.p2p.paylink.ui.socialprofilesettings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SocialProfileSettingsViewModel_HiltModules {
  private SocialProfileSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must equal the @StringKey in BindsModule character for character, or the key set and
      // the map disagree.
      return "me.greenlight.p2p.paylink.ui.socialprofilesettings.SocialProfileSettingsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.p2p.paylink.ui.socialprofilesettings.SocialProfileSettingsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SocialProfileSettingsViewModel vm);
  }
}
