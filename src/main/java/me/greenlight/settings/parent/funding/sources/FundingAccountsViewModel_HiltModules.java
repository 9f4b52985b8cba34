/*
 * Registers FundingAccountsViewModel with Hilt's view model lookup through two modules keyed by
 * the same class name string. BindsModule binds the view model into the HiltViewModelMap map, and
 * KeyModule adds that key to the key set.
 */
package me.greenlight.settings.parent.funding.sources;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FundingAccountsViewModel_HiltModules {
  private FundingAccountsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey here must equal the string KeyModule.provide returns, or the map entry and the
     * key set would not match.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.settings.parent.funding.sources.FundingAccountsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FundingAccountsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.settings.parent.funding.sources.FundingAccountsViewModel";
    }
  }
}
