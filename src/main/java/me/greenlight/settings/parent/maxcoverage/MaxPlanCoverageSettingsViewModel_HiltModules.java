/*
 * Registers MaxPlanCoverageSettingsViewModel with Hilt's view-model lookup through two Dagger
 * modules. BindsModule maps the class-name string to the view model, and KeyModule contributes the
 * same string to Hilt's key set, so renaming the class means changing both strings together.
 * Private constructors keep the outer class and both modules as holders of declarations only.
 */
package me.greenlight.settings.parent.maxcoverage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MaxPlanCoverageSettingsViewModel_HiltModules {
  private MaxPlanCoverageSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.settings.parent.maxcoverage.MaxPlanCoverageSettingsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MaxPlanCoverageSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.settings.parent.maxcoverage.MaxPlanCoverageSettingsViewModel";
    }
  }
}
