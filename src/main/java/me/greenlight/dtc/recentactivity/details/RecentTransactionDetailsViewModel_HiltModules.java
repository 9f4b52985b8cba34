/*
 * Registers RecentTransactionDetailsViewModel for Hilt's view model lookup in two parts:
 * BindsModule maps a class-name string key to the instance, and KeyModule adds that same string to
 * the key set. Both string literals must stay identical, or the key set and the map entry no
 * longer match.
 */
package me.greenlight.dtc.recentactivity.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecentTransactionDetailsViewModel_HiltModules {
  private RecentTransactionDetailsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.dtc.recentactivity.details.RecentTransactionDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RecentTransactionDetailsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.dtc.recentactivity.details.RecentTransactionDetailsViewModel";
    }
  }
}
