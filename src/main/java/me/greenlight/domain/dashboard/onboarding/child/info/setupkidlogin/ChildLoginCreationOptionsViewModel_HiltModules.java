/*
 * Registers ChildLoginCreationOptionsViewModel with Hilt's view model lookup through two Dagger
 * modules. BindsModule puts the view model into a ViewModel map under its fully qualified class
 * name, and KeyModule contributes that same name to a set of keys. The outer class and both
 * modules have private constructors.
 */
package me.greenlight.domain.dashboard.onboarding.child.info.setupkidlogin;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChildLoginCreationOptionsViewModel_HiltModules {
  private ChildLoginCreationOptionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.domain.dashboard.onboarding.child.info.setupkidlogin.ChildLoginCreationOptionsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChildLoginCreationOptionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Same string as the StringKey on the map binding in BindsModule.
      return "me.greenlight.domain.dashboard.onboarding.child.info.setupkidlogin.ChildLoginCreationOptionsViewModel";
    }
  }
}
