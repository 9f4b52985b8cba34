/*
 * Registers ForceAppUpdateViewModel with Hilt. BindsModule binds the view model into a ViewModel
 * map keyed by its fully qualified class name, and KeyModule adds that same name to the key set.
 * Private constructors keep the outer class and both module classes from being instantiated.
 */
package me.greenlight.onboarding.applock;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ForceAppUpdateViewModel_HiltModules {
  private ForceAppUpdateViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.onboarding.applock.ForceAppUpdateViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ForceAppUpdateViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the StringKey in BindsModule character for character.
      return "me.greenlight.onboarding.applock.ForceAppUpdateViewModel";
    }
  }
}
