/*
 * Registers DowngradeReasonsViewModel with Hilt's view model lookup. BindsModule puts the instance
 * into a map under the class-name string key, and KeyModule adds the same string to the key set.
 */
package me.greenlight.plan.v2.downgradereasons;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DowngradeReasonsViewModel_HiltModules {
  private DowngradeReasonsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.plan.v2.downgradereasons.DowngradeReasonsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DowngradeReasonsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string has to equal the StringKey on binds, or the map entry and the key set no
      // longer line up.
      return "me.greenlight.plan.v2.downgradereasons.DowngradeReasonsViewModel";
    }
  }
}
