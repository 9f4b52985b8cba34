/*
 * Creates BinarySegmentViewModel instances that need only a SchedulersProvider. get() pulls the
 * schedulers from its provider each time and passes them to newInstance, which calls the
 * constructor. create wraps a given provider in a new factory.
 */
package me.greenlight.learn.ui.segment.binary;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BinarySegmentViewModel_Factory implements Factory<BinarySegmentViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  public BinarySegmentViewModel_Factory(Provider<SchedulersProvider> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public BinarySegmentViewModel get() {
    // A new view model is built on every get() call.
    return newInstance(schedulersProvider.get());
  }

  public static BinarySegmentViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider) {
    return new BinarySegmentViewModel_Factory(schedulersProvider);
  }

  public static BinarySegmentViewModel newInstance(SchedulersProvider schedulersProvider) {
    return new BinarySegmentViewModel(schedulersProvider);
  }
}
