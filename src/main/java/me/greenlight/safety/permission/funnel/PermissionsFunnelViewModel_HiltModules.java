/*
 * Registers PermissionsFunnelViewModel with Hilt's view-model lookup. BindsModule puts the view
 * model into a string-keyed map of ViewModel bindings. KeyModule adds the same string to a key
 * set. The two strings must match exactly, or the view model cannot be found through its key.
 */
package me.greenlight.safety.permission.funnel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PermissionsFunnelViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation, because the class only groups the two nested
   * modules.
   */
  private PermissionsFunnelViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.safety.permission.funnel.PermissionsFunnelViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PermissionsFunnelViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.safety.permission.funnel.PermissionsFunnelViewModel";
    }
  }
}
