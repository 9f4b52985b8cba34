/*
 * Registers EloInvestingForKidsViewModel with Hilt's view model lookup. BindsModule adds the
 * instance to a map keyed by the fully qualified class name, and KeyModule adds the same string to
 * the key set. Both strings must stay identical to each other and to the class's real name, or a
 * lookup by class will not find the binding.
 */
package me.greenlight.invest.elo.investingForKids;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EloInvestingForKidsViewModel_HiltModules {
  private EloInvestingForKidsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.invest.elo.investingForKids.EloInvestingForKidsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EloInvestingForKidsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.invest.elo.investingForKids.EloInvestingForKidsViewModel";
    }
  }
}
