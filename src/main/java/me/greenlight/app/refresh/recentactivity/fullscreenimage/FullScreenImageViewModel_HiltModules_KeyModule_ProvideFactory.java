/*
 * A stateless Dagger Factory that yields the FullScreenImageViewModel key string. It delegates to
 * the static KeyModule.provide(). create() returns one lazily built shared instance.
 */
package me.greenlight.app.refresh.recentactivity.fullscreenimage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "javadoc",
  "cast",
  "deprecation",
  "nullness:initialization.field.uninitialized"
})
public final class FullScreenImageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FullScreenImageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module ever returns null.
    return Preconditions.checkNotNullFromProvides(FullScreenImageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * This holder class delays building the instance until create() first runs.
     */
    private static final FullScreenImageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FullScreenImageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
