/*
 * Registers CreditStatementDetailViewModel with Hilt's view-model machinery through two modules.
 * BindsModule maps the fully qualified class name to the view model as a ViewModel, and KeyModule
 * adds that same name to a key set. Changing one string without the other breaks the match between
 * the map entry and the key.
 */
package me.greenlight.credit.home.statements.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreditStatementDetailViewModel_HiltModules {
  private CreditStatementDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.credit.home.statements.detail.CreditStatementDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreditStatementDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.credit.home.statements.detail.CreditStatementDetailViewModel";
    }
  }
}
