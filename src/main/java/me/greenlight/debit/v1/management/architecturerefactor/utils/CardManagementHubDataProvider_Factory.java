/*
 * Assembles CardManagementHubDataProvider from fourteen dependencies: family, vendor status, card,
 * funding, rules, user, payment-app, push-provisioning, auth and credentials sources, plus
 * digital-card data, two kinds of feature toggles and hub settings. The factory keeps one provider
 * per dependency and resolves them all at each get(), passing the values through newInstance()
 * into the data provider's constructor in a fixed order. Several of these dependencies, such as
 * CardRepository, PushProvisionManager, UserRepository, FamilyManager and FeatureToggleProvider,
 * also feed DebitCardProvisioner_Factory. Whether the two factories end up sharing instances
 * depends on the providers they are given.
 */
package me.greenlight.debit.v1.management.architecturerefactor.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.data.repository.VendorsStatusRepository;
import me.greenlight.debit.v1.CardRepository;
import me.greenlight.debit.v1.common.DebitFeatureToggles;
import me.greenlight.debit.v1.common.DigitalCardServiceDataProvider;
import me.greenlight.debit.v1.management.PaymentAppComponentRepository;
import me.greenlight.debit.v1.management.managecardhub.utils.PushProvisionManager;
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.platform.refresh.repository.AuthRepository;
import me.greenlight.platform.refresh.repository.FundingRepository;
import me.greenlight.platform.refresh.repository.RulesRepository;
import me.greenlight.platform.refresh.repository.UserRepository;

public final class CardManagementHubDataProvider_Factory implements Factory<CardManagementHubDataProvider> {
  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<VendorsStatusRepository> vendorsStatusRepositoryProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  private final Provider<FundingRepository> fundingRepositoryProvider;

  private final Provider<RulesRepository> rulesRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PaymentAppComponentRepository> paymentAppComponentRepositoryProvider;

  private final Provider<PushProvisionManager> pushProvisionManagerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  /**
   * Although the name lacks the Provider suffix, this field holds a provider of
   * DigitalCardServiceDataProvider, not the data object; calling get() on it yields the instance
   * handed to the constructor.
   */
  private final Provider<DigitalCardServiceDataProvider> digitalCardServiceDataProvider;

  /**
   * Supplies the debit-specific DebitFeatureToggles, which is a separate dependency from the
   * general FeatureToggleProvider below; the data provider receives both.
   */
  private final Provider<DebitFeatureToggles> togglesProvider;

  /**
   * Yields CardManagementHubSettings, the hub wrapper that CardManagementHubSettings_Factory
   * builds from the platform Settings, not the platform Settings type itself.
   */
  private final Provider<CardManagementHubSettings> settingsProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  /**
   * Only stores the fourteen providers; none is resolved here, so any failure in creating a
   * dependency appears later, when get() runs.
   */
  public CardManagementHubDataProvider_Factory(Provider<FamilyManager> familyManagerProvider,
      Provider<VendorsStatusRepository> vendorsStatusRepositoryProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<FundingRepository> fundingRepositoryProvider,
      Provider<RulesRepository> rulesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PaymentAppComponentRepository> paymentAppComponentRepositoryProvider,
      Provider<PushProvisionManager> pushProvisionManagerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<DigitalCardServiceDataProvider> digitalCardServiceDataProvider,
      Provider<DebitFeatureToggles> togglesProvider,
      Provider<CardManagementHubSettings> settingsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.familyManagerProvider = familyManagerProvider;
    this.vendorsStatusRepositoryProvider = vendorsStatusRepositoryProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.fundingRepositoryProvider = fundingRepositoryProvider;
    this.rulesRepositoryProvider = rulesRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.paymentAppComponentRepositoryProvider = paymentAppComponentRepositoryProvider;
    this.pushProvisionManagerProvider = pushProvisionManagerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
    this.digitalCardServiceDataProvider = digitalCardServiceDataProvider;
    this.togglesProvider = togglesProvider;
    this.settingsProvider = settingsProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public CardManagementHubDataProvider get() {
    // Resolves all fourteen providers left to right, from FamilyManager through
    // FeatureToggleProvider, then delegates to newInstance(); a new data provider is constructed
    // on each call.
    return newInstance(familyManagerProvider.get(), vendorsStatusRepositoryProvider.get(), cardRepositoryProvider.get(), fundingRepositoryProvider.get(), rulesRepositoryProvider.get(), userRepositoryProvider.get(), paymentAppComponentRepositoryProvider.get(), pushProvisionManagerProvider.get(), authRepositoryProvider.get(), credentialsStorageProvider.get(), digitalCardServiceDataProvider.get(), togglesProvider.get(), settingsProvider.get(), featureToggleProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor; argument order must match the
   * constructor's, since the providers are forwarded positionally.
   */
  public static CardManagementHubDataProvider_Factory create(
      Provider<FamilyManager> familyManagerProvider,
      Provider<VendorsStatusRepository> vendorsStatusRepositoryProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<FundingRepository> fundingRepositoryProvider,
      Provider<RulesRepository> rulesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PaymentAppComponentRepository> paymentAppComponentRepositoryProvider,
      Provider<PushProvisionManager> pushProvisionManagerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<DigitalCardServiceDataProvider> digitalCardServiceDataProvider,
      Provider<DebitFeatureToggles> togglesProvider,
      Provider<CardManagementHubSettings> settingsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new CardManagementHubDataProvider_Factory(familyManagerProvider, vendorsStatusRepositoryProvider, cardRepositoryProvider, fundingRepositoryProvider, rulesRepositoryProvider, userRepositoryProvider, paymentAppComponentRepositoryProvider, pushProvisionManagerProvider, authRepositoryProvider, credentialsStorageProvider, digitalCardServiceDataProvider, togglesProvider, settingsProvider, featureToggleProvider);
  }

  /**
   * Parameters mirror the data provider's constructor one for one. Because all fourteen types are
   * distinct, passing two of them in swapped positions fails to compile rather than wiring the
   * wrong dependency.
   */
  public static CardManagementHubDataProvider newInstance(FamilyManager familyManager,
      VendorsStatusRepository vendorsStatusRepository, CardRepository cardRepository,
      FundingRepository fundingRepository, RulesRepository rulesRepository,
      UserRepository userRepository, PaymentAppComponentRepository paymentAppComponentRepository,
      PushProvisionManager pushProvisionManager, AuthRepository authRepository,
      CredentialsStorage credentialsStorage,
      DigitalCardServiceDataProvider digitalCardServiceDataProvider, DebitFeatureToggles toggles,
      CardManagementHubSettings settings, FeatureToggleProvider featureToggleProvider) {
    return new CardManagementHubDataProvider(familyManager, vendorsStatusRepository, cardRepository, fundingRepository, rulesRepository, userRepository, paymentAppComponentRepository, pushProvisionManager, authRepository, credentialsStorage, digitalCardServiceDataProvider, toggles, settings, featureToggleProvider);
  }
}
