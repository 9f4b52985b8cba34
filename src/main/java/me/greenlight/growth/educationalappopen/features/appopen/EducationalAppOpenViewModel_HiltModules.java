/*
 * Registers EducationalAppOpenViewModel with Hilt's view model lookup. KeyModule adds the class
 * name to the key set, and BindsModule puts the view model into the map under the same string.
 */
package me.greenlight.growth.educationalappopen.features.appopen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EducationalAppOpenViewModel_HiltModules {
  private EducationalAppOpenViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey in BindsModule exactly, or the key set entry and the map entry no
      // longer pair up.
      return "me.greenlight.growth.educationalappopen.features.appopen.EducationalAppOpenViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.growth.educationalappopen.features.appopen.EducationalAppOpenViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EducationalAppOpenViewModel vm);
  }
}
