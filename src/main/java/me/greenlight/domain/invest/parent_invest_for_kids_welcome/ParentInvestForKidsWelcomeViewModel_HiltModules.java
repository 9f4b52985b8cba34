/*
 * Registers ParentInvestForKidsWelcomeViewModel with Hilt's view-model lookup through two Dagger
 * modules keyed by the class's fully qualified name. BindsModule maps the view model as a
 * ViewModel under that key, and KeyModule contributes the same key to a set.
 */
package me.greenlight.domain.invest.parent_invest_for_kids_welcome;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ParentInvestForKidsWelcomeViewModel_HiltModules {
  private ParentInvestForKidsWelcomeViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.domain.invest.parent_invest_for_kids_welcome.ParentInvestForKidsWelcomeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ParentInvestForKidsWelcomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the map key in BindsModule, or lookup by this key finds no binding.
      return "me.greenlight.domain.invest.parent_invest_for_kids_welcome.ParentInvestForKidsWelcomeViewModel";
    }
  }
}
