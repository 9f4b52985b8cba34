/*
 * Registers IndividualHoldingsViewModel with Hilt's ViewModel lookup through two modules.
 * KeyModule adds the class's full name to the key set, and BindsModule puts the ViewModel into a
 * map under the same string key. Both strings must match for the ViewModel to be found.
 */
package me.greenlight.invest.individualHoldings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class IndividualHoldingsViewModel_HiltModules {
  /**
   * Private constructor: the class only groups the two nested modules and is never instantiated.
   */
  private IndividualHoldingsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey on BindsModule.binds, or the key set and the map disagree.
      return "me.greenlight.invest.individualHoldings.IndividualHoldingsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds rather than provides, so the map entry is the IndividualHoldingsViewModel itself,
     * typed as ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.invest.individualHoldings.IndividualHoldingsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(IndividualHoldingsViewModel vm);
  }
}
