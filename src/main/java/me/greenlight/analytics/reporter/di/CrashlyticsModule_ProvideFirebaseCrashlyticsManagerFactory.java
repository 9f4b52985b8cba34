/*
 * A Dagger Factory that builds a FirebaseCrashlyticsManager. Each get() reads a user-agent string
 * and an AnonymousIdProvider from the two injected providers and hands them to the
 * CrashlyticsModule singleton. The static create() wires the factory from those providers. The
 * static provideFirebaseCrashlyticsManager() builds the value directly from ready arguments.
 */
package me.greenlight.analytics.reporter.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.crashlytics.FirebaseCrashlyticsManager;
import me.greenlight.platform.refresh.AnonymousIdProvider;

@SuppressWarnings({"javadoc", "deprecation", "cast"})
public final class CrashlyticsModule_ProvideFirebaseCrashlyticsManagerFactory implements Factory<FirebaseCrashlyticsManager> {
  private final Provider<String> userAgentProvider;

  private final Provider<AnonymousIdProvider> anonymousIdProvider;

  public CrashlyticsModule_ProvideFirebaseCrashlyticsManagerFactory(
      Provider<String> userAgentProvider, Provider<AnonymousIdProvider> anonymousIdProvider) {
    this.userAgentProvider = userAgentProvider;
    this.anonymousIdProvider = anonymousIdProvider;
  }

  @Override
  public FirebaseCrashlyticsManager get() {
    // Nothing is cached here, so every get() asks both providers again and asks the module for a
    // new instance.
    return provideFirebaseCrashlyticsManager(userAgentProvider.get(), anonymousIdProvider.get());
  }

  public static CrashlyticsModule_ProvideFirebaseCrashlyticsManagerFactory create(
      Provider<String> userAgentProvider, Provider<AnonymousIdProvider> anonymousIdProvider) {
    return new CrashlyticsModule_ProvideFirebaseCrashlyticsManagerFactory(userAgentProvider, anonymousIdProvider);
  }

  public static FirebaseCrashlyticsManager provideFirebaseCrashlyticsManager(String userAgent,
      AnonymousIdProvider anonymousIdProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(CrashlyticsModule.INSTANCE.provideFirebaseCrashlyticsManager(userAgent, anonymousIdProvider));
  }
}
