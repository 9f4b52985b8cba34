/*
 * Produces MultipleChoiceSegmentViewModel objects that need only a SchedulersProvider. get pulls
 * one from the held provider on each call and passes it to newInstance, which calls the
 * constructor and can also be used directly.
 */
package me.greenlight.learn.ui.segment.multiplechoice;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;

public final class MultipleChoiceSegmentViewModel_Factory implements Factory<MultipleChoiceSegmentViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  public MultipleChoiceSegmentViewModel_Factory(
      Provider<SchedulersProvider> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public MultipleChoiceSegmentViewModel get() {
    return newInstance(schedulersProvider.get());
  }

  public static MultipleChoiceSegmentViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider) {
    return new MultipleChoiceSegmentViewModel_Factory(schedulersProvider);
  }

  public static MultipleChoiceSegmentViewModel newInstance(
      SchedulersProvider schedulersProvider) {
    // The constructor receives exactly the object given, with no checks; a null argument is passed
    // through as is.
    return new MultipleChoiceSegmentViewModel(schedulersProvider);
  }
}
