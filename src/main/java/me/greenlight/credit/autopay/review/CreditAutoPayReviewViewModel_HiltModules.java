/*
 * Registers the auto-pay review view model with Hilt. BindsModule maps the class name string to
 * the view model instance, and KeyModule contributes the same string to the key set. If the class
 * is renamed or moved, both strings must change together.
 */
package me.greenlight.credit.autopay.review;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreditAutoPayReviewViewModel_HiltModules {
  /**
   * The private constructor means this outer class serves only to group the two modules.
   */
  private CreditAutoPayReviewViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("deprecation")
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.credit.autopay.review.CreditAutoPayReviewViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreditAutoPayReviewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.credit.autopay.review.CreditAutoPayReviewViewModel";
    }
  }
}
