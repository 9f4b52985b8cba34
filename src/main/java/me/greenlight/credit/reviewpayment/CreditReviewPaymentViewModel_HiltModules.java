/*
 * Registers CreditReviewPaymentViewModel for Hilt's view model lookup. BindsModule binds the view
 * model into a ViewModel map under its fully qualified class name. KeyModule contributes that same
 * name to the key set. Both literals must stay identical and follow the class's real name.
 */
package me.greenlight.credit.reviewpayment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreditReviewPaymentViewModel_HiltModules {
  private CreditReviewPaymentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.credit.reviewpayment.CreditReviewPaymentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreditReviewPaymentViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.credit.reviewpayment.CreditReviewPaymentViewModel";
    }
  }
}
