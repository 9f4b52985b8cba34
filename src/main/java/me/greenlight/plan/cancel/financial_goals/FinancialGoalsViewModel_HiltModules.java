/*
 * Registers FinancialGoalsViewModel with Hilt's view model lookup through two Dagger modules that
 * share one key, the class's fully qualified name. BindsModule puts the view model into the
 * ViewModel map under that key, and KeyModule adds the same string to the key set.
 */
package me.greenlight.plan.cancel.financial_goals;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FinancialGoalsViewModel_HiltModules {
  private FinancialGoalsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.plan.cancel.financial_goals.FinancialGoalsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FinancialGoalsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must equal the StringKey on binds, or the key set and the map entry will not
      // match.
      return "me.greenlight.plan.cancel.financial_goals.FinancialGoalsViewModel";
    }
  }
}
