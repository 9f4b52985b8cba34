/*
 * Registers DowngradePlanWarningViewModel with Hilt's view model lookup through two Dagger
 * modules. BindsModule puts the instance into a map keyed by the class-name string, and KeyModule
 * adds the same string to a key set.
 */
package me.greenlight.plan.v2.downgradeplanwarning;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DowngradePlanWarningViewModel_HiltModules {
  private DowngradePlanWarningViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.plan.v2.downgradeplanwarning.DowngradePlanWarningViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DowngradePlanWarningViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string has to match the StringKey on binds exactly, or the map entry and the key set
      // will disagree.
      return "me.greenlight.plan.v2.downgradeplanwarning.DowngradePlanWarningViewModel";
    }
  }
}
