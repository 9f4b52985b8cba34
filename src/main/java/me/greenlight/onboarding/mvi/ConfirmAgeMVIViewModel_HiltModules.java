/*
 * Registers ConfirmAgeMVIViewModel with Hilt's view model lookup. KeyModule adds the class-name
 * string to the key set, and BindsModule maps that same string to the view model. Both strings
 * must stay identical for the lookup to find it.
 */
package me.greenlight.onboarding.mvi;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConfirmAgeMVIViewModel_HiltModules {
  private ConfirmAgeMVIViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.onboarding.mvi.ConfirmAgeMVIViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.onboarding.mvi.ConfirmAgeMVIViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ConfirmAgeMVIViewModel vm);
  }
}
