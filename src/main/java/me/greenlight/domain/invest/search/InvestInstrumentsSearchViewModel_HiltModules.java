/*
 * Registers InvestInstrumentsSearchViewModel with Hilt's view model lookup, using its fully
 * qualified class name as the key. BindsModule puts the view model into the view model map under
 * that key. KeyModule adds the same string to the key set, and the two strings are kept identical
 * so the set and the map agree.
 */
package me.greenlight.domain.invest.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InvestInstrumentsSearchViewModel_HiltModules {
  private InvestInstrumentsSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.domain.invest.search.InvestInstrumentsSearchViewModel")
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
      return "me.greenlight.domain.invest.search.InvestInstrumentsSearchViewModel";
    }
  }
}
