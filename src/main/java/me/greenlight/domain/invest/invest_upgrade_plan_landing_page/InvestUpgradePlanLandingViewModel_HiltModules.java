/*
 * Registers the landing view model for Hilt's view model lookup in two halves that share one key
 * string. BindsModule puts the view model into a ViewModel map keyed by its fully qualified class
 * name, and KeyModule adds that same name to a key set.
 */
package me.greenlight.domain.invest.invest_upgrade_plan_landing_page;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InvestUpgradePlanLandingViewModel_HiltModules {
  private InvestUpgradePlanLandingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the string KeyModule returns. If the two drift apart, the map entry
     * and the key set no longer name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.domain.invest.invest_upgrade_plan_landing_page.InvestUpgradePlanLandingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InvestUpgradePlanLandingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.domain.invest.invest_upgrade_plan_landing_page.InvestUpgradePlanLandingViewModel";
    }
  }
}
