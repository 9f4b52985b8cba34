/*
 * Registers the housing-details view model with Hilt's lookup by string key. BindsModule maps the
 * key to the view model, and KeyModule adds the same key to the key set. Both use the class's
 * fully qualified name.
 */
package me.greenlight.credit.housingdetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreditHousingDetailsViewModel_HiltModules {
  /**
   * The class has no instances; it only groups the two modules.
   */
  private CreditHousingDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.credit.housingdetails.CreditHousingDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreditHousingDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.credit.housingdetails.CreditHousingDetailsViewModel";
    }
  }
}
