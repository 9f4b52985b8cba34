/*
 * Registers CreditSpendLimitChooserViewModel for Hilt view model lookup. BindsModule maps the
 * fully qualified class name to the ViewModel binding, and KeyModule adds that same name to the
 * key set, so the two entries line up by string.
 */
package me.greenlight.credit.spendlimitchooser;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreditSpendLimitChooserViewModel_HiltModules {
  /**
   * No instances can be made; the class only holds the two nested modules.
   */
  private CreditSpendLimitChooserViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.credit.spendlimitchooser.CreditSpendLimitChooserViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreditSpendLimitChooserViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Renaming or moving the view model class means changing this literal and the StringKey
      // above together.
      return "me.greenlight.credit.spendlimitchooser.CreditSpendLimitChooserViewModel";
    }
  }
}
