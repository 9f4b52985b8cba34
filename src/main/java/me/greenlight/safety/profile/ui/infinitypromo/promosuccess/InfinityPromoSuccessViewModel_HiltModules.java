/*
 * Registers InfinityPromoSuccessViewModel with Hilt. BindsModule binds the ViewModel into the
 * HiltViewModelMap, keyed by its fully qualified class name, and KeyModule adds the same name to
 * the map's key set. The two strings are identical, so the map entry and the key set refer to the
 * same ViewModel.
 */
package me.greenlight.safety.profile.ui.infinitypromo.promosuccess;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InfinityPromoSuccessViewModel_HiltModules {
  /**
   * The constructor is private, so the outer class serves only as a container for the two modules.
   */
  private InfinityPromoSuccessViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.safety.profile.ui.infinitypromo.promosuccess.InfinityPromoSuccessViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InfinityPromoSuccessViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must stay equal to the StringKey on BindsModule.binds for the key set and the
      // map to match.
      return "me.greenlight.safety.profile.ui.infinitypromo.promosuccess.InfinityPromoSuccessViewModel";
    }
  }
}
