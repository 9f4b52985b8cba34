/*
 * Registers RecurringInvestmentConfirmationViewModel with Hilt's view-model lookup through two
 * Dagger modules keyed by the class's fully qualified name. BindsModule puts the view model into a
 * map of ViewModel under that key, and KeyModule adds the same key to a set.
 */
package me.greenlight.domain.invest.move_money_invest_buy_sell;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecurringInvestmentConfirmationViewModel_HiltModules {
  private RecurringInvestmentConfirmationViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.domain.invest.move_money_invest_buy_sell.RecurringInvestmentConfirmationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RecurringInvestmentConfirmationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the map key above character for character, or lookup by this key finds no
      // binding.
      return "me.greenlight.domain.invest.move_money_invest_buy_sell.RecurringInvestmentConfirmationViewModel";
    }
  }
}
