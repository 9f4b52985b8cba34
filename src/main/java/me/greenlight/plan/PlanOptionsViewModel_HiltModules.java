/*
 * Registers PlanOptionsViewModel with Hilt's view-model lookup. KeyModule adds the view model's
 * fully qualified class name to the key set, and BindsModule puts the view model into the map
 * under the same string. Both strings must therefore change together if the class moves or is
 * renamed.
 */
package me.greenlight.plan;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PlanOptionsViewModel_HiltModules {
  private PlanOptionsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.plan.PlanOptionsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.plan.PlanOptionsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PlanOptionsViewModel vm);
  }
}
