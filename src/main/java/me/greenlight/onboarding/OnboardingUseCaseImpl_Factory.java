/*
 * Builds OnboardingUseCaseImpl for Dagger from thirteen dependency providers. The constructor and
 * create only store the providers and call none of them. Each get() call asks every provider for a
 * value and hands the results to newInstance, which calls the OnboardingUseCaseImpl constructor.
 * Nothing is cached here, so each get() yields a new use case object. Whether its dependencies are
 * shared between calls depends only on how each provider was bound. Code that already holds the
 * dependencies can call newInstance directly and skip the providers.
 */
package me.greenlight.onboarding;

import com.google.gson.GsonBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.onboarding.registrationcomplete.base.RegistrationCompleteBundleFactory;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.repository.AccountManagementRepository;
import me.greenlight.platform.refresh.repository.FundingRepository;
import me.greenlight.platform.refresh.repository.OptimizelyRepository;
import me.greenlight.platform.refresh.repository.RegistrationRepository;
import me.greenlight.platform.refresh.repository.UserActionFeaturesRepository;
import me.greenlight.platform.refresh.repository.UserRepository;
import me.greenlight.platform.refresh.repository.WalletRepository;

public final class OnboardingUseCaseImpl_Factory implements Factory<OnboardingUseCaseImpl> {
  /**
   * Each field holds a Provider rather than the dependency itself, so the dependency is not
   * fetched until get() runs, and it is fetched again on every call.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AccountManagementRepository> accountManagementRepositoryProvider;

  private final Provider<FundingRepository> fundingRepositoryProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<WalletRepository> walletRepositoryProvider;

  private final Provider<OptimizelyRepository> optimizelyRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Despite its name, this field holds a Provider of ResourceProvider. The value it returns
   * becomes the tenth constructor argument of OnboardingUseCaseImpl.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<UserActionFeaturesRepository> userActionFeaturesRepositoryProvider;

  /**
   * Supplies a GsonBuilder rather than a finished Gson object, so the use case receives the
   * builder itself.
   */
  private final Provider<GsonBuilder> gsonBuilderProvider;

  private final Provider<RegistrationCompleteBundleFactory> regCompleteBundleFactoryProvider;

  /**
   * Stores the thirteen providers exactly as given and calls none of them, so building the factory
   * is cheap and all dependency creation waits for get().
   */
  public OnboardingUseCaseImpl_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<AccountManagementRepository> accountManagementRepositoryProvider,
      Provider<FundingRepository> fundingRepositoryProvider,
      Provider<Settings> settingsProvider, Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<OptimizelyRepository> optimizelyRepositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<ResourceProvider> resourceProvider,
      Provider<UserActionFeaturesRepository> userActionFeaturesRepositoryProvider,
      Provider<GsonBuilder> gsonBuilderProvider,
      Provider<RegistrationCompleteBundleFactory> regCompleteBundleFactoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.accountManagementRepositoryProvider = accountManagementRepositoryProvider;
    this.fundingRepositoryProvider = fundingRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.optimizelyRepositoryProvider = optimizelyRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourceProvider = resourceProvider;
    this.userActionFeaturesRepositoryProvider = userActionFeaturesRepositoryProvider;
    this.gsonBuilderProvider = gsonBuilderProvider;
    this.regCompleteBundleFactoryProvider = regCompleteBundleFactoryProvider;
  }

  @Override
  public OnboardingUseCaseImpl get() {
    // Calls the providers left to right in parameter order, so any side effects of creating the
    // dependencies happen in that order. An exception from one provider ends the build before any
    // later provider is called.
    return newInstance(userRepositoryProvider.get(), accountManagementRepositoryProvider.get(), fundingRepositoryProvider.get(), settingsProvider.get(), credentialsStorageProvider.get(), registrationRepositoryProvider.get(), walletRepositoryProvider.get(), optimizelyRepositoryProvider.get(), analyticsProvider.get(), resourceProvider.get(), userActionFeaturesRepositoryProvider.get(), gsonBuilderProvider.get(), regCompleteBundleFactoryProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the zero-argument key factory, which hands out one
   * shared instance.
   */
  public static OnboardingUseCaseImpl_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<AccountManagementRepository> accountManagementRepositoryProvider,
      Provider<FundingRepository> fundingRepositoryProvider,
      Provider<Settings> settingsProvider, Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<OptimizelyRepository> optimizelyRepositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<ResourceProvider> resourceProvider,
      Provider<UserActionFeaturesRepository> userActionFeaturesRepositoryProvider,
      Provider<GsonBuilder> gsonBuilderProvider,
      Provider<RegistrationCompleteBundleFactory> regCompleteBundleFactoryProvider) {
    return new OnboardingUseCaseImpl_Factory(userRepositoryProvider, accountManagementRepositoryProvider, fundingRepositoryProvider, settingsProvider, credentialsStorageProvider, registrationRepositoryProvider, walletRepositoryProvider, optimizelyRepositoryProvider, analyticsProvider, resourceProvider, userActionFeaturesRepositoryProvider, gsonBuilderProvider, regCompleteBundleFactoryProvider);
  }

  /**
   * Builds the use case from values that are already available, with no Provider involved. It adds
   * no logic beyond the constructor call, and it passes the arguments in the same order they
   * arrive.
   */
  public static OnboardingUseCaseImpl newInstance(UserRepository userRepository,
      AccountManagementRepository accountManagementRepository,
      FundingRepository fundingRepository, Settings settings,
      CredentialsStorage credentialsStorage, RegistrationRepository registrationRepository,
      WalletRepository walletRepository, OptimizelyRepository optimizelyRepository,
      Analytics analytics, ResourceProvider resourceProvider,
      UserActionFeaturesRepository userActionFeaturesRepository, GsonBuilder gsonBuilder,
      RegistrationCompleteBundleFactory regCompleteBundleFactory) {
    return new OnboardingUseCaseImpl(userRepository, accountManagementRepository, fundingRepository, settings, credentialsStorage, registrationRepository, walletRepository, optimizelyRepository, analytics, resourceProvider, userActionFeaturesRepository, gsonBuilder, regCompleteBundleFactory);
  }
}
