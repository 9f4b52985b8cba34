/*
 * Registers the trade confirmations view model in two places keyed by the same string, its fully
 * qualified class name. BindsModule puts the view model into a map of view models under that key,
 * and KeyModule adds the same name to a set of keys. Both modules spell the key identically, so a
 * rename has to touch both.
 */
package me.greenlight.domain.invest.trade_confirmations;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TradeConfirmationsViewModel_HiltModules {
  /**
   * The private constructor leaves this class as a container for the two nested modules only.
   */
  private TradeConfirmationsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.domain.invest.trade_confirmations.TradeConfirmationsViewModel")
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
      return "me.greenlight.domain.invest.trade_confirmations.TradeConfirmationsViewModel";
    }
  }
}
