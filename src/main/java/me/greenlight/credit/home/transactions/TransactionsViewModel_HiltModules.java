/*
 * Registers the transactions view model with Hilt. BindsModule puts the view model into the view
 * model map under its fully qualified class name. KeyModule adds the same name to the key set.
 */
package me.greenlight.credit.home.transactions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TransactionsViewModel_HiltModules {
  private TransactionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.credit.home.transactions.TransactionsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TransactionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string is the same as the map key string in BindsModule, character for character.
      return "me.greenlight.credit.home.transactions.TransactionsViewModel";
    }
  }
}
