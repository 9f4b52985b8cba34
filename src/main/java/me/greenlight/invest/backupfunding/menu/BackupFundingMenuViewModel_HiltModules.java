/*
 * Registers BackupFundingMenuViewModel with Hilt's view model lookup through two Dagger modules:
 * BindsModule places it in a map of ViewModel keyed by its full class name, and KeyModule adds
 * that same name to a key set.
 */
package me.greenlight.invest.backupfunding.menu;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BackupFundingMenuViewModel_HiltModules {
  private BackupFundingMenuViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.invest.backupfunding.menu.BackupFundingMenuViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BackupFundingMenuViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must stay equal to the StringKey above and to the class's full name; moving or
      // renaming the view model means updating both strings.
      return "me.greenlight.invest.backupfunding.menu.BackupFundingMenuViewModel";
    }
  }
}
