/*
 * Registers PlanTileViewModel for Hilt's view model lookup. BindsModule binds it into a ViewModel
 * map keyed by its fully qualified class name, and KeyModule adds that same name to a key set.
 */
package me.greenlight.plan.v2.tile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PlanTileViewModel_HiltModules {
  private PlanTileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The abstract method has no body; Dagger supplies the bound PlanTileViewModel wherever this
     * map entry is read.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.plan.v2.tile.PlanTileViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PlanTileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Keep this literal identical to the StringKey in BindsModule so the key set and the map
      // name the same entry.
      return "me.greenlight.plan.v2.tile.PlanTileViewModel";
    }
  }
}
