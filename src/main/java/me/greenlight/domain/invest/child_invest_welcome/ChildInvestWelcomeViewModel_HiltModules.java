/*
 * Registers ChildInvestWelcomeViewModel with Hilt's view-model lookup. BindsModule puts the view
 * model into a map keyed by its fully qualified class name. KeyModule adds that same name to
 * Hilt's key set, so both modules carry an identical string.
 */
package me.greenlight.domain.invest.child_invest_welcome;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChildInvestWelcomeViewModel_HiltModules {
  /**
   * The private constructor keeps this class from being instantiated; it only groups the two
   * nested modules.
   */
  private ChildInvestWelcomeViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.domain.invest.child_invest_welcome.ChildInvestWelcomeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChildInvestWelcomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class-name string to the key set.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.domain.invest.child_invest_welcome.ChildInvestWelcomeViewModel";
    }
  }
}
