/*
 * Registers IncentiveViewModel with Hilt's view model lookup. BindsModule puts the view model into
 * a map keyed by its fully qualified class name. KeyModule adds that same name to a key set. Both
 * modules must use the identical string.
 */
package me.greenlight.campaign.incentive;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class IncentiveViewModel_HiltModules {
  private IncentiveViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("me.greenlight.campaign.incentive.IncentiveViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(IncentiveViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    @SuppressWarnings("KotlinInternal")
    public static String provide() {
      // Must equal the StringKey on binds above.
      return "me.greenlight.campaign.incentive.IncentiveViewModel";
    }
  }
}
