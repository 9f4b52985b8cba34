/*
 * Registers CashGiftViewModel with Hilt's view model lookup: one module binds the class into a
 * string-keyed map of ViewModel, and the other adds the same string to a key set.
 */
package me.greenlight.gift.validate.cash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CashGiftViewModel_HiltModules {
  private CashGiftViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the string that KeyModule.provide returns, so that the key set and
     * the map name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.gift.validate.cash.CashGiftViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CashGiftViewModel viewmodel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the fully qualified class name that BindsModule uses as its map key.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.gift.validate.cash.CashGiftViewModel";
    }
  }
}
