/*
 * Registers AutoFundingViewModel with Hilt's view model lookup. BindsModule puts it into a map of
 * ViewModel bindings keyed by its class name, and KeyModule adds the same name to the key set.
 */
package me.greenlight.settings.parent.funding.autofunding.unified;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AutoFundingViewModel_HiltModules {
  private AutoFundingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This string key must stay identical to the one returned by KeyModule.provide, or the map
     * entry and the key set stop agreeing.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.settings.parent.funding.autofunding.unified.AutoFundingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AutoFundingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.settings.parent.funding.autofunding.unified.AutoFundingViewModel";
    }
  }
}
