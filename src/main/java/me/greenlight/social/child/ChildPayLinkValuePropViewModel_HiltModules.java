/*
 * Registers ChildPayLinkValuePropViewModel with Hilt's view-model lookup in two parts. BindsModule
 * puts the view model into a map of ViewModel bindings keyed by its fully qualified class name,
 * and KeyModule adds that same name to a key set. Both string literals must stay identical so that
 * the key and the map entry refer to the same binding.
 */
package me.greenlight.social.child;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChildPayLinkValuePropViewModel_HiltModules {
  /**
   * The private constructor keeps this class from being instantiated; it only groups the two
   * nested modules.
   */
  private ChildPayLinkValuePropViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.social.child.ChildPayLinkValuePropViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChildPayLinkValuePropViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.social.child.ChildPayLinkValuePropViewModel";
    }
  }
}
