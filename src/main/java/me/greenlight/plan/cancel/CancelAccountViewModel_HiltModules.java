/*
 * Registers CancelAccountViewModel with Hilt's view-model lookup. KeyModule contributes the view
 * model's fully qualified class name to the key set, and BindsModule binds the view model into the
 * map under that same string key. Both strings must stay identical and track the class's package
 * and name.
 */
package me.greenlight.plan.cancel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CancelAccountViewModel_HiltModules {
  private CancelAccountViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.plan.cancel.CancelAccountViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.plan.cancel.CancelAccountViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CancelAccountViewModel vm);
  }
}
