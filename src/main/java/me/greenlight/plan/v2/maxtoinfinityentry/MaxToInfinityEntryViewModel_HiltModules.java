/*
 * Registers MaxToInfinityEntryViewModel with Hilt's view model lookup. BindsModule maps its class
 * name to the instance, and KeyModule adds the same name to the key set.
 */
package me.greenlight.plan.v2.maxtoinfinityentry;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MaxToInfinityEntryViewModel_HiltModules {
  private MaxToInfinityEntryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.plan.v2.maxtoinfinityentry.MaxToInfinityEntryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MaxToInfinityEntryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.plan.v2.maxtoinfinityentry.MaxToInfinityEntryViewModel";
    }
  }
}
