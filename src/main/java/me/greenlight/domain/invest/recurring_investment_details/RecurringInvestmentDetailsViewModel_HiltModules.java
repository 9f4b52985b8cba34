/*
 * Registers RecurringInvestmentDetailsViewModel with Hilt's view model lookup through two modules.
 * BindsModule puts the view model into a map of ViewModel bindings under its fully qualified class
 * name. KeyModule adds that same name to a key set. The two strings must stay identical, or the
 * map entry and its key would no longer match.
 */
package me.greenlight.domain.invest.recurring_investment_details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecurringInvestmentDetailsViewModel_HiltModules {
  private RecurringInvestmentDetailsViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("me.greenlight.domain.invest.recurring_investment_details.RecurringInvestmentDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(
        RecurringInvestmentDetailsViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.domain.invest.recurring_investment_details.RecurringInvestmentDetailsViewModel";
    }
  }
}
