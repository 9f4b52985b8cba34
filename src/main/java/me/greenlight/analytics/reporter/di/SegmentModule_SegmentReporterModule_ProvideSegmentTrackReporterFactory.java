/*
 * A Dagger Factory for SegmentTrackReporter, built the same way as the screen-reporter factory.
 * Each get() pulls a Context and a SegmentEventInterceptor from its providers and passes them to
 * the SegmentReporterModule singleton. It then guards against a null return. The static create()
 * and provideSegmentTrackReporter() let callers wire providers or build the reporter from ready
 * values.
 */
package me.greenlight.analytics.reporter.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.analytics.reporter.segment.SegmentReporter;
import me.greenlight.platform.analytics.reporter.segment.SegmentTrackReporter;

@SuppressWarnings({
  "javadoc",
  "cast"
})
public final class SegmentModule_SegmentReporterModule_ProvideSegmentTrackReporterFactory implements Factory<SegmentTrackReporter> {
  private final Provider<Context> contextProvider;

  private final Provider<SegmentReporter.SegmentEventInterceptor> eventInterceptorProvider;

  public SegmentModule_SegmentReporterModule_ProvideSegmentTrackReporterFactory(
      Provider<Context> contextProvider,
      Provider<SegmentReporter.SegmentEventInterceptor> eventInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.eventInterceptorProvider = eventInterceptorProvider;
  }

  @Override
  public SegmentTrackReporter get() {
    // Both providers are asked anew on each call, so get() caches nothing itself.
    return provideSegmentTrackReporter(contextProvider.get(), eventInterceptorProvider.get());
  }

  public static SegmentModule_SegmentReporterModule_ProvideSegmentTrackReporterFactory create(
      Provider<Context> contextProvider,
      Provider<SegmentReporter.SegmentEventInterceptor> eventInterceptorProvider) {
    return new SegmentModule_SegmentReporterModule_ProvideSegmentTrackReporterFactory(contextProvider, eventInterceptorProvider);
  }

  public static SegmentTrackReporter provideSegmentTrackReporter(Context context,
      SegmentReporter.SegmentEventInterceptor eventInterceptor) {
    // A null from the module method triggers a NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(SegmentModule.SegmentReporterModule.INSTANCE.provideSegmentTrackReporter(context, eventInterceptor));
  }
}
