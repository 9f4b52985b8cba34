/*
 * Registers SafetySetupCompletedViewModel with Hilt's view model lookup under its fully qualified
 * class name. BindsModule places the view model into a map keyed by that name, and KeyModule adds
 * the same name to a key set. The two strings must match exactly for lookup to succeed.
 */
package me.greenlight.safety.setupcompleted;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SafetySetupCompletedViewModel_HiltModules {
  private SafetySetupCompletedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.safety.setupcompleted.SafetySetupCompletedViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SafetySetupCompletedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    @SuppressWarnings("unused")
    public static String provide() {
      return "me.greenlight.safety.setupcompleted.SafetySetupCompletedViewModel";
    }
  }
}
