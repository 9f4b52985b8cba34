/*
 * Registers ParentProfileViewModel with Hilt's view model map. BindsModule binds the view model as
 * a ViewModel under its fully qualified class name. KeyModule adds that same name to the key set,
 * which pairs the map entry with the key.
 */
package me.greenlight.settings.parent.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * A utility class to provide the the Hilt @Binds module and the hilt metadata key string
 */
public final class ParentProfileViewModel_HiltModules {
  private ParentProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey must match the string KeyModule.provide returns exactly, or the map entry and
     * the key set entry would not line up.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.settings.parent.profile.ParentProfileViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ParentProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Keep in step with the StringKey on binds above.
      return "me.greenlight.settings.parent.profile.ParentProfileViewModel";
    }
  }
}
