/*
 * Registers the transaction-details view model with Hilt's view model lookup. BindsModule binds
 * the view model into a map keyed by its fully qualified class name. KeyModule adds that same
 * string to the key set. The two strings are identical, so the key-set entry refers to the map
 * entry.
 */
package me.greenlight.credit.home.transactiondetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreditTransactionDetailsViewModel_HiltModules {
  private CreditTransactionDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.credit.home.transactiondetails.CreditTransactionDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreditTransactionDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.credit.home.transactiondetails.CreditTransactionDetailsViewModel";
    }
  }
}
