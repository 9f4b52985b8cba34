/*
 * Registers InvestProfileSetUpViewModel with Hilt's view model lookup. BindsModule puts the view
 * model into the HiltViewModelMap under its fully qualified class name, and KeyModule adds that
 * same name to the key set. The two strings are identical and must stay identical.
 */
package me.greenlight.domain.invest.investprofilesetup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InvestProfileSetUpViewModel_HiltModules {
  /**
   * Private constructors here and in both nested modules block instantiation; only the annotated
   * members are used.
   */
  private InvestProfileSetUpViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.domain.invest.investprofilesetup.InvestProfileSetUpViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InvestProfileSetUpViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.domain.invest.investprofilesetup.InvestProfileSetUpViewModel";
    }
  }
}
