/*
 * A Dagger Factory that constructs FullScreenImageViewModel from a SchedulersProvider. get()
 * resolves the provider and calls newInstance(). The static newInstance() builds the view model
 * directly from a ready SchedulersProvider.
 */
package me.greenlight.app.refresh.recentactivity.fullscreenimage;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;

@SuppressWarnings({
  "javadoc",
  "cast",
  "deprecation",
  "nullness:initialization.field.uninitialized"
})
public final class FullScreenImageViewModel_Factory implements Factory<FullScreenImageViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  public FullScreenImageViewModel_Factory(Provider<SchedulersProvider> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public FullScreenImageViewModel get() {
    // Each call resolves the SchedulersProvider and returns a new view model.
    return newInstance(schedulersProvider.get());
  }

  public static FullScreenImageViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider) {
    return new FullScreenImageViewModel_Factory(schedulersProvider);
  }

  public static FullScreenImageViewModel newInstance(SchedulersProvider schedulersProvider) {
    // There is no null check here, because constructor injection goes straight to the constructor.
    return new FullScreenImageViewModel(schedulersProvider);
  }
}
