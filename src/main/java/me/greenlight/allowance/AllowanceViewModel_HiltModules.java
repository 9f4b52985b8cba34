/*
 * Registers AllowanceViewModel for lookup by Hilt's view model machinery. KeyModule adds the class
 * name to a key set, and BindsModule maps the same string to the view model, so the two entries
 * can be matched by that key.
 */
package me.greenlight.allowance;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AllowanceViewModel_HiltModules {
  /**
   * The private constructor keeps this holder from being instantiated; only its nested modules are
   * used.
   */
  private AllowanceViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must equal the StringKey on BindsModule.binds character for character, or the
      // key set and the map will not line up.
      return "me.greenlight.allowance.AllowanceViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model under its class-name key so the map lookup returns it as a plain
     * ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.allowance.AllowanceViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AllowanceViewModel vm);
  }
}
