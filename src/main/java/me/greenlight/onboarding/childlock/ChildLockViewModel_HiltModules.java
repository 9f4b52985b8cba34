/*
 * Registers ChildLockViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule binds it into a ViewModel map under its fully qualified class name, and KeyModule
 * adds that name to the key set.
 */
package me.greenlight.onboarding.childlock;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChildLockViewModel_HiltModules {
  private ChildLockViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.onboarding.childlock.ChildLockViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChildLockViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must stay identical to the @StringKey in BindsModule, because both name one
      // entry.
      return "me.greenlight.onboarding.childlock.ChildLockViewModel";
    }
  }
}
