/*
 * Registers BackupFundingMenuViewModel with Hilt's ViewModel lookup through two modules:
 * BindsModule puts the ViewModel into a map under its fully qualified class name, and KeyModule
 * adds that same name to the key set.
 */
package me.greenlight.domain.invest.backup_funding_menu;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BackupFundingMenuViewModel_HiltModules {
  private BackupFundingMenuViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.domain.invest.backup_funding_menu.BackupFundingMenuViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BackupFundingMenuViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Repeats the StringKey used on binds, so both bindings name the same ViewModel.
      return "me.greenlight.domain.invest.backup_funding_menu.BackupFundingMenuViewModel";
    }
  }
}
