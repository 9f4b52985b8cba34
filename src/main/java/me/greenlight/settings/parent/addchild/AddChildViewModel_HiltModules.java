/*
 * Registers AddChildViewModel with Hilt's view model lookup in two parts. BindsModule puts the
 * view model into a map of ViewModel bindings, keyed by its fully qualified class name. KeyModule
 * adds that same name to a key set.
 */
package me.greenlight.settings.parent.addchild;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddChildViewModel_HiltModules {
  /**
   * This private constructor stops the outer holder from being built from outside; it only groups
   * the two modules.
   */
  private AddChildViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This string key must exactly match the value returned by KeyModule.provide, or the map entry
     * and the key set will no longer refer to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.settings.parent.addchild.AddChildViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AddChildViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.settings.parent.addchild.AddChildViewModel";
    }
  }
}
