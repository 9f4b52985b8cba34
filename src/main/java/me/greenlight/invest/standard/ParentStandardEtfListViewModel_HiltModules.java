/*
 * Registers the ETF list view model with Hilt's view model lookup. BindsModule enters the view
 * model into a map under its class-name string key, and KeyModule contributes the same string to a
 * key set; the two strings are identical.
 */
package me.greenlight.invest.standard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ParentStandardEtfListViewModel_HiltModules {
  /**
   * The private constructor keeps the outer class from being instantiated, since it only groups
   * the two modules.
   */
  private ParentStandardEtfListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.invest.standard.ParentStandardEtfListViewModel")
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
      return "me.greenlight.invest.standard.ParentStandardEtfListViewModel";
    }
  }
}
