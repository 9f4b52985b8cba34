/*
 * Builds RefreshUseCaseImpl instances from fourteen dependencies, nine of them repositories, plus
 * scheduling, analytics, the active parent and child holders, and the application. The constructor
 * and create only store Providers. get() resolves every Provider and hands the values to
 * newInstance, which calls the use case's constructor. newInstance is public and static, so
 * callers that already hold the values can build the use case without any Providers.
 */
package me.greenlight.app.refresh.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.GreenlightApplication;
import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.repository.AccountManagementRepository;
import me.greenlight.data.repository.AuthRepository;
import me.greenlight.data.repository.ChoresRepository;
import me.greenlight.data.repository.DeeplinkRepository;
import me.greenlight.data.repository.FundingRepository;
import me.greenlight.data.repository.GiftRepository;
import me.greenlight.data.repository.InvestRepository;
import me.greenlight.data.repository.RulesRepository;
import me.greenlight.data.repository.UserRepository;

/**
 * Every get() call constructs a new RefreshUseCaseImpl. Only the dependencies can be shared
 * between instances, depending on how their Providers are bound.
 */
public final class RefreshUseCaseImpl_Factory implements Factory<RefreshUseCaseImpl> {
    /**
     * Each field is a Provider handle rather than a value, so get() can request a dependency again
     * for each construction.
     */
    private final Provider<SchedulersProvider> schedulersProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<ActiveParent> activeParentProvider;

    private final Provider<ActiveChild> activeChildProvider;

    private final Provider<AuthRepository> authRepositoryProvider;

    private final Provider<FundingRepository> fundingRepositoryProvider;

    private final Provider<DeeplinkRepository> deeplinkRepositoryProvider;

    private final Provider<AccountManagementRepository> accountManagementRepositoryProvider;

    private final Provider<InvestRepository> investRepositoryProvider;

    private final Provider<RulesRepository> rulesRepositoryProvider;

    private final Provider<ChoresRepository> choresRepositoryProvider;

    private final Provider<GiftRepository> giftRepositoryProvider;

    private final Provider<GLAnalytics> analyticsProvider;

    /**
     * Receives the concrete GreenlightApplication type, so this use case can only be built in a
     * graph that binds that application class.
     */
    private final Provider<GreenlightApplication> applicationProvider;

    /**
     * Only stores the Providers and calls none of them, so a Provider that throws fails later in
     * get(), not here.
     */
    public RefreshUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
            Provider<UserRepository> userRepositoryProvider, Provider<ActiveParent> activeParentProvider,
            Provider<ActiveChild> activeChildProvider, Provider<AuthRepository> authRepositoryProvider,
            Provider<FundingRepository> fundingRepositoryProvider,
            Provider<DeeplinkRepository> deeplinkRepositoryProvider,
            Provider<AccountManagementRepository> accountManagementRepositoryProvider,
            Provider<InvestRepository> investRepositoryProvider, Provider<RulesRepository> rulesRepositoryProvider,
            Provider<ChoresRepository> choresRepositoryProvider, Provider<GiftRepository> giftRepositoryProvider,
            Provider<GLAnalytics> analyticsProvider, Provider<GreenlightApplication> applicationProvider) {
        this.schedulersProvider = schedulersProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.activeParentProvider = activeParentProvider;
        this.activeChildProvider = activeChildProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.fundingRepositoryProvider = fundingRepositoryProvider;
        this.deeplinkRepositoryProvider = deeplinkRepositoryProvider;
        this.accountManagementRepositoryProvider = accountManagementRepositoryProvider;
        this.investRepositoryProvider = investRepositoryProvider;
        this.rulesRepositoryProvider = rulesRepositoryProvider;
        this.choresRepositoryProvider = choresRepositoryProvider;
        this.giftRepositoryProvider = giftRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Resolves all fourteen Providers on each call, in argument order, before constructing
     * anything. If one throws, no use case is created, and the values already obtained from
     * earlier Providers are dropped.
     */
    @Override
    public RefreshUseCaseImpl get() {
        return newInstance(schedulersProvider.get(), userRepositoryProvider.get(), activeParentProvider.get(), activeChildProvider.get(), authRepositoryProvider.get(), fundingRepositoryProvider.get(), deeplinkRepositoryProvider.get(), accountManagementRepositoryProvider.get(), investRepositoryProvider.get(), rulesRepositoryProvider.get(), choresRepositoryProvider.get(), giftRepositoryProvider.get(), analyticsProvider.get(), applicationProvider.get());
    }

    /**
     * Static form of the constructor, with identical parameters and behaviour.
     */
    public static RefreshUseCaseImpl_Factory create(Provider<SchedulersProvider> schedulersProvider,
            Provider<UserRepository> userRepositoryProvider, Provider<ActiveParent> activeParentProvider,
            Provider<ActiveChild> activeChildProvider, Provider<AuthRepository> authRepositoryProvider,
            Provider<FundingRepository> fundingRepositoryProvider,
            Provider<DeeplinkRepository> deeplinkRepositoryProvider,
            Provider<AccountManagementRepository> accountManagementRepositoryProvider,
            Provider<InvestRepository> investRepositoryProvider, Provider<RulesRepository> rulesRepositoryProvider,
            Provider<ChoresRepository> choresRepositoryProvider, Provider<GiftRepository> giftRepositoryProvider,
            Provider<GLAnalytics> analyticsProvider, Provider<GreenlightApplication> applicationProvider) {
        return new RefreshUseCaseImpl_Factory(schedulersProvider, userRepositoryProvider, activeParentProvider, activeChildProvider, authRepositoryProvider, fundingRepositoryProvider, deeplinkRepositoryProvider, accountManagementRepositoryProvider, investRepositoryProvider, rulesRepositoryProvider, choresRepositoryProvider, giftRepositoryProvider, analyticsProvider, applicationProvider);
    }

    /**
     * Argument order mirrors the RefreshUseCaseImpl constructor. Every parameter has a distinct
     * type, so a reordering in either place is caught by the compiler instead of silently swapping
     * dependencies.
     */
    public static RefreshUseCaseImpl newInstance(SchedulersProvider schedulers, UserRepository userRepository,
            ActiveParent activeParent, ActiveChild activeChild, AuthRepository authRepository,
            FundingRepository fundingRepository, DeeplinkRepository deeplinkRepository,
            AccountManagementRepository accountManagementRepository, InvestRepository investRepository,
            RulesRepository rulesRepository, ChoresRepository choresRepository, GiftRepository giftRepository,
            GLAnalytics analytics, GreenlightApplication application) {
        // Passes the values through unchanged, including nulls; no check happens at this level.
        return new RefreshUseCaseImpl(schedulers, userRepository, activeParent, activeChild, authRepository, fundingRepository, deeplinkRepository, accountManagementRepository, investRepository, rulesRepository, choresRepository, giftRepository, analytics, application);
    }
}
