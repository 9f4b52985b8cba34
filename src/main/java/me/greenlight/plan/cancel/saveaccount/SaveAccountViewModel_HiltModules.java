/*
 * Registers SaveAccountViewModel with Hilt's view model lookup, keyed by its fully qualified class
 * name.
 */
package me.greenlight.plan.cancel.saveaccount;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SaveAccountViewModel_HiltModules {
  private SaveAccountViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the ViewModel map under the class-name key, which must equal the
     * string KeyModule returns.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.plan.cancel.saveaccount.SaveAccountViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SaveAccountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class name to the key set Hilt consults to decide which view models it may
     * create.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.plan.cancel.saveaccount.SaveAccountViewModel";
    }
  }
}
