/*
 * Registers RecentActivityViewModel with Hilt's view model lookup. BindsModule puts the class into
 * a map of ViewModel keyed by its fully qualified name. KeyModule adds the same name to the key
 * set. The two strings must stay identical, since both entries refer to the view model by that
 * name.
 */
package me.greenlight.dtc.recentactivity;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecentActivityViewModel_HiltModules {
  /**
   * Private constructor, so the outer class only groups the two modules.
   */
  private RecentActivityViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.dtc.recentactivity.RecentActivityViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RecentActivityViewModel input);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey used in BindsModule, character for character.
      return "me.greenlight.dtc.recentactivity.RecentActivityViewModel";
    }
  }
}
