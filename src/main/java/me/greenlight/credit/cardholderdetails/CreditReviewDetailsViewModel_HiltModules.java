/*
 * Registers CreditReviewDetailsViewModel with Hilt's view-model lookup. BindsModule puts the class
 * into the map of ViewModel bindings under its fully qualified name, and KeyModule adds the same
 * name to the key set. Both strings must match exactly, or the entry cannot be found by key.
 */
package me.greenlight.credit.cardholderdetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreditReviewDetailsViewModel_HiltModules {
  private CreditReviewDetailsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.credit.cardholderdetails.CreditReviewDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreditReviewDetailsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.credit.cardholderdetails.CreditReviewDetailsViewModel";
    }
  }
}
