/*
 * Creates FirebaseCrashlyticsProviderImpl around a FirebaseCrashlytics instance. The provider is
 * stored at construction and asked for a value on every get(), which passes that value to
 * newInstance. Each call therefore builds a new wrapper, while whether the inner
 * FirebaseCrashlytics is shared depends on the provider's binding.
 */
package me.greenlight.domain.util;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FirebaseCrashlyticsProviderImpl_Factory implements Factory<FirebaseCrashlyticsProviderImpl> {
  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  public FirebaseCrashlyticsProviderImpl_Factory(
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    this.crashlyticsProvider = crashlyticsProvider;
  }

  @Override
  public FirebaseCrashlyticsProviderImpl get() {
    return newInstance(crashlyticsProvider.get());
  }

  public static FirebaseCrashlyticsProviderImpl_Factory create(
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    return new FirebaseCrashlyticsProviderImpl_Factory(crashlyticsProvider);
  }

  // Usable directly when a FirebaseCrashlytics instance is already at hand.
  public static FirebaseCrashlyticsProviderImpl newInstance(FirebaseCrashlytics crashlytics) {
    return new FirebaseCrashlyticsProviderImpl(crashlytics);
  }
}
