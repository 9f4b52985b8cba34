/*
 * Registers the view model in Hilt's view model map through two Dagger modules: KeyModule adds the
 * class's fully qualified name to the key set, and BindsModule maps that same string to the view
 * model instance, typed as ViewModel.
 */
package me.greenlight.credit.creditapplicationprescreenvalueprop;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreditApplicationPreScreenValuePropViewModel_HiltModules {
  private CreditApplicationPreScreenValuePropViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Kept equal to the StringKey on binds, so the key set and the map entry name the same
      // class.
      return "me.greenlight.credit.creditapplicationprescreenvalueprop.CreditApplicationPreScreenValuePropViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.credit.creditapplicationprescreenvalueprop.CreditApplicationPreScreenValuePropViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreditApplicationPreScreenValuePropViewModel vm);
  }
}
