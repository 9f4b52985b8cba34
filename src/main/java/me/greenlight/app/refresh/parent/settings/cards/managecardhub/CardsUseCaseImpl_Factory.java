/*
 * Builds CardsUseCaseImpl objects from eleven dependency providers. The factory holds the
 * providers unresolved, and each get() call asks every provider for a value and hands the results
 * to newInstance, which calls the CardsUseCaseImpl constructor. create is a static alternative to
 * the constructor. newInstance can also be called directly when the caller already holds the
 * dependency objects rather than providers. Apart from the stored providers, nothing is kept
 * between calls.
 */
package me.greenlight.app.refresh.parent.settings.cards.managecardhub;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.app.auth.DeviceAuthentication;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.auth.CredentialsStorage;
import me.greenlight.data.repository.AuthRepository;
import me.greenlight.data.repository.CardRepository;
import me.greenlight.data.repository.OptimizelyRepository;
import me.greenlight.data.repository.RulesRepository;
import me.greenlight.data.settings.Settings;

/**
 * Implements Dagger's Factory so the object graph can request a CardsUseCaseImpl on demand; the
 * class is final and keeps only final provider references.
 */
public final class CardsUseCaseImpl_Factory implements Factory<CardsUseCaseImpl> {
  /**
   * Each field is a Provider rather than a value, so nothing is fetched until get() runs. Whether
   * a provider returns the same object every time depends on how it is bound, not on this class.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ActiveParent> activeParentProvider;

  private final Provider<ActiveChild> activeChildProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<OptimizelyRepository> optimizelyRepositoryProvider;

  private final Provider<DeviceAuthentication> deviceAuthenticationProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<RulesRepository> rulesRepositoryProvider;

  public CardsUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<ActiveParent> activeParentProvider, Provider<ActiveChild> activeChildProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<OptimizelyRepository> optimizelyRepositoryProvider,
      Provider<DeviceAuthentication> deviceAuthenticationProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<Settings> settingsProvider,
      Provider<RulesRepository> rulesRepositoryProvider) {
    // Stored without checks, so a null provider only shows up as an exception when get()
    // dereferences it.
    this.schedulersProvider = schedulersProvider;
    this.activeParentProvider = activeParentProvider;
    this.activeChildProvider = activeChildProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.optimizelyRepositoryProvider = optimizelyRepositoryProvider;
    this.deviceAuthenticationProvider = deviceAuthenticationProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.rulesRepositoryProvider = rulesRepositoryProvider;
  }

  @Override
  public CardsUseCaseImpl get() {
    // Every call resolves all eleven providers in the order of the constructor's parameters and
    // builds a new CardsUseCaseImpl. Two calls therefore give two distinct use-case objects, even
    // if the providers hand back shared dependencies.
    return newInstance(schedulersProvider.get(), activeParentProvider.get(), activeChildProvider.get(), cardRepositoryProvider.get(), featureToggleProvider.get(), optimizelyRepositoryProvider.get(), deviceAuthenticationProvider.get(), credentialsStorageProvider.get(), authRepositoryProvider.get(), settingsProvider.get(), rulesRepositoryProvider.get());
  }

  /**
   * Gives the same result as calling the constructor, through a static entry point with the
   * identical argument order.
   */
  public static CardsUseCaseImpl_Factory create(Provider<SchedulersProvider> schedulersProvider,
      Provider<ActiveParent> activeParentProvider, Provider<ActiveChild> activeChildProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<OptimizelyRepository> optimizelyRepositoryProvider,
      Provider<DeviceAuthentication> deviceAuthenticationProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<Settings> settingsProvider,
      Provider<RulesRepository> rulesRepositoryProvider) {
    return new CardsUseCaseImpl_Factory(schedulersProvider, activeParentProvider, activeChildProvider, cardRepositoryProvider, featureToggleProvider, optimizelyRepositoryProvider, deviceAuthenticationProvider, credentialsStorageProvider, authRepositoryProvider, settingsProvider, rulesRepositoryProvider);
  }

  public static CardsUseCaseImpl newInstance(SchedulersProvider schedulersProvider,
      ActiveParent activeParent, ActiveChild activeChild, CardRepository cardRepository,
      FeatureToggle featureToggle, OptimizelyRepository optimizelyRepository,
      DeviceAuthentication deviceAuthentication, CredentialsStorage credentialsStorage,
      AuthRepository authRepository, Settings settings, RulesRepository rulesRepository) {
    // Arguments are passed by position, so their order here must match the order of the
    // CardsUseCaseImpl constructor's parameters.
    return new CardsUseCaseImpl(schedulersProvider, activeParent, activeChild, cardRepository, featureToggle, optimizelyRepository, deviceAuthentication, credentialsStorage, authRepository, settings, rulesRepository);
  }
}
