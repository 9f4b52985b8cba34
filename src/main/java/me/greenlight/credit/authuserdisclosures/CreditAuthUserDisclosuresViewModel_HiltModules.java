/*
 * Registers the disclosures view model with Hilt under its fully qualified class name. BindsModule
 * puts the instance into the view model map, and KeyModule adds the same name to the key set. Both
 * strings must stay identical for the lookup to match.
 */
package me.greenlight.credit.authuserdisclosures;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreditAuthUserDisclosuresViewModel_HiltModules {
  /**
   * The private constructor means this outer class serves only to group the two modules.
   */
  private CreditAuthUserDisclosuresViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("deprecation")
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.credit.authuserdisclosures.CreditAuthUserDisclosuresViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreditAuthUserDisclosuresViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.credit.authuserdisclosures.CreditAuthUserDisclosuresViewModel";
    }
  }
}
