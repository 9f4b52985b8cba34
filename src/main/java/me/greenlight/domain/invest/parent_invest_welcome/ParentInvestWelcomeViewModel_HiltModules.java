/*
 * Registers ParentInvestWelcomeViewModel with Hilt's view-model lookup through two Dagger modules
 * that must agree on one key. BindsModule puts the view model into a map of ViewModel keyed by its
 * class name. KeyModule adds that same name to the key set.
 */
package me.greenlight.domain.invest.parent_invest_welcome;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ParentInvestWelcomeViewModel_HiltModules {
  private ParentInvestWelcomeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.domain.invest.parent_invest_welcome.ParentInvestWelcomeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ParentInvestWelcomeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must match the @StringKey in BindsModule exactly, or the key set and the map
      // disagree.
      return "me.greenlight.domain.invest.parent_invest_welcome.ParentInvestWelcomeViewModel";
    }
  }
}
