/*
 * Registers ReferralDashboardViewModel with Hilt's view model lookup. BindsModule puts the view
 * model into a map keyed by its fully qualified class name, and KeyModule adds the same name to a
 * key set. Both strings must stay identical for the entry to be found.
 */
package me.greenlight.referrals.dashboard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReferralDashboardViewModel_HiltModules {
  /**
   * Private constructor, because the class only groups the two nested modules.
   */
  private ReferralDashboardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.referrals.dashboard.ReferralDashboardViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ReferralDashboardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.referrals.dashboard.ReferralDashboardViewModel";
    }
  }
}
