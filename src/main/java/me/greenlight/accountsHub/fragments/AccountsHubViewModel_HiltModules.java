/*
 * Registers AccountsHubViewModel with Hilt's view model lookup. One module binds the class into a
 * map of ViewModel entries keyed by its class name, and the other adds that same name to the key
 * set.
 */
package me.greenlight.accountsHub.fragments;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountsHubViewModel_HiltModules {
  private AccountsHubViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds rather than provides, so the map entry reuses however AccountsHubViewModel itself is
     * constructed.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.accountsHub.fragments.AccountsHubViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AccountsHubViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey value above, or the map entry and the key set would
      // disagree.
      return "me.greenlight.accountsHub.fragments.AccountsHubViewModel";
    }
  }
}
