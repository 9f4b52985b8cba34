/*
 * Registers ParentRedeemGiftViewModel for Hilt's view model lookup. `BindsModule` puts the view
 * model into a map under a string key. `KeyModule` adds that same string to the key set.
 */
package me.greenlight.gift.redeem.parent;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ParentRedeemGiftViewModel_HiltModules {
  private ParentRedeemGiftViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.gift.redeem.parent.ParentRedeemGiftViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ParentRedeemGiftViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.gift.redeem.parent.ParentRedeemGiftViewModel";
    }
  }
}
