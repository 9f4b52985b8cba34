/*
 * Lets Hilt locate AddFundsViewModel by name. BindsModule maps the fully qualified class name to
 * the injected instance, and KeyModule contributes the same name to the set of known view model
 * keys.
 */
package me.greenlight.fundingsources.ui.add.funds;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddFundsViewModel_HiltModules {
  private AddFundsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.fundingsources.ui.add.funds.AddFundsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AddFundsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey above, or the key set and the binding map would name
      // different view models.
      return "me.greenlight.fundingsources.ui.add.funds.AddFundsViewModel";
    }
  }
}
