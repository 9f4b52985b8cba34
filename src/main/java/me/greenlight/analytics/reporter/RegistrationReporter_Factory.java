/*
 * Builds RegistrationReporter objects for Dagger from an Android Context and a
 * SegmentEventInterceptor. get() resolves both providers, Context first, and passes them to
 * newInstance, which calls the two-argument constructor.
 */
package me.greenlight.analytics.reporter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.analytics.reporter.segment.SegmentReporter.SegmentEventInterceptor;

public final class RegistrationReporter_Factory implements Factory<RegistrationReporter> {
  private final Provider<Context> contextProvider;

  /**
   * SegmentEventInterceptor is a nested type of SegmentReporter, imported directly so it can be
   * named without its outer class.
   */
  private final Provider<SegmentEventInterceptor> eventInterceptorProvider;

  public RegistrationReporter_Factory(Provider<Context> contextProvider,
      Provider<SegmentEventInterceptor> eventInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.eventInterceptorProvider = eventInterceptorProvider;
  }

  @Override
  public RegistrationReporter get() {
    return newInstance(contextProvider.get(), eventInterceptorProvider.get());
  }

  public static RegistrationReporter_Factory create(Provider<Context> contextProvider,
      Provider<SegmentEventInterceptor> eventInterceptorProvider) {
    return new RegistrationReporter_Factory(contextProvider, eventInterceptorProvider);
  }

  /**
   * Static construction path for callers that already hold both dependencies, bypassing the
   * providers.
   */
  public static RegistrationReporter newInstance(Context context,
      SegmentEventInterceptor eventInterceptor) {
    return new RegistrationReporter(context, eventInterceptor);
  }
}
