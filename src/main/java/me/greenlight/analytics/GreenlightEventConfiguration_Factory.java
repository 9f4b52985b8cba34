/*
 * Builds GreenlightEventConfiguration objects from seven event reporters. The factory keeps one
 * provider per reporter. get() resolves all seven in field order and passes them to newInstance,
 * which calls the constructor in that same positional order. create and the constructor are two
 * ways to build the factory. newInstance builds a configuration directly from reporters already in
 * hand.
 */
package me.greenlight.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.analytics.BaseAnalytics.EventReporter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GreenlightEventConfiguration_Factory implements Factory<GreenlightEventConfiguration> {
  // All seven providers share the type Provider<EventReporter>, so the compiler cannot catch two
  // swapped arguments. Position alone ties each one to its reporter slot.
  private final Provider<EventReporter> appsFlyerProvider;

  private final Provider<EventReporter> datadogProvider;

  private final Provider<EventReporter> firebaseProvider;

  private final Provider<EventReporter> segmentProvider;

  private final Provider<EventReporter> registrationProvider;

  private final Provider<EventReporter> sentryProvider;

  private final Provider<EventReporter> timberProvider;

  public GreenlightEventConfiguration_Factory(Provider<EventReporter> appsFlyerProvider,
      Provider<EventReporter> datadogProvider, Provider<EventReporter> firebaseProvider,
      Provider<EventReporter> segmentProvider, Provider<EventReporter> registrationProvider,
      Provider<EventReporter> sentryProvider, Provider<EventReporter> timberProvider) {
    this.appsFlyerProvider = appsFlyerProvider;
    this.datadogProvider = datadogProvider;
    this.firebaseProvider = firebaseProvider;
    this.segmentProvider = segmentProvider;
    this.registrationProvider = registrationProvider;
    this.sentryProvider = sentryProvider;
    this.timberProvider = timberProvider;
  }

  @Override
  public GreenlightEventConfiguration get() {
    // Builds a new configuration on each call. The seven get() calls are evaluated left to right
    // in field order.
    return newInstance(appsFlyerProvider.get(), datadogProvider.get(), firebaseProvider.get(), segmentProvider.get(), registrationProvider.get(), sentryProvider.get(), timberProvider.get());
  }

  public static GreenlightEventConfiguration_Factory create(
      Provider<EventReporter> appsFlyerProvider, Provider<EventReporter> datadogProvider,
      Provider<EventReporter> firebaseProvider, Provider<EventReporter> segmentProvider,
      Provider<EventReporter> registrationProvider, Provider<EventReporter> sentryProvider,
      Provider<EventReporter> timberProvider) {
    return new GreenlightEventConfiguration_Factory(appsFlyerProvider, datadogProvider, firebaseProvider, segmentProvider, registrationProvider, sentryProvider, timberProvider);
  }

  public static GreenlightEventConfiguration newInstance(EventReporter appsFlyerReporter,
      EventReporter datadogReporter, EventReporter firebaseReporter,
      EventReporter segmentReporter, EventReporter registrationReporter,
      EventReporter sentryReporter, EventReporter timberReporter) {
    // Argument order must match GreenlightEventConfiguration's constructor exactly, because every
    // parameter is an EventReporter and a swap would still compile.
    return new GreenlightEventConfiguration(appsFlyerReporter, datadogReporter, firebaseReporter, segmentReporter, registrationReporter, sentryReporter, timberReporter);
  }
}
