/*
 * Registers RewardsViewModel with Hilt's view model lookup. BindsModule puts it into the ViewModel
 * map under its fully qualified class name, and KeyModule adds the same string to the key set.
 */
package me.greenlight.rewards;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RewardsViewModel_HiltModules {
  private RewardsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.rewards.RewardsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RewardsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on BindsModule.binds, or the map entry and the key
      // set no longer name the same view model.
      return "me.greenlight.rewards.RewardsViewModel";
    }
  }
}
