/*
 * Registers ParentInvestRecommendationViewModel with Hilt's view model lookup through two modules.
 * BindsModule puts the view model into a map keyed by its fully qualified class name. KeyModule
 * adds that same name to the key set. The two strings must match exactly, so moving or renaming
 * the class means changing both.
 */
package me.greenlight.domain.invest.parent_invest_recommendation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ParentInvestRecommendationViewModel_HiltModules {
  /**
   * The private constructor stops this holder from being instantiated; only its nested modules are
   * used.
   */
  private ParentInvestRecommendationViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel map entry; the string key must equal the one
     * KeyModule returns.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.domain.invest.parent_invest_recommendation.ParentInvestRecommendationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ParentInvestRecommendationViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the class name to a set, so it sits alongside keys from other view models rather
     * than replacing them.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.domain.invest.parent_invest_recommendation.ParentInvestRecommendationViewModel";
    }
  }
}
