/*
 * Two modules make InviteParentViewModel known to Hilt. BindsModule binds it into the view model
 * map under its class name, and KeyModule contributes that name to the key set.
 */
package me.greenlight.onboarding.inviteparent;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InviteParentViewModel_HiltModules {
  private InviteParentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.onboarding.inviteparent.InviteParentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InviteParentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Same string as the @StringKey in BindsModule, so a class rename must update both.
      return "me.greenlight.onboarding.inviteparent.InviteParentViewModel";
    }
  }
}
