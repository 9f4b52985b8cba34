/*
 * Builds InAppReferralUseCaseImpl objects for Dagger from a UserRepository provider and a
 * SettingsRepository provider. get reads both providers on every call and hands the values to
 * newInstance, so each get yields a new use case object. create wraps the providers, and
 * newInstance lets callers build one from ready values.
 */
package me.greenlight.settings.parent.inappreferral;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.refresh.repository.UserRepository;
import me.greenlight.settings.SettingsRepository;

public final class InAppReferralUseCaseImpl_Factory implements Factory<InAppReferralUseCaseImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public InAppReferralUseCaseImpl_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public InAppReferralUseCaseImpl get() {
    // UserRepository is fetched before SettingsRepository, matching the constructor's parameter
    // order.
    return newInstance(userRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static InAppReferralUseCaseImpl_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new InAppReferralUseCaseImpl_Factory(userRepositoryProvider, settingsRepositoryProvider);
  }

  public static InAppReferralUseCaseImpl newInstance(UserRepository userRepository,
      SettingsRepository settingsRepository) {
    return new InAppReferralUseCaseImpl(userRepository, settingsRepository);
  }
}
