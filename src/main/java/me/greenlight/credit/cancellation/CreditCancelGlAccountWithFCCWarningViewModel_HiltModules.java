/*
 * Registers CreditCancelGlAccountWithFCCWarningViewModel with Hilt's view-model lookup.
 * BindsModule adds the view model to the String-keyed ViewModel map under its fully qualified
 * class name, and KeyModule contributes that same name to the key set, so the two strings must
 * stay equal.
 */
package me.greenlight.credit.cancellation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreditCancelGlAccountWithFCCWarningViewModel_HiltModules {
  /**
   * The private constructor keeps this grouping class from being created.
   */
  private CreditCancelGlAccountWithFCCWarningViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The key here and the string in KeyModule.provide must be identical for the key-set entry to
     * find this binding.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.credit.cancellation.CreditCancelGlAccountWithFCCWarningViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreditCancelGlAccountWithFCCWarningViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.credit.cancellation.CreditCancelGlAccountWithFCCWarningViewModel";
    }
  }
}
