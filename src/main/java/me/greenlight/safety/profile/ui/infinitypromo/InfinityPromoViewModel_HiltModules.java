/*
 * Registers InfinityPromoViewModel with Hilt's ViewModel support through two Dagger modules.
 * BindsModule puts the ViewModel into the HiltViewModelMap under its fully qualified class name,
 * and KeyModule adds that same name to the map's key set, so the map entry and the key line up.
 */
package me.greenlight.safety.profile.ui.infinitypromo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InfinityPromoViewModel_HiltModules {
  /**
   * The constructor is private, so this outer class cannot be created and only groups the nested
   * modules.
   */
  private InfinityPromoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.safety.profile.ui.infinitypromo.InfinityPromoViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InfinityPromoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string matches the StringKey on BindsModule.binds, and changing one without the other
      // breaks that pairing.
      return "me.greenlight.safety.profile.ui.infinitypromo.InfinityPromoViewModel";
    }
  }
}
