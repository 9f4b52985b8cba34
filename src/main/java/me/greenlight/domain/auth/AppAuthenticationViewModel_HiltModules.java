package me.greenlight.domain.auth;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holds only the two nested modules; the private constructor keeps it from being instantiated.
 */
public final class AppAuthenticationViewModel_HiltModules {
  private AppAuthenticationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into the view model map under its class name.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.domain.auth.AppAuthenticationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AppAuthenticationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Provides the view model's class name into the set of view model keys.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey in BindsModule and to the view model's fully
      // qualified name. Moving or renaming the class without updating both breaks the pairing.
      return "me.greenlight.domain.auth.AppAuthenticationViewModel";
    }
  }
}
