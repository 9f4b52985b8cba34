/*
 * Makes InvestUpgradePlanLandingViewModel known to Hilt's view-model support. BindsModule maps it
 * into the ViewModel map, and KeyModule adds its key to the key set.
 */
package me.greenlight.invest.investupgradeplan.landingpage;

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
     * The StringKey must equal the string KeyModule.provide returns, or the map entry and the
     * key-set entry will not line up.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.invest.investupgradeplan.landingpage.InvestUpgradePlanLandingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InvestUpgradePlanLandingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the view model's fully qualified class name as a constant.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.invest.investupgradeplan.landingpage.InvestUpgradePlanLandingViewModel";
    }
  }
}
