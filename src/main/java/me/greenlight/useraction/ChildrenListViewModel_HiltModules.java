/*
 * Hooks ChildrenListViewModel into Hilt's view-model lookup. BindsModule binds the concrete view
 * model into a ViewModel map under its class-name string, and KeyModule adds that same string to
 * the key set.
 */
package me.greenlight.useraction;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt bindings for {@link ChildrenListViewModel}.
 */
public final class ChildrenListViewModel_HiltModules {
  private ChildrenListViewModel_HiltModules() { }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() { }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.useraction.ChildrenListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChildrenListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() { }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey in BindsModule character for character, or the key set and the
      // map stop lining up.
      return "me.greenlight.useraction.ChildrenListViewModel";
    }
  }
}
