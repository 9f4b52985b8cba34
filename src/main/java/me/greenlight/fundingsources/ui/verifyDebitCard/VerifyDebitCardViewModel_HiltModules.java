/*
 * Registers VerifyDebitCardViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule maps the class name to the view model, and KeyModule contributes that same name to
 * the set of keys.
 */
package me.greenlight.fundingsources.ui.verifyDebitCard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VerifyDebitCardViewModel_HiltModules {
  private VerifyDebitCardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.fundingsources.ui.verifyDebitCard.VerifyDebitCardViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(VerifyDebitCardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.fundingsources.ui.verifyDebitCard.VerifyDebitCardViewModel";
    }
  }
}
