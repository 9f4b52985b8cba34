/*
 * Registers ParentStandardEtfListViewModel with Hilt's view model lookup, using its fully
 * qualified class name as the key. BindsModule places the view model into the view model map under
 * that key. KeyModule adds the same string to the key set, and the two strings are kept identical
 * so the set and the map agree.
 */
package me.greenlight.domain.invest.standard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ParentStandardEtfListViewModel_HiltModules {
  private ParentStandardEtfListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.domain.invest.standard.ParentStandardEtfListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ParentStandardEtfListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.domain.invest.standard.ParentStandardEtfListViewModel";
    }
  }
}
