/*
 * Registers FreeMonthsViewModel with Hilt's view model lookup through two Dagger modules keyed by
 * the class's fully qualified name. BindsModule maps that key to the view model as a ViewModel,
 * and KeyModule adds the key to the key set.
 */
package me.greenlight.plan.cancel.free_months;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FreeMonthsViewModel_HiltModules {
  private FreeMonthsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.plan.cancel.free_months.FreeMonthsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FreeMonthsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must equal the StringKey on binds so that the key set and the map entry match.
      return "me.greenlight.plan.cancel.free_months.FreeMonthsViewModel";
    }
  }
}
