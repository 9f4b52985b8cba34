/*
 * Registers ReferralsFlyUpMVIViewModel with Hilt's view-model lookup. BindsModule adds the view
 * model into a map of ViewModel keyed by its fully qualified class name. KeyModule adds that same
 * string to a key set. The two string literals must stay identical for the map entry and the key
 * to line up. The private constructors keep the holder and both modules from being instantiated.
 */
package me.greenlight.domain.promote;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReferralsFlyUpMVIViewModel_HiltModules {
  private ReferralsFlyUpMVIViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.domain.promote.ReferralsFlyUpMVIViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ReferralsFlyUpMVIViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.domain.promote.ReferralsFlyUpMVIViewModel";
    }
  }
}
