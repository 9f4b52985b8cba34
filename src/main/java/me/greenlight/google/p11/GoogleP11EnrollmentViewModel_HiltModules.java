/*
 * Registers GoogleP11EnrollmentViewModel with Hilt's view-model map. KeyModule adds the class's
 * full name to the key set, and BindsModule binds the view model into the ViewModel map under that
 * same string. The two strings must therefore stay identical.
 */
package me.greenlight.google.p11;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GoogleP11EnrollmentViewModel_HiltModules {
  private GoogleP11EnrollmentViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.google.p11.GoogleP11EnrollmentViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.google.p11.GoogleP11EnrollmentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GoogleP11EnrollmentViewModel vm);
  }
}
