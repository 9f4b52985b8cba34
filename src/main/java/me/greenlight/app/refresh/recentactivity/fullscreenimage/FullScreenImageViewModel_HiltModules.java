/*
 * Holds two Hilt modules that register FullScreenImageViewModel with the Hilt ViewModel machinery.
 * BindsModule puts the view model into a map keyed by its fully qualified class name. KeyModule
 * adds that same name to a key set. Both use the identical string, so the map entry and the
 * key-set entry line up.
 */
package me.greenlight.app.refresh.recentactivity.fullscreenimage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
  "deprecation",
  "nullness"
})
public final class FullScreenImageViewModel_HiltModules {
  // The private constructor means this class only groups the nested modules and is never
  // instantiated.
  private FullScreenImageViewModel_HiltModules() {
  }

  /**
   * Binds the ViewModel into the map keyed by its class name.
   */
  @SuppressWarnings({
    "WeakerAccess",
    "cast",
    "deprecation",
    "nullness:argument",
    "nullness:initialization.field.uninitialized",
    "nullness:type.argument",
    "nullness:type.argument.type.incompatible"
  })
  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    // @Binds maps the concrete view model to the ViewModel type without a factory method. The
    // @StringKey must match the string returned by KeyModule.provide().
    @Binds
    @IntoMap
    @StringKey("me.greenlight.app.refresh.recentactivity.fullscreenimage.FullScreenImageViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FullScreenImageViewModel vm);
  }

  /**
   * Contributes the ViewModel's class name to the set of ViewModel names.
   */
  @SuppressWarnings({
    "WeakerAccess",
    "cast",
    "deprecation",
    "nullness:argument",
    "nullness:initialization.field.uninitialized",
    "nullness:type.argument",
    "nullness:type.argument.type.incompatible"
  })
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    // @IntoSet adds this single name to the multibound set. A duplicate of the same string
    // collapses into one set entry.
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.app.refresh.recentactivity.fullscreenimage.FullScreenImageViewModel";
    }
  }
}
