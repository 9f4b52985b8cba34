/*
 * Registers RewardsCashbackOptionsViewModel for Hilt view model lookup. BindsModule binds it into
 * the ViewModel map keyed by its fully qualified name, and KeyModule contributes that same name to
 * the key set.
 */
package me.greenlight.rewards.cashback.options;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RewardsCashbackOptionsViewModel_HiltModules {
  private RewardsCashbackOptionsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.rewards.cashback.options.RewardsCashbackOptionsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RewardsCashbackOptionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds character for character.
      return "me.greenlight.rewards.cashback.options.RewardsCashbackOptionsViewModel";
    }
  }
}
