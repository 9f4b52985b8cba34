/*
 * Registers ParentFamilySettingsViewModel for Hilt view model lookup. It binds the view model into
 * a ViewModel map under its fully qualified class name and adds that name to the key set.
 */
package me.greenlight.settings.parent.family;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ParentFamilySettingsViewModel_HiltModules {
  private ParentFamilySettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.settings.parent.family.ParentFamilySettingsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ParentFamilySettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must equal the @StringKey string in BindsModule, because both name the same
      // view model entry.
      return "me.greenlight.settings.parent.family.ParentFamilySettingsViewModel";
    }
  }
}
