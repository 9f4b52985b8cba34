/*
 * Creates SegmentWrapperViewModel instances from a SegmentRepository and a SchedulersProvider,
 * fulfilling Dagger's Factory contract. get pulls values from both providers on every call and
 * hands them to the static newInstance, which calls the constructor with the repository first.
 * create just pairs the two providers into a new factory.
 */
package me.greenlight.learn.ui.segment.wrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.learn.data.repository.SegmentRepository;
import me.greenlight.platform.arch.SchedulersProvider;

public final class SegmentWrapperViewModel_Factory implements Factory<SegmentWrapperViewModel> {
  private final Provider<SegmentRepository> segmentRepositoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public SegmentWrapperViewModel_Factory(Provider<SegmentRepository> segmentRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.segmentRepositoryProvider = segmentRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SegmentWrapperViewModel get() {
    // newInstance uses new each time, so two get calls yield two distinct SegmentWrapperViewModel
    // objects.
    return newInstance(segmentRepositoryProvider.get(), schedulersProvider.get());
  }

  public static SegmentWrapperViewModel_Factory create(
      Provider<SegmentRepository> segmentRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new SegmentWrapperViewModel_Factory(segmentRepositoryProvider, schedulersProvider);
  }

  public static SegmentWrapperViewModel newInstance(SegmentRepository segmentRepository,
      SchedulersProvider schedulersProvider) {
    return new SegmentWrapperViewModel(segmentRepository, schedulersProvider);
  }
}
