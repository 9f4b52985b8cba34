/*
 * Registers PauseAccountViewModel with Hilt's view model lookup. BindsModule places the view model
 * into a map keyed by its fully qualified class name. KeyModule adds the same string to Hilt's key
 * set. The two entries are linked only by that identical string, so changing one without the other
 * breaks the link.
 */
package me.greenlight.plan.pause;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PauseAccountViewModel_HiltModules {
  /**
   * The private constructor stops anyone from creating this holder; only its nested modules are
   * used.
   */
  private PauseAccountViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.plan.pause.PauseAccountViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PauseAccountViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.plan.pause.PauseAccountViewModel";
    }
  }
}
