/*
 * Registers StatementsViewModel with Hilt's view-model machinery in two halves. BindsModule puts
 * the view model into a map keyed by its fully qualified class name, and KeyModule adds that same
 * name to a key set. The two strings must stay identical for the map entry and the key to match.
 */
package me.greenlight.credit.home.statements;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StatementsViewModel_HiltModules {
  private StatementsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.credit.home.statements.StatementsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(StatementsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.credit.home.statements.StatementsViewModel";
    }
  }
}
