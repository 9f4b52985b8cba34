/*
 * Registers CreditGenericTitleDescriptionViewModel for Hilt's view model lookup. BindsModule maps
 * the view model's fully qualified name to the instance as a ViewModel. KeyModule contributes the
 * same name to the key set.
 */
package me.greenlight.credit.generictitledescription;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreditGenericTitleDescriptionViewModel_HiltModules {
  private CreditGenericTitleDescriptionViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.credit.generictitledescription.CreditGenericTitleDescriptionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreditGenericTitleDescriptionViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Returns a constant literal, so the key set always receives the same non-null string.
      return "me.greenlight.credit.generictitledescription.CreditGenericTitleDescriptionViewModel";
    }
  }
}
