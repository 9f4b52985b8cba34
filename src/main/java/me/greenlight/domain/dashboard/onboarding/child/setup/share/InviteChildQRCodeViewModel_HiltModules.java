/*
 * Registers InviteChildQRCodeViewModel with Hilt's view-model lookup in two parts. BindsModule
 * puts the view model into a map of ViewModel bindings keyed by its class-name string, and
 * KeyModule adds that same string to a key set. Both strings must stay identical for the lookup to
 * find the binding.
 */
package me.greenlight.domain.dashboard.onboarding.child.setup.share;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InviteChildQRCodeViewModel_HiltModules {
  private InviteChildQRCodeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.domain.dashboard.onboarding.child.setup.share.InviteChildQRCodeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InviteChildQRCodeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.domain.dashboard.onboarding.child.setup.share.InviteChildQRCodeViewModel";
    }
  }
}
