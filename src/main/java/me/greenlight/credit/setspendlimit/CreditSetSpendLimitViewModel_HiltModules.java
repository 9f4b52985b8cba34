/*
 * Adds CreditSetSpendLimitViewModel to Hilt's view model registry. BindsModule binds the class
 * into a ViewModel map under its fully qualified name, and KeyModule adds that same name to the
 * key set.
 */
package me.greenlight.credit.setspendlimit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreditSetSpendLimitViewModel_HiltModules {
  private CreditSetSpendLimitViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds adds no creation logic of its own. The map value is whatever the graph supplies for
     * CreditSetSpendLimitViewModel, exposed as ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.credit.setspendlimit.CreditSetSpendLimitViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreditSetSpendLimitViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must stay equal to the StringKey literal above so that the key set and the map name
      // the same class.
      return "me.greenlight.credit.setspendlimit.CreditSetSpendLimitViewModel";
    }
  }
}
