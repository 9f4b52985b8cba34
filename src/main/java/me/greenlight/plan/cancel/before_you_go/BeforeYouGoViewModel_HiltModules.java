/*
 * Holds two Dagger modules that register BeforeYouGoViewModel with Hilt's view model lookup, both
 * using its fully qualified class name as the key.
 */
package me.greenlight.plan.cancel.before_you_go;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BeforeYouGoViewModel_HiltModules {
  private BeforeYouGoViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.plan.cancel.before_you_go.BeforeYouGoViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model into the ViewModel map without a factory method. Dagger
     * supplies the instance from its own BeforeYouGoViewModel binding.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.plan.cancel.before_you_go.BeforeYouGoViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BeforeYouGoViewModel vm);
  }
}
