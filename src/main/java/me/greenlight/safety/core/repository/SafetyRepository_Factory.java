/*
 * Builds SafetyRepository objects around a SafetyApi that is taken from a stored provider whenever
 * get() runs, while newInstance lets callers that already hold an API instance build one directly.
 */
package me.greenlight.safety.core.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.core.data.safety.SafetyApi;

public final class SafetyRepository_Factory implements Factory<SafetyRepository> {
  private final Provider<SafetyApi> safetyApiProvider;

  public SafetyRepository_Factory(Provider<SafetyApi> safetyApiProvider) {
    this.safetyApiProvider = safetyApiProvider;
  }

  @Override
  public SafetyRepository get() {
    // The SafetyApi is fetched from the provider on every call, and the result is not cached in
    // this factory.
    return newInstance(safetyApiProvider.get());
  }

  public static SafetyRepository_Factory create(Provider<SafetyApi> safetyApiProvider) {
    return new SafetyRepository_Factory(safetyApiProvider);
  }

  public static SafetyRepository newInstance(SafetyApi safetyApi) {
    return new SafetyRepository(safetyApi);
  }
}
