/*
 * Registers LaunchViewModel with Hilt's view-model lookup in two halves. KeyModule contributes the
 * class-name string to the set marked @HiltViewModelMap.KeySet, and BindsModule adds the
 * LaunchViewModel binding, upcast to ViewModel, to the @HiltViewModelMap map under the same string
 * key.
 */
package me.greenlight.launch;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class LaunchViewModel_HiltModules {
  private LaunchViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey in BindsModule character for character; it equals
      // LaunchViewModel's qualified name.
      return "me.greenlight.launch.LaunchViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.launch.LaunchViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LaunchViewModel vm);
  }
}
