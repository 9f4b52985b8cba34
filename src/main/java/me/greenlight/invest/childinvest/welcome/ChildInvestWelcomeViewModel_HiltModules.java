/*
 * Registers ChildInvestWelcomeViewModel with Hilt's view model lookup through two Dagger modules
 * keyed by the same fully qualified class name. KeyModule adds that name to the key set, and
 * BindsModule maps the name to the view model bound as a ViewModel.
 */
package me.greenlight.invest.childinvest.welcome;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChildInvestWelcomeViewModel_HiltModules {
  private ChildInvestWelcomeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.invest.childinvest.welcome.ChildInvestWelcomeViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey must match the string returned by KeyModule.provide exactly, or the key set
     * and the map disagree.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.invest.childinvest.welcome.ChildInvestWelcomeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChildInvestWelcomeViewModel vm);
  }
}
