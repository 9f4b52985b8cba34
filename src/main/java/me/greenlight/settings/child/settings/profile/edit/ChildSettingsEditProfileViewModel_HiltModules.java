/*
 * Registers the edit-profile view model with Hilt's view model lookup. One module binds the
 * instance into a map keyed by its class name, and the other adds the same name to a key set.
 */
package me.greenlight.settings.child.settings.profile.edit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChildSettingsEditProfileViewModel_HiltModules {
  /**
   * The private constructor means the outer class serves only to group the two modules.
   */
  private ChildSettingsEditProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key is the same literal string that KeyModule returns, which ties the map entry to
     * its key-set entry.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.settings.child.settings.profile.edit.ChildSettingsEditProfileViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChildSettingsEditProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.settings.child.settings.profile.edit.ChildSettingsEditProfileViewModel";
    }
  }
}
