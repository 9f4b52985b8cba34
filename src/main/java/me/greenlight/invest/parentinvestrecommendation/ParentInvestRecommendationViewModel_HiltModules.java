/*
 * Declares the two Hilt modules that make ParentInvestRecommendationViewModel available to Hilt's
 * view model lookup. BindsModule adds the view model to a map keyed by its fully qualified class
 * name, and KeyModule adds that same name to a key set. The two strings must stay identical for
 * the lookup to find the view model.
 */
package me.greenlight.invest.parentinvestrecommendation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "SpellCheckingInspection",
    "RedundantSuppression"
})
public final class ParentInvestRecommendationViewModel_HiltModules {
  private ParentInvestRecommendationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Places the view model into the Hilt view model map, under the class-name key, as a plain
     * ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.invest.parentinvestrecommendation.ParentInvestRecommendationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ParentInvestRecommendationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class name to the Hilt key set. It must match the StringKey in BindsModule exactly.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.invest.parentinvestrecommendation.ParentInvestRecommendationViewModel";
    }
  }
}
