/*
 * Builds RefreshUseCase instances for Dagger from seventeen injected providers, covering context,
 * schedulers, family, auth, funding, account, invest, feature toggles, settings, push tokens,
 * crash detection, safety profile, account info, emergency events, analytics and location
 * tracking. The constructor and the static create method only store the providers, and nothing is
 * resolved until get() runs. get() pulls one value from every provider and passes them, in a fixed
 * positional order, to newInstance. newInstance is the only place that calls the RefreshUseCase
 * constructor, so its argument order must match that constructor.
 */
package me.greenlight.main;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.data.repository.InvestRepository;
import me.greenlight.domain.invest.InvestFeatureToggle;
import me.greenlight.launch.account.FetchAccountInfoUseCase;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.platform.refresh.repository.AccountManagementRepository;
import me.greenlight.platform.refresh.repository.AuthRepository;
import me.greenlight.platform.refresh.repository.FundingRepository;
import me.greenlight.push.PushNotificationTokenManager;
import me.greenlight.safety.ActiveEmergencyEventsUseCase;
import me.greenlight.safety.crashdetection.config.CrashDetection;
import me.greenlight.safety.familylocationsharing.requestlocation.LocationTrackingManager;
import me.greenlight.safety.profile.repository.SafetyProfileRepository;

public final class RefreshUseCase_Factory implements Factory<RefreshUseCase> {
    /**
     * Held as a Provider, like every field below, so constructing the factory resolves nothing;
     * the Context is only obtained when get() runs.
     */
    private final Provider<Context> contextProvider;

    /**
     * Despite the name, this is a Provider wrapping a SchedulersProvider, not the schedulers
     * object itself; get() unwraps one level and passes the SchedulersProvider on.
     */
    private final Provider<SchedulersProvider> schedulersProvider;

    private final Provider<FamilyManager> familyManagerProvider;

    private final Provider<AuthRepository> authRepositoryProvider;

    private final Provider<FundingRepository> fundingRepositoryProvider;

    private final Provider<AccountManagementRepository> accountManagementRepositoryProvider;

    private final Provider<InvestRepository> investRepositoryProvider;

    /**
     * Provider of the general FeatureToggleProvider; not to be confused with
     * investFeatureToggleProvider on the next field, which supplies the separate
     * InvestFeatureToggle type.
     */
    private final Provider<FeatureToggleProvider> featureToggleProvider;

    private final Provider<InvestFeatureToggle> investFeatureToggleProvider;

    private final Provider<Settings> settingsProvider;

    private final Provider<PushNotificationTokenManager> pushNotificationTokenManagerProvider;

    private final Provider<CrashDetection> crashDetectionProvider;

    private final Provider<SafetyProfileRepository> safetyProfileRepositoryProvider;

    private final Provider<FetchAccountInfoUseCase> fetchAccountInfoUseCaseProvider;

    private final Provider<ActiveEmergencyEventsUseCase> activeEmergencyEventsUseCaseProvider;

    private final Provider<Analytics> analyticsProvider;

    private final Provider<LocationTrackingManager> locationTrackingManagerProvider;

    /**
     * Parameters arrive in the same order that newInstance and the RefreshUseCase constructor
     * expect; keeping the three lists aligned lets them be checked against each other position by
     * position.
     */
    public RefreshUseCase_Factory(Provider<Context> contextProvider,
                                  Provider<SchedulersProvider> schedulersProvider,
                                  Provider<FamilyManager> familyManagerProvider,
                                  Provider<AuthRepository> authRepositoryProvider,
                                  Provider<FundingRepository> fundingRepositoryProvider,
                                  Provider<AccountManagementRepository> accountManagementRepositoryProvider,
                                  Provider<InvestRepository> investRepositoryProvider,
                                  Provider<FeatureToggleProvider> featureToggleProvider,
                                  Provider<InvestFeatureToggle> investFeatureToggleProvider,
                                  Provider<Settings> settingsProvider,
                                  Provider<PushNotificationTokenManager> pushNotificationTokenManagerProvider,
                                  Provider<CrashDetection> crashDetectionProvider,
                                  Provider<SafetyProfileRepository> safetyProfileRepositoryProvider,
                                  Provider<FetchAccountInfoUseCase> fetchAccountInfoUseCaseProvider,
                                  Provider<ActiveEmergencyEventsUseCase> activeEmergencyEventsUseCaseProvider,
                                  Provider<Analytics> analyticsProvider,
                                  Provider<LocationTrackingManager> locationTrackingManagerProvider) {
        // Plain assignments with no null checks: a null provider is accepted here and only shows
        // up as a NullPointerException when get() first dereferences it.
        this.contextProvider = contextProvider;
        this.schedulersProvider = schedulersProvider;
        this.familyManagerProvider = familyManagerProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.fundingRepositoryProvider = fundingRepositoryProvider;
        this.accountManagementRepositoryProvider = accountManagementRepositoryProvider;
        this.investRepositoryProvider = investRepositoryProvider;
        this.featureToggleProvider = featureToggleProvider;
        this.investFeatureToggleProvider = investFeatureToggleProvider;
        this.settingsProvider = settingsProvider;
        this.pushNotificationTokenManagerProvider = pushNotificationTokenManagerProvider;
        this.crashDetectionProvider = crashDetectionProvider;
        this.safetyProfileRepositoryProvider = safetyProfileRepositoryProvider;
        this.fetchAccountInfoUseCaseProvider = fetchAccountInfoUseCaseProvider;
        this.activeEmergencyEventsUseCaseProvider = activeEmergencyEventsUseCaseProvider;
        this.analyticsProvider = analyticsProvider;
        this.locationTrackingManagerProvider = locationTrackingManagerProvider;
    }

