/*
 * Registers ChildProfileAlreadyExistViewModel with Hilt's view model lookup. BindsModule puts it
 * into the ViewModel map, keyed by its fully qualified class name. KeyModule adds the same name to
 * the key set, so Hilt can find the binding.
 */
package me.greenlight.settings.parent.addchild.childprofilealreadyexist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChildProfileAlreadyExistViewModel_HiltModules {
  /**
   * This private constructor keeps the outer class as a container for the two modules only.
   */
  private ChildProfileAlreadyExistViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must match the string returned by KeyModule.provide character for character, or
     * the key set and the map will disagree.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.settings.parent.addchild.childprofilealreadyexist.ChildProfileAlreadyExistViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChildProfileAlreadyExistViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.settings.parent.addchild.childprofilealreadyexist.ChildProfileAlreadyExistViewModel";
    }
  }
}
