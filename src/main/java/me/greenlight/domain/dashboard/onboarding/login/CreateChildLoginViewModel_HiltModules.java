/*
 * Registers CreateChildLoginViewModel with Hilt's view-model lookup. BindsModule places the view
 * model in the ViewModel map under its class-name key, and KeyModule contributes the same key to a
 * key set.
 */
package me.greenlight.domain.dashboard.onboarding.login;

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
    @StringKey("me.greenlight.domain.dashboard.onboarding.login.CreateChildLoginViewModel")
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
      return "me.greenlight.domain.dashboard.onboarding.login.CreateChildLoginViewModel"; }
  }
}
