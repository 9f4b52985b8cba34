/*
 * Registers IndividualHoldingsViewModel with Hilt's view model lookup through two modules that
 * share one key string. BindsModule puts the view model into a map of ViewModel keyed by its fully
 * qualified class name, and KeyModule adds that same name to a key set. The two string literals
 * must stay identical, or the map entry and the key set will not line up.
 */
package me.greenlight.domain.invest.individualHoldings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class IndividualHoldingsViewModel_HiltModules {
  private IndividualHoldingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds supplies no body; the map value comes from whatever binding Dagger has for
     * IndividualHoldingsViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.domain.invest.individualHoldings.IndividualHoldingsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(IndividualHoldingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This is static so the module needs no instance, and the private constructor prevents one
     * from being created.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.domain.invest.individualHoldings.IndividualHoldingsViewModel";
    }
  }
}
