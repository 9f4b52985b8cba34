/*
 * Registers CreateChildLoginViewModel with Hilt's view-model lookup in two parts. BindsModule puts
 * the view model into a map of ViewModel bindings keyed by its class-name string, and KeyModule
 * adds that same string to a key set. Both strings must stay identical for the lookup to find the
 * binding.
 */
package me.greenlight.domain.dashboard.onboarding.child.setup.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateChildLoginViewModel_HiltModules {
  private CreateChildLoginViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.domain.dashboard.onboarding.child.setup.login.CreateChildLoginViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreateChildLoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.domain.dashboard.onboarding.child.setup.login.CreateChildLoginViewModel";
    }
  }
}
