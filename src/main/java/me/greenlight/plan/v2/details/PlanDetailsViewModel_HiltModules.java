/*
 * Registers PlanDetailsViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule adds the view model to a ViewModel map keyed by its fully qualified class name.
 * KeyModule contributes the same name to a key set. Both literals must stay identical so that the
 * key set and the map entry match.
 */
package me.greenlight.plan.v2.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PlanDetailsViewModel_HiltModules {
  /**
   * The private constructor keeps this container of modules from being instantiated.
   */
  private PlanDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.plan.v2.details.PlanDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PlanDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.plan.v2.details.PlanDetailsViewModel";
    }
  }
}
