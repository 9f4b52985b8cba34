/*
 * Registers CashToInvestViewModel with Hilt's ViewModel lookup in two parts. BindsModule puts the
 * ViewModel into a map keyed by its fully qualified class name, and KeyModule adds the same string
 * to a set of keys. The two strings must match exactly, or a lookup by key will miss the map
 * entry.
 */
package me.greenlight.invest.cashtoinvest;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CashToInvestViewModel_HiltModules {
  /**
   * The outer class only groups the two modules and cannot be instantiated.
   */
  private CashToInvestViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key is the class's full name as a string, so renaming or moving the class also requires
     * changing this literal and the one in KeyModule.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.invest.cashtoinvest.CashToInvestViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CashToInvestViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one element to the key set; the literal must equal the StringKey above.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.invest.cashtoinvest.CashToInvestViewModel";
    }
  }
}
