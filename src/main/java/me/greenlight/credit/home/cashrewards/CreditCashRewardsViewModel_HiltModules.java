/*
 * Registers CreditCashRewardsViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule puts the view model into a map keyed by its fully qualified class name, and
 * KeyModule adds that same name to a key set. Both strings must match the class name exactly, or
 * the map and the key set fall out of step.
 */
package me.greenlight.credit.home.cashrewards;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreditCashRewardsViewModel_HiltModules {
  private CreditCashRewardsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.credit.home.cashrewards.CreditCashRewardsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreditCashRewardsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.credit.home.cashrewards.CreditCashRewardsViewModel";
    }
  }
}
