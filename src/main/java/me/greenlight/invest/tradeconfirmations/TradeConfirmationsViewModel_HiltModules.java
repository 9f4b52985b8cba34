/*
 * Registers TradeConfirmationsViewModel with Hilt's view model lookup through two nested modules
 * that use the class's full name as the key. BindsModule puts the view model into a ViewModel map
 * under that string, and KeyModule adds the same string to the key set. The two strings must match
 * exactly, or the view model's entry cannot be found under its key.
 */
package me.greenlight.invest.tradeconfirmations;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TradeConfirmationsViewModel_HiltModules {
  /**
   * Private constructor, since the outer class only groups the two nested modules.
   */
  private TradeConfirmationsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.invest.tradeconfirmations.TradeConfirmationsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TradeConfirmationsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.invest.tradeconfirmations.TradeConfirmationsViewModel";
    }
  }
}
