/*
 * Registers CreditElectronicConsentViewModel with Hilt's view model lookup through two Dagger
 * modules. BindsModule adds the view model to the @HiltViewModelMap multibinding under its fully
 * qualified class name. KeyModule adds that same name to the key set, so both strings must stay
 * identical.
 */
package me.greenlight.credit.electronicconsent;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreditElectronicConsentViewModel_HiltModules {
  private CreditElectronicConsentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.credit.electronicconsent.CreditElectronicConsentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(
        CreditElectronicConsentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.credit.electronicconsent.CreditElectronicConsentViewModel";
    }
  }
}
