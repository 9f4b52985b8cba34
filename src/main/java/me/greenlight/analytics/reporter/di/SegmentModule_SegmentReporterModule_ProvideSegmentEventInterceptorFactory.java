/*
 * A dependency-free Dagger Factory for the SegmentEventInterceptor. get() and the static provide
 * method both delegate to the SegmentReporterModule singleton. create() hands out one shared
 * factory instance instead of building a new one.
 */
package me.greenlight.analytics.reporter.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.analytics.reporter.segment.SegmentReporter;

@SuppressWarnings({
  "javadoc",
  "cast"
})
public final class SegmentModule_SegmentReporterModule_ProvideSegmentEventInterceptorFactory implements Factory<SegmentReporter.SegmentEventInterceptor> {
  @Override
  public SegmentReporter.SegmentEventInterceptor get() {
    return provideSegmentEventInterceptor();
  }

  public static SegmentModule_SegmentReporterModule_ProvideSegmentEventInterceptorFactory create() {
    // The factory holds no state, so one shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static SegmentReporter.SegmentEventInterceptor provideSegmentEventInterceptor() {
    return Preconditions.checkNotNullFromProvides(SegmentModule.SegmentReporterModule.INSTANCE.provideSegmentEventInterceptor());
  }

  private static final class InstanceHolder {
    /**
     * Nesting this field in a holder class means the instance is built on first use of create(),
     * and JVM class initialisation makes that thread-safe.
     */
    private static final SegmentModule_SegmentReporterModule_ProvideSegmentEventInterceptorFactory INSTANCE = new SegmentModule_SegmentReporterModule_ProvideSegmentEventInterceptorFactory();
  }
}
