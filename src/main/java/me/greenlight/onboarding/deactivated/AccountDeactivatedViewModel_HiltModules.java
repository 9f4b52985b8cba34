/*
 * Registers AccountDeactivatedViewModel with Hilt's view model lookup in two parts. BindsModule
 * puts the view model into a map keyed by its fully qualified class name, and KeyModule adds the
 * same name to a key set.
 */
package me.greenlight.onboarding.deactivated;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountDeactivatedViewModel_HiltModules {
  /**
   * The private constructor keeps the outer class as a container for the two modules only.
   */
  private AccountDeactivatedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must match the string returned by KeyModule.provide exactly, otherwise the map
     * entry and the announced key do not line up.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.onboarding.deactivated.AccountDeactivatedViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AccountDeactivatedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.onboarding.deactivated.AccountDeactivatedViewModel";
    }
  }
}
