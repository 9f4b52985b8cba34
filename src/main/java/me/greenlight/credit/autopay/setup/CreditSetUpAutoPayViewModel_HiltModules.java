/*
 * Registers CreditSetUpAutoPayViewModel with Hilt's view-model lookup. BindsModule puts the view
 * model into the String-keyed ViewModel map under its fully qualified class name, and KeyModule
 * adds that same name to the key set.
 */
package me.greenlight.credit.autopay.setup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreditSetUpAutoPayViewModel_HiltModules {
  /**
   * The private constructor keeps this grouping class from being created.
   */
  private CreditSetUpAutoPayViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey must match the string KeyModule.provide returns exactly, or a name taken from
     * the key set will not find this binding.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.credit.autopay.setup.CreditSetUpAutoPayViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreditSetUpAutoPayViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.credit.autopay.setup.CreditSetUpAutoPayViewModel";
    }
  }
}