    @Override
    public RefreshUseCase get() {
        // Java evaluates these get() calls left to right, so the context is resolved first and the
        // location tracking manager last. If any provider throws, the later ones are never asked
        // and no RefreshUseCase is built. Because newInstance always calls new, each get() yields
        // a distinct RefreshUseCase unless the caller keeps one.
        return newInstance(contextProvider.get(), schedulersProvider.get(), familyManagerProvider.get(), authRepositoryProvider.get(), fundingRepositoryProvider.get(), accountManagementRepositoryProvider.get(), investRepositoryProvider.get(), featureToggleProvider.get(), investFeatureToggleProvider.get(), settingsProvider.get(), pushNotificationTokenManagerProvider.get(), crashDetectionProvider.get(), safetyProfileRepositoryProvider.get(), fetchAccountInfoUseCaseProvider.get(), activeEmergencyEventsUseCaseProvider.get(), analyticsProvider.get(), locationTrackingManagerProvider.get());
    }

    /**
     * Static counterpart to the constructor, taking the same seventeen providers in the same
     * order; it adds no caching or checks, so create(...) and new RefreshUseCase_Factory(...)
     * behave identically.
     */
    public static RefreshUseCase_Factory create(Provider<Context> contextProvider,
                                                Provider<SchedulersProvider> schedulersProvider,
                                                Provider<FamilyManager> familyManagerProvider,
                                                Provider<AuthRepository> authRepositoryProvider,
                                                Provider<FundingRepository> fundingRepositoryProvider,
                                                Provider<AccountManagementRepository> accountManagementRepositoryProvider,
                                                Provider<InvestRepository> investRepositoryProvider,
                                                Provider<FeatureToggleProvider> featureToggleProvider,
                                                Provider<InvestFeatureToggle> investFeatureToggleProvider,
                                                Provider<Settings> settingsProvider,
                                                Provider<PushNotificationTokenManager> pushNotificationTokenManagerProvider,
                                                Provider<CrashDetection> crashDetectionProvider,
                                                Provider<SafetyProfileRepository> safetyProfileRepositoryProvider,
                                                Provider<FetchAccountInfoUseCase> fetchAccountInfoUseCaseProvider,
                                                Provider<ActiveEmergencyEventsUseCase> activeEmergencyEventsUseCaseProvider,
                                                Provider<Analytics> analyticsProvider,
                                                Provider<LocationTrackingManager> locationTrackingManagerProvider) {
        return new RefreshUseCase_Factory(contextProvider, schedulersProvider, familyManagerProvider, authRepositoryProvider, fundingRepositoryProvider, accountManagementRepositoryProvider, investRepositoryProvider, featureToggleProvider, investFeatureToggleProvider, settingsProvider, pushNotificationTokenManagerProvider, crashDetectionProvider, safetyProfileRepositoryProvider, fetchAccountInfoUseCaseProvider, activeEmergencyEventsUseCaseProvider, analyticsProvider, locationTrackingManagerProvider);
    }

    /**
     * Builds a RefreshUseCase directly from already resolved values, bypassing the providers, so
     * code that already holds the concrete dependencies can construct one without going through
     * the graph.
     */
    public static RefreshUseCase newInstance(Context context, SchedulersProvider schedulersProvider,
                                             FamilyManager familyManager, AuthRepository authRepository,
                                             FundingRepository fundingRepository,
                                             AccountManagementRepository accountManagementRepository,
                                             InvestRepository investRepository,
                                             FeatureToggleProvider featureToggleProvider,
                                             InvestFeatureToggle investFeatureToggle, Settings settings,
                                             PushNotificationTokenManager pushNotificationTokenManager,
                                             CrashDetection crashDetection,
                                             SafetyProfileRepository safetyProfileRepository,
                                             FetchAccountInfoUseCase fetchAccountInfoUseCase,
                                             ActiveEmergencyEventsUseCase activeEmergencyEventsUseCase,
                                             Analytics analytics,
                                             LocationTrackingManager locationTrackingManager) {
        // No checks are made here, so a null argument passes straight into the RefreshUseCase
        // constructor.
        return new RefreshUseCase(context, schedulersProvider, familyManager, authRepository, fundingRepository, accountManagementRepository, investRepository, featureToggleProvider, investFeatureToggle, settings, pushNotificationTokenManager, crashDetection, safetyProfileRepository, fetchAccountInfoUseCase, activeEmergencyEventsUseCase, analytics, locationTrackingManager);
    }
}
