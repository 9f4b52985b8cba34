package me.greenlight.spend.v1;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 *
 * This module is used by modules to bind and provide viewmodel key items.
 *
 */
@SuppressWarnings("deprecation")
public final class SpendViewModel_HiltModules {
  private SpendViewModel_HiltModules() {
  }

  /**
   * Binds SpendViewModel as a ViewModel in a string-keyed map. The map key is fixed by the
   * annotation, not taken from the class at run time.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     *
     * Binds this viewmodel into the map under its class name.
     *
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.spend.v1.SpendViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SpendViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     *
     * Provide a key for this viewmodel
     *
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must stay identical to the StringKey on binds, so the key in the set and the
      // map entry name the same view model.
      return "me.greenlight.spend.v1.SpendViewModel";
    }
  }
}
