/*
 * Registers ConfirmCodeViewModel with Hilt's view model machinery through two modules. One module
 * binds the instance into a map under its class-name key. The other adds that same key to a set of
 * known view model keys.
 */
package me.greenlight.onboarding.confirmcode.mvi;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConfirmCodeViewModel_HiltModules {
  private ConfirmCodeViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The string key has to equal the value returned by KeyModule.provide, so the map entry and
     * the key set stay in step.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.onboarding.confirmcode.mvi.ConfirmCodeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ConfirmCodeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Adds the class name to the key set, so Hilt knows this view model is one it provides.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.onboarding.confirmcode.mvi.ConfirmCodeViewModel";
    }
  }
}
