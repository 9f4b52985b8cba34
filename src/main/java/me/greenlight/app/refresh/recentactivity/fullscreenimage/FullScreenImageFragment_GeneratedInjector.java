/*
 * Dagger/Hilt entry point whose single method injects the dependencies of a
 * FullScreenImageFragment.
 */
package me.greenlight.app.refresh.recentactivity.fullscreenimage;

@SuppressWarnings({
  "KotlinInternal",
  "KotlinInternalInJava",
  "cast",
  "deprecation",
  "nullness:initialization.field.uninitialized"
})
public interface FullScreenImageFragment_GeneratedInjector {
  void injectFullScreenImageFragment(FullScreenImageFragment fullScreenImageFragment);
}
