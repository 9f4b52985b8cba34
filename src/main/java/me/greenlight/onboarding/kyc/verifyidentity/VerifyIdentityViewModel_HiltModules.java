/*
 * Registers VerifyIdentityViewModel with Hilt's view model lookup through two Dagger modules that
 * share one key, the class's fully qualified name.
 */
package me.greenlight.onboarding.kyc.verifyidentity;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VerifyIdentityViewModel_HiltModules {
  private VerifyIdentityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the map under its name; this key must equal the string that KeyModule
     * contributes, or the map entry and the key set will disagree.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.onboarding.kyc.verifyidentity.VerifyIdentityViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(VerifyIdentityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the same name to the key set that accompanies the map entry bound above.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.onboarding.kyc.verifyidentity.VerifyIdentityViewModel";
    }
  }
}
