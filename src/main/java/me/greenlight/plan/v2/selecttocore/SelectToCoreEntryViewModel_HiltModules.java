/*
 * Registers SelectToCoreEntryViewModel for Hilt's view model lookup. BindsModule puts it into a
 * ViewModel map under its fully qualified class name, and KeyModule adds the same string to a key
 * set.
 */
package me.greenlight.plan.v2.selecttocore;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectToCoreEntryViewModel_HiltModules {
  private SelectToCoreEntryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.plan.v2.selecttocore.SelectToCoreEntryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SelectToCoreEntryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Keep this literal identical to the StringKey in BindsModule so the key set and the map
      // name the same entry.
      return "me.greenlight.plan.v2.selecttocore.SelectToCoreEntryViewModel";
    }
  }
}
