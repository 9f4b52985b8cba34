/*
 * Registers AddManualBankViewModel with Hilt through two Dagger modules keyed by the same fully
 * qualified class name. BindsModule adds the view model to Hilt's view-model map. KeyModule adds
 * that name to the key set Hilt checks before creating it.
 */
package me.greenlight.fundingsources.ui.add.manualbank;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddManualBankViewModel_HiltModules {
  private AddManualBankViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.fundingsources.ui.add.manualbank.AddManualBankViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AddManualBankViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey in BindsModule exactly, or the name lookup misses.
      return "me.greenlight.fundingsources.ui.add.manualbank.AddManualBankViewModel";
    }
  }
}
