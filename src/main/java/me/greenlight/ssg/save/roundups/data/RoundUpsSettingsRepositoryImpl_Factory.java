/*
 * Builds a RoundUpsSettingsRepositoryImpl for Dagger from a RoundUpsSettingsApi. get() pulls the
 * api from the stored provider on every call and hands it to newInstance, so each call yields a
 * fresh repository. The static create and newInstance let callers build the factory or the
 * repository directly.
 */
package me.greenlight.ssg.save.roundups.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.ssg.save.roundups.data.roundups.RoundUpsSettingsApi;

public final class RoundUpsSettingsRepositoryImpl_Factory implements Factory<RoundUpsSettingsRepositoryImpl> {
  private final Provider<RoundUpsSettingsApi> apiProvider;

  public RoundUpsSettingsRepositoryImpl_Factory(Provider<RoundUpsSettingsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RoundUpsSettingsRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static RoundUpsSettingsRepositoryImpl_Factory create(
      Provider<RoundUpsSettingsApi> apiProvider) {
    return new RoundUpsSettingsRepositoryImpl_Factory(apiProvider);
  }

  public static RoundUpsSettingsRepositoryImpl newInstance(RoundUpsSettingsApi api) {
    return new RoundUpsSettingsRepositoryImpl(api);
  }
}
