/*
 * Registers ParentLetsGetStartedViewModel with Hilt's view model lookup. BindsModule puts the
 * instance into the ViewModel map under its fully qualified class name, and KeyModule adds that
 * same name to the key set. The two strings must stay identical.
 */
package me.greenlight.invest.parentletsgetstarted;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ParentLetsGetStartedViewModel_HiltModules {
  /**
   * The private constructor keeps this holder from being instantiated, since it only groups the
   * two modules.
   */
  private ParentLetsGetStartedViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.invest.parentletsgetstarted.ParentLetsGetStartedViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ParentLetsGetStartedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.invest.parentletsgetstarted.ParentLetsGetStartedViewModel";
    }
  }
}
