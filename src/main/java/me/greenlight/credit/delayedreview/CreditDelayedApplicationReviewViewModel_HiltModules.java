/*
 * Registers CreditDelayedApplicationReviewViewModel with Hilt's view-model lookup in two halves.
 * BindsModule puts the view model into a map of ViewModel bindings keyed by its fully qualified
 * class name. KeyModule adds that same name to a key set. The two strings must match exactly for
 * the view model to be found under its key.
 */
package me.greenlight.credit.delayedreview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreditDelayedApplicationReviewViewModel_HiltModules {
  /**
   * The private constructor keeps this holder from being instantiated; it only groups the two
   * nested modules.
   */
  private CreditDelayedApplicationReviewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.credit.delayedreview.CreditDelayedApplicationReviewViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreditDelayedApplicationReviewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.credit.delayedreview.CreditDelayedApplicationReviewViewModel";
    }
  }
}
