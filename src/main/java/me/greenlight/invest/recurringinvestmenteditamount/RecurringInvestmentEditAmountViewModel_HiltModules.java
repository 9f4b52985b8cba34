/*
 * Registers RecurringInvestmentEditAmountViewModel with Hilt's view model lookup through two
 * Dagger modules. BindsModule puts the view model into the ViewModel map, keyed by its fully
 * qualified class name. KeyModule adds the same name to the key set. Both strings must match
 * exactly for Hilt to find the binding.
 */
package me.greenlight.invest.recurringinvestmenteditamount;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecurringInvestmentEditAmountViewModel_HiltModules {
  private RecurringInvestmentEditAmountViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.invest.recurringinvestmenteditamount.RecurringInvestmentEditAmountViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RecurringInvestmentEditAmountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.invest.recurringinvestmenteditamount.RecurringInvestmentEditAmountViewModel";
    }
  }
}
