/*
 * Builds TDOMainUseCaseImpl for Dagger from fourteen dependency providers: the scheduler source,
 * nine data repositories, settings, credential storage and the feature toggle. The constructor and
 * create() only store the providers, so nothing is resolved until get() runs. get() then takes one
 * value from every provider and hands them to newInstance, which calls the use case constructor.
 * The static newInstance also lets a caller build the use case from objects it already holds, with
 * no providers involved.
 */
package me.greenlight.app.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.auth.CredentialsStorage;
import me.greenlight.data.repository.AuthRepository;
import me.greenlight.data.repository.CardRepository;
import me.greenlight.data.repository.ChoresRepository;
import me.greenlight.data.repository.DeeplinkRepository;
import me.greenlight.data.repository.FundingRepository;
import me.greenlight.data.repository.GiftRepository;
import me.greenlight.data.repository.RewardsRepository;
import me.greenlight.data.repository.RulesRepository;
import me.greenlight.data.repository.SavingsRepository;
import me.greenlight.data.repository.UserRepository;
import me.greenlight.data.settings.SettingsImpl;

/**
 * Keeps no built instance, so each get() yields a new TDOMainUseCaseImpl; any sharing or scoping
 * has to come from whoever wraps or calls this factory.
 */
public final class TDOMainUseCaseImpl_Factory implements Factory<TDOMainUseCaseImpl> {
  /**
   * Providers are held rather than values, so resolution is put off until get() and repeated on
   * every call.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<FundingRepository> fundingRepositoryProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  private final Provider<RulesRepository> rulesRepositoryProvider;

  private final Provider<ChoresRepository> choresRepositoryProvider;

  private final Provider<GiftRepository> giftRepositoryProvider;

  private final Provider<RewardsRepository> rewardsRepositoryProvider;

  private final Provider<SavingsRepository> savingsRepositoryProvider;

  private final Provider<DeeplinkRepository> deeplinkRepositoryProvider;

  private final Provider<SettingsImpl> settingsProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  /**
   * Fields are assigned as given with no null check; a null provider only surfaces as a
   * NullPointerException when get() later dereferences it.
   */
  public TDOMainUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<FundingRepository> fundingRepositoryProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<RulesRepository> rulesRepositoryProvider,
      Provider<ChoresRepository> choresRepositoryProvider,
      Provider<GiftRepository> giftRepositoryProvider,
      Provider<RewardsRepository> rewardsRepositoryProvider,
      Provider<SavingsRepository> savingsRepositoryProvider,
      Provider<DeeplinkRepository> deeplinkRepositoryProvider,
      Provider<SettingsImpl> settingsProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<FeatureToggle> featureToggleProvider) {
    this.schedulersProvider = schedulersProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.fundingRepositoryProvider = fundingRepositoryProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.rulesRepositoryProvider = rulesRepositoryProvider;
    this.choresRepositoryProvider = choresRepositoryProvider;
    this.giftRepositoryProvider = giftRepositoryProvider;
    this.rewardsRepositoryProvider = rewardsRepositoryProvider;
    this.savingsRepositoryProvider = savingsRepositoryProvider;
    this.deeplinkRepositoryProvider = deeplinkRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public TDOMainUseCaseImpl get() {
    // Each provider's get() is called exactly once per call, left to right in the written order,
    // so a dependency that throws early in the list stops the ones after it from being resolved;
    // whether a provider returns a shared or a fresh object depends on its own binding.
    return newInstance(schedulersProvider.get(), userRepositoryProvider.get(), authRepositoryProvider.get(), fundingRepositoryProvider.get(), cardRepositoryProvider.get(), rulesRepositoryProvider.get(), choresRepositoryProvider.get(), giftRepositoryProvider.get(), rewardsRepositoryProvider.get(), savingsRepositoryProvider.get(), deeplinkRepositoryProvider.get(), settingsProvider.get(), credentialsStorageProvider.get(), featureToggleProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; because every parameter has a distinct type,
   * passing the providers in the wrong order fails to compile rather than wiring the wrong
   * dependency.
   */
  public static TDOMainUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<FundingRepository> fundingRepositoryProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<RulesRepository> rulesRepositoryProvider,
      Provider<ChoresRepository> choresRepositoryProvider,
      Provider<GiftRepository> giftRepositoryProvider,
      Provider<RewardsRepository> rewardsRepositoryProvider,
      Provider<SavingsRepository> savingsRepositoryProvider,
      Provider<DeeplinkRepository> deeplinkRepositoryProvider,
      Provider<SettingsImpl> settingsProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<FeatureToggle> featureToggleProvider) {
    return new TDOMainUseCaseImpl_Factory(schedulersProvider, userRepositoryProvider, authRepositoryProvider, fundingRepositoryProvider, cardRepositoryProvider, rulesRepositoryProvider, choresRepositoryProvider, giftRepositoryProvider, rewardsRepositoryProvider, savingsRepositoryProvider, deeplinkRepositoryProvider, settingsProvider, credentialsStorageProvider, featureToggleProvider);
  }

  /**
   * Can be called with already resolved objects, skipping providers entirely; get() goes through
   * this method, so both paths construct the use case the same way.
   */
  public static TDOMainUseCaseImpl newInstance(SchedulersProvider schedulers,
      UserRepository userRepository, AuthRepository authRepository,
      FundingRepository fundingRepository, CardRepository cardRepository,
      RulesRepository rulesRepository, ChoresRepository choresRepository,
      GiftRepository giftRepository, RewardsRepository rewardsRepository,
      SavingsRepository savingsRepository, DeeplinkRepository deeplinkRepository,
      SettingsImpl settings, CredentialsStorage credentialsStorage, FeatureToggle featureToggle) {
    // Arguments reach the TDOMainUseCaseImpl constructor by position; if that constructor's
    // parameter list changes, this call and the create/get chain above must change with it.
    return new TDOMainUseCaseImpl(schedulers, userRepository, authRepository, fundingRepository, cardRepository, rulesRepository, choresRepository, giftRepository, rewardsRepository, savingsRepository, deeplinkRepository, settings, credentialsStorage, featureToggle);
  }
}
