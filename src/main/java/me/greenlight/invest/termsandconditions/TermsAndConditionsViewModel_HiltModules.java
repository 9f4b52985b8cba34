/*
 * Registers TermsAndConditionsViewModel with Hilt's view model lookup. BindsModule adds it to the
 * ViewModel map keyed by its class name, and KeyModule adds that same name to the key set.
 */
package me.greenlight.invest.termsandconditions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TermsAndConditionsViewModel_HiltModules {
  private TermsAndConditionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.invest.termsandconditions.TermsAndConditionsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TermsAndConditionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey string in BindsModule character for character, or the key set and
      // the map would not agree on this view model.
      return "me.greenlight.invest.termsandconditions.TermsAndConditionsViewModel";
    }
  }
}
