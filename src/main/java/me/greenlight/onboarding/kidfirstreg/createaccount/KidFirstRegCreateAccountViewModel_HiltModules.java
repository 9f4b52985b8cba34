/*
 * Hooks KidFirstRegCreateAccountViewModel into Hilt's view model lookup. BindsModule maps its
 * class name to the instance, and KeyModule adds the same name to the set of known keys.
 */
package me.greenlight.onboarding.kidfirstreg.createaccount;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class KidFirstRegCreateAccountViewModel_HiltModules {
  private KidFirstRegCreateAccountViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.onboarding.kidfirstreg.createaccount.KidFirstRegCreateAccountViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(KidFirstRegCreateAccountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Kept identical to the @StringKey in BindsModule.
      return "me.greenlight.onboarding.kidfirstreg.createaccount.KidFirstRegCreateAccountViewModel";
    }
  }
}
