/*
 * Builds AutoFundingPreferencesRepositoryImpl objects for Dagger from a provider of
 * AutoFundingPreferencesApi. get() asks the provider for an api on every call and hands it to
 * newInstance, which constructs a new repository each time. create only wraps the provider and
 * resolves nothing until get() runs.
 */
package me.greenlight.settings.parent.funding.autofunding.unified.preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutoFundingPreferencesRepositoryImpl_Factory implements Factory<AutoFundingPreferencesRepositoryImpl> {
  private final Provider<AutoFundingPreferencesApi> apiProvider;

  public AutoFundingPreferencesRepositoryImpl_Factory(
      Provider<AutoFundingPreferencesApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AutoFundingPreferencesRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static AutoFundingPreferencesRepositoryImpl_Factory create(
      Provider<AutoFundingPreferencesApi> apiProvider) {
    return new AutoFundingPreferencesRepositoryImpl_Factory(apiProvider);
  }

  public static AutoFundingPreferencesRepositoryImpl newInstance(AutoFundingPreferencesApi api) {
    return new AutoFundingPreferencesRepositoryImpl(api);
  }
}
