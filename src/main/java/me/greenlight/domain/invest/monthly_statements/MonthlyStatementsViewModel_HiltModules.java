/*
 * Registers MonthlyStatementsViewModel with Hilt's view model lookup through two Dagger modules.
 * KeyModule adds the class's qualified name to a key set, and BindsModule binds the view model
 * into a map under that same name. The outer class only groups the modules, and its private
 * constructor blocks instantiation.
 */
package me.greenlight.domain.invest.monthly_statements;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MonthlyStatementsViewModel_HiltModules {
  private MonthlyStatementsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the StringKey on BindsModule.binds character for character, so both
      // name the same view model.
      return "me.greenlight.domain.invest.monthly_statements.MonthlyStatementsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel map entry. Binds adds no provider code of its
     * own, so construction still goes through MonthlyStatementsViewModel_Factory.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.domain.invest.monthly_statements.MonthlyStatementsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MonthlyStatementsViewModel vm);
  }
}
