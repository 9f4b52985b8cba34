/*
 * Registers PartnershipPlanChangeMVIViewModel with Hilt's view model lookup through two Dagger
 * modules. BindsModule adds the view model to a map of ViewModel keyed by its fully qualified
 * class name, and KeyModule adds that same string to a key set.
 */
package me.greenlight.domain.partnership;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PartnershipPlanChangeMVIViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation; the outer class only holds the two nested
   * modules.
   */
  private PartnershipPlanChangeMVIViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.domain.partnership.PartnershipPlanChangeMVIViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PartnershipPlanChangeMVIViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.domain.partnership.PartnershipPlanChangeMVIViewModel";
    }
  }
}
