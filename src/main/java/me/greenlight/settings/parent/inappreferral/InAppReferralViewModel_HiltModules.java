/*
 * Registers InAppReferralViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule maps the class-name string to the view model, and KeyModule adds the same string to
 * Hilt's key set, so the two strings must stay identical. The outer class and both modules have
 * private constructors and only hold declarations.
 */
package me.greenlight.settings.parent.inappreferral;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InAppReferralViewModel_HiltModules {
  private InAppReferralViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.settings.parent.inappreferral.InAppReferralViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InAppReferralViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.settings.parent.inappreferral.InAppReferralViewModel";
    }
  }
}
