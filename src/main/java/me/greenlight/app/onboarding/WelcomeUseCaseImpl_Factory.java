/*
 * Builds WelcomeUseCaseImpl objects for Dagger from eleven providers, one per constructor
 * argument, covering schedulers, the repositories, settings and credential storage. A component
 * obtains the factory through create. Each get() then asks every provider for a value and passes
 * the values, in fixed order, to a brand-new WelcomeUseCaseImpl; the factory itself caches
 * nothing. newInstance builds the same object from values the caller already holds, skipping the
 * providers.
 */
package me.greenlight.app.onboarding;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.auth.CredentialsStorage;
import me.greenlight.data.repository.AccountManagementRepository;
import me.greenlight.data.repository.AuthRepository;
import me.greenlight.data.repository.CardRepository;
import me.greenlight.data.repository.FundingRepository;
import me.greenlight.data.repository.OptimizelyRepository;
import me.greenlight.data.repository.RegistrationRepository;
import me.greenlight.data.repository.RulesRepository;
import me.greenlight.data.repository.UserRepository;
import me.greenlight.data.settings.Settings;

public final class WelcomeUseCaseImpl_Factory implements Factory<WelcomeUseCaseImpl> {
    /**
     * Providers are kept instead of values, so dependencies are resolved lazily at each get(), and
     * whether they are shared depends on each binding's scope.
     */
    private final Provider<SchedulersProvider> schedulersProvider;

    private final Provider<OptimizelyRepository> optimizelyRepositoryProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<AuthRepository> authRepositoryProvider;

    private final Provider<AccountManagementRepository> accountManagementRepositoryProvider;

    private final Provider<FundingRepository> fundingRepositoryProvider;

    private final Provider<CardRepository> cardRepositoryProvider;

    private final Provider<RulesRepository> rulesRepositoryProvider;

    /**
     * Bound to the Settings type, while WelcomeActivity's injector asks for SettingsImpl; Dagger
     * treats these as two separate keys.
     */
    private final Provider<Settings> settingsProvider;

    private final Provider<CredentialsStorage> credentialsStorageProvider;

    private final Provider<RegistrationRepository> registrationRepositoryProvider;

    /**
     * Only stores references and calls no provider, so building the factory cannot fail because of
     * a dependency.
     */
    public WelcomeUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
            Provider<OptimizelyRepository> optimizelyRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<AuthRepository> authRepositoryProvider,
            Provider<AccountManagementRepository> accountManagementRepositoryProvider,
            Provider<FundingRepository> fundingRepositoryProvider,
            Provider<CardRepository> cardRepositoryProvider,
            Provider<RulesRepository> rulesRepositoryProvider, Provider<Settings> settingsProvider,
            Provider<CredentialsStorage> credentialsStorageProvider,
            Provider<RegistrationRepository> registrationRepositoryProvider) {
        this.schedulersProvider = schedulersProvider;
        this.optimizelyRepositoryProvider = optimizelyRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.accountManagementRepositoryProvider = accountManagementRepositoryProvider;
        this.fundingRepositoryProvider = fundingRepositoryProvider;
        this.cardRepositoryProvider = cardRepositoryProvider;
        this.rulesRepositoryProvider = rulesRepositoryProvider;
        this.settingsProvider = settingsProvider;
        this.credentialsStorageProvider = credentialsStorageProvider;
        this.registrationRepositoryProvider = registrationRepositoryProvider;
    }

    /**
     * Returns a new object on every call, so any sharing must come from whatever wraps this
     * factory. The argument order must match WelcomeUseCaseImpl's constructor exactly. Because
     * each argument has a distinct type, a misordered argument fails to compile rather than
     * passing the wrong repository.
     */
    @Override
    public WelcomeUseCaseImpl get() {
        return new WelcomeUseCaseImpl(schedulersProvider.get(), optimizelyRepositoryProvider.get(), userRepositoryProvider.get(), authRepositoryProvider.get(), accountManagementRepositoryProvider.get(), fundingRepositoryProvider.get(), cardRepositoryProvider.get(), rulesRepositoryProvider.get(), settingsProvider.get(), credentialsStorageProvider.get(), registrationRepositoryProvider.get());
    }

    /**
     * Static entry point that forwards to the constructor unchanged, so callers do not depend on
     * how the factory is built.
     */
    public static WelcomeUseCaseImpl_Factory create(
            Provider<SchedulersProvider> schedulersProvider,
            Provider<OptimizelyRepository> optimizelyRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<AuthRepository> authRepositoryProvider,
            Provider<AccountManagementRepository> accountManagementRepositoryProvider,
            Provider<FundingRepository> fundingRepositoryProvider,
            Provider<CardRepository> cardRepositoryProvider,
            Provider<RulesRepository> rulesRepositoryProvider, Provider<Settings> settingsProvider,
            Provider<CredentialsStorage> credentialsStorageProvider,
            Provider<RegistrationRepository> registrationRepositoryProvider) {
        return new WelcomeUseCaseImpl_Factory(schedulersProvider, optimizelyRepositoryProvider, userRepositoryProvider, authRepositoryProvider, accountManagementRepositoryProvider, fundingRepositoryProvider, cardRepositoryProvider, rulesRepositoryProvider, settingsProvider, credentialsStorageProvider, registrationRepositoryProvider);
    }

    /**
     * Constructs the use case directly from already-resolved values for callers that hold the
     * dependencies themselves; it calls no provider and, like get(), adds no null checks.
     */
    public static WelcomeUseCaseImpl newInstance(SchedulersProvider schedulersProvider,
            OptimizelyRepository optimizelyRepository, UserRepository userRepository,
            AuthRepository authRepository, AccountManagementRepository accountManagementRepository,
            FundingRepository fundingRepository, CardRepository cardRepository,
            RulesRepository rulesRepository, Settings settings,
            CredentialsStorage credentialsStorage, RegistrationRepository registrationRepository) {
        return new WelcomeUseCaseImpl(schedulersProvider, optimizelyRepository, userRepository, authRepository, accountManagementRepository, fundingRepository, cardRepository, rulesRepository, settings, credentialsStorage, registrationRepository);
    }
}
