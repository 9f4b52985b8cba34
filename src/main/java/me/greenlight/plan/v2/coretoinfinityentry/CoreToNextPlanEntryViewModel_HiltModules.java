/*
 * Registers CoreToNextPlanEntryViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule puts the view model into a map of ViewModel, keyed by its fully qualified class
 * name. KeyModule adds that same name to a key set. Both string literals must stay identical, or
 * the key set and the map entry no longer line up.
 */
package me.greenlight.plan.v2.coretoinfinityentry;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CoreToNextPlanEntryViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of modules from being instantiated.
   */
  private CoreToNextPlanEntryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.plan.v2.coretoinfinityentry.CoreToNextPlanEntryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CoreToNextPlanEntryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.plan.v2.coretoinfinityentry.CoreToNextPlanEntryViewModel";
    }
  }
}
