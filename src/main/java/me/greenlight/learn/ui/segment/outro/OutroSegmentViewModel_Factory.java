/*
 * Creates OutroSegmentViewModel instances from four dependencies: Analytics, SegmentRepository,
 * CertificateRepository and SchedulersProvider. The constructor and create only store the
 * providers. Nothing is fetched until get runs, so a failing provider shows up at get. get
 * resolves all four and hands them to newInstance, which passes them to the view model constructor
 * in the same order.
 */
package me.greenlight.learn.ui.segment.outro;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.learn.data.repository.CertificateRepository;
import me.greenlight.learn.data.repository.SegmentRepository;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;

public final class OutroSegmentViewModel_Factory implements Factory<OutroSegmentViewModel> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<SegmentRepository> segmentRepositoryProvider;

  private final Provider<CertificateRepository> certificateRepositoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public OutroSegmentViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<SegmentRepository> segmentRepositoryProvider,
      Provider<CertificateRepository> certificateRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.analyticsProvider = analyticsProvider;
    this.segmentRepositoryProvider = segmentRepositoryProvider;
    this.certificateRepositoryProvider = certificateRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public OutroSegmentViewModel get() {
    // Java evaluates these arguments left to right, so analytics is fetched first and schedulers
    // last. If one provider throws, the earlier ones have already been queried and no view model
    // is built.
    return newInstance(analyticsProvider.get(), segmentRepositoryProvider.get(), certificateRepositoryProvider.get(), schedulersProvider.get());
  }

  public static OutroSegmentViewModel_Factory create(Provider<Analytics> analyticsProvider,
      Provider<SegmentRepository> segmentRepositoryProvider,
      Provider<CertificateRepository> certificateRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new OutroSegmentViewModel_Factory(analyticsProvider, segmentRepositoryProvider, certificateRepositoryProvider, schedulersProvider);
  }

  /**
   * Callers that already hold all four dependencies can use this to build a view model without any
   * providers.
   */
  public static OutroSegmentViewModel newInstance(Analytics analytics,
      SegmentRepository segmentRepository, CertificateRepository certificateRepository,
      SchedulersProvider schedulersProvider) {
    return new OutroSegmentViewModel(analytics, segmentRepository, certificateRepository, schedulersProvider);
  }
}
