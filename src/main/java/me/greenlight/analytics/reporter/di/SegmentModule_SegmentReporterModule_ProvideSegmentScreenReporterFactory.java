/*
 * A Dagger Factory for SegmentScreenReporter. Each get() resolves a Context and a
 * SegmentEventInterceptor from its providers. It passes them to the SegmentReporterModule
 * singleton and rejects a null result. This mirrors the track-reporter factory, and both take the
 * interceptor through their own provider field.
 */
package me.greenlight.analytics.reporter.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.analytics.reporter.segment.SegmentReporter;
import me.greenlight.platform.analytics.reporter.segment.SegmentScreenReporter;

@SuppressWarnings({
  "javadoc",
  "cast"
})
public final class SegmentModule_SegmentReporterModule_ProvideSegmentScreenReporterFactory implements Factory<SegmentScreenReporter> {
  private final Provider<Context> contextProvider;

  // This provider supplies the interceptor the screen reporter receives. It is usually the
  // interceptor factory's binding, wired by the component.
  private final Provider<SegmentReporter.SegmentEventInterceptor> eventInterceptorProvider;

  public SegmentModule_SegmentReporterModule_ProvideSegmentScreenReporterFactory(
      Provider<Context> contextProvider,
      Provider<SegmentReporter.SegmentEventInterceptor> eventInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.eventInterceptorProvider = eventInterceptorProvider;
  }

  @Override
  public SegmentScreenReporter get() {
    // The context is resolved first, then the interceptor, matching the parameter order of
    // provideSegmentScreenReporter.
    return provideSegmentScreenReporter(contextProvider.get(), eventInterceptorProvider.get());
  }

  public static SegmentModule_SegmentReporterModule_ProvideSegmentScreenReporterFactory create(
      Provider<Context> contextProvider,
      Provider<SegmentReporter.SegmentEventInterceptor> eventInterceptorProvider) {
    return new SegmentModule_SegmentReporterModule_ProvideSegmentScreenReporterFactory(contextProvider, eventInterceptorProvider);
  }

  public static SegmentScreenReporter provideSegmentScreenReporter(Context context,
      SegmentReporter.SegmentEventInterceptor eventInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module yields null, so callers
    // of this method never receive null.
    return Preconditions.checkNotNullFromProvides(SegmentModule.SegmentReporterModule.INSTANCE.provideSegmentScreenReporter(context, eventInterceptor));
  }
}
