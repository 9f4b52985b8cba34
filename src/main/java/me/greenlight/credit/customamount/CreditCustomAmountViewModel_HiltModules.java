/*
 * Registers CreditCustomAmountViewModel with Hilt's view model lookup. BindsModule binds the view
 * model into the ViewModel map under its full class name. KeyModule adds that same name to the key
 * set. The two string literals are separate, so they must be kept equal by hand.
 */
package me.greenlight.credit.customamount;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreditCustomAmountViewModel_HiltModules {
  /**
   * The private constructor leaves this class as a holder for the nested modules only.
   */
  private CreditCustomAmountViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.credit.customamount.CreditCustomAmountViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreditCustomAmountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.credit.customamount.CreditCustomAmountViewModel";
    }
  }
}
