/*
 * Registers RecurringInvestmentEditAmountViewModel with Hilt's view model lookup through two
 * modules. BindsModule maps the view model as a ViewModel under its fully qualified class name.
 * KeyModule contributes that same name to a key set. Both strings have to stay identical, since a
 * mismatch would leave the key without a matching map entry.
 */
package me.greenlight.domain.invest.recurring_investment_edit_amount;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecurringInvestmentEditAmountViewModel_HiltModules {
  private RecurringInvestmentEditAmountViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("me.greenlight.domain.invest.recurring_investment_edit_amount.RecurringInvestmentEditAmountViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RecurringInvestmentEditAmountViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.domain.invest.recurring_investment_edit_amount.RecurringInvestmentEditAmountViewModel";
    }
  }
}
