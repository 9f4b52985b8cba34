/*
 * Registers WebRegViewModel with the view model lookup. BindsModule puts the view model into a map
 * keyed by a string, and KeyModule adds the same string to the set of known keys.
 */
package me.greenlight.onboarding.webreg;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WebRegViewModel_HiltModules {
  private WebRegViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.onboarding.webreg.WebRegViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(WebRegViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string equals the StringKey on binds above, so the key set and the map point to the
      // same entry; a rename must change both.
      return "me.greenlight.onboarding.webreg.WebRegViewModel";
    }
  }
}
