/*
 * Registers CreditConfirmInvestmentViewModel with Hilt's view-model lookup through two Dagger
 * modules. BindsModule puts the view model into a map of ViewModel keyed by its fully qualified
 * class name. KeyModule adds that same name to a key set. The two strings are identical, which
 * pairs the map entry with its key.
 */
package me.greenlight.credit.home.confirminvestment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreditConfirmInvestmentViewModel_HiltModules {
  private CreditConfirmInvestmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.credit.home.confirminvestment.CreditConfirmInvestmentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreditConfirmInvestmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.credit.home.confirminvestment.CreditConfirmInvestmentViewModel";
    }
  }
}
