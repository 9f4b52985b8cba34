/*
 * Registers SetupEditViewModel with Hilt's view model lookup. BindsModule puts the instance into a
 * map under its class name, and KeyModule adds that same name to a key set.
 */
package me.greenlight.settings.child.setupandedit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SetupEditViewModel_HiltModules {
  /**
   * The private constructor means the outer class only groups the two modules.
   */
  private SetupEditViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the identical literal that KeyModule returns, linking the map entry to its
     * key-set entry.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.settings.child.setupandedit.SetupEditViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SetupEditViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.settings.child.setupandedit.SetupEditViewModel";
    }
  }
}
