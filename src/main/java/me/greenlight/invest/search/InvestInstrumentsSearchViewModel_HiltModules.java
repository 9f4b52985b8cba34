/*
 * Registers the search view model with Hilt's view model lookup. BindsModule puts the view model
 * into a map keyed by its class-name string, and KeyModule adds that same string to a key set; the
 * two strings are identical.
 */
package me.greenlight.invest.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InvestInstrumentsSearchViewModel_HiltModules {
  /**
   * The private constructor keeps the outer class from being instantiated, since it only groups
   * the two modules.
   */
  private InvestInstrumentsSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.invest.search.InvestInstrumentsSearchViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InvestInstrumentsSearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.invest.search.InvestInstrumentsSearchViewModel";
    }
  }
}
