/*
 * Fills the injectable fields of a WelcomeActivity from Dagger providers. A component builds one
 * injector through create or the constructor, holding one provider per dependency, and then calls
 * injectMembers on each activity. That method pulls a value from every provider and hands it to a
 * static per-field setter, which writes the activity's field directly. The setters are public and
 * static, so other code can set a single field without the full injector. One provider feeds both
 * the scheduler and schedulers fields, and nothing here checks for null, so whatever a provider
 * returns is stored as is.
 */
package me.greenlight.app.onboarding;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.auth.DeviceAuthentication;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.profileconfig.ProfileConfig;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.auth.CredentialsStorage;
import me.greenlight.data.repository.FundingRepository;
import me.greenlight.data.settings.SettingsImpl;

public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
    /**
     * Each field holds a provider rather than a value, so every run of injectMembers calls get()
     * again, and the binding's scope decides whether instances are shared.
     */
    private final Provider<FundingRepository> fundingRepositoryProvider;

    /**
     * Shared source for two activity fields, scheduler and schedulers, which are both declared
     * with the SchedulersProvider type.
     */
    private final Provider<SchedulersProvider> schedulerAndSchedulersProvider;

    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    private final Provider<GLAnalytics> analyticsProvider;

    private final Provider<CredentialsStorage> credentialsStorageProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<SettingsImpl> settingsProvider;

    private final Provider<FeatureToggle> featureToggleProvider;

    private final Provider<ProfileConfig> profileConfigProvider;

    private final Provider<WelcomePresenter> welcomePresenterProvider;

    private final Provider<DeviceAuthentication> deviceAuthenticationProvider;

    /**
     * Stores the eleven providers without calling any of them, so no dependency is created until
     * injectMembers runs; create passes its arguments through in this same order.
     */
    public WelcomeActivity_MembersInjector(Provider<FundingRepository> fundingRepositoryProvider,
            Provider<SchedulersProvider> schedulerAndSchedulersProvider,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<GLAnalytics> analyticsProvider,
            Provider<CredentialsStorage> credentialsStorageProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<SettingsImpl> settingsProvider,
            Provider<FeatureToggle> featureToggleProvider,
            Provider<ProfileConfig> profileConfigProvider,
            Provider<WelcomePresenter> welcomePresenterProvider,
            Provider<DeviceAuthentication> deviceAuthenticationProvider) {
        this.fundingRepositoryProvider = fundingRepositoryProvider;
        this.schedulerAndSchedulersProvider = schedulerAndSchedulersProvider;
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.analyticsProvider = analyticsProvider;
        this.credentialsStorageProvider = credentialsStorageProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.settingsProvider = settingsProvider;
        this.featureToggleProvider = featureToggleProvider;
        this.profileConfigProvider = profileConfigProvider;
        this.welcomePresenterProvider = welcomePresenterProvider;
        this.deviceAuthenticationProvider = deviceAuthenticationProvider;
    }

    /**
     * Static entry point for the component; it only forwards to the constructor, so its parameter
     * order must stay in step with the constructor's.
     */
    public static MembersInjector<WelcomeActivity> create(
            Provider<FundingRepository> fundingRepositoryProvider,
            Provider<SchedulersProvider> schedulerAndSchedulersProvider,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<GLAnalytics> analyticsProvider,
            Provider<CredentialsStorage> credentialsStorageProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<SettingsImpl> settingsProvider,
            Provider<FeatureToggle> featureToggleProvider,
            Provider<ProfileConfig> profileConfigProvider,
            Provider<WelcomePresenter> welcomePresenterProvider,
            Provider<DeviceAuthentication> deviceAuthenticationProvider) {
        return new WelcomeActivity_MembersInjector(fundingRepositoryProvider, schedulerAndSchedulersProvider, fragmentInjectorProvider, analyticsProvider, credentialsStorageProvider, viewModelFactoryProvider, settingsProvider, featureToggleProvider, profileConfigProvider, welcomePresenterProvider, deviceAuthenticationProvider);
    }

    /**
     * Writes all twelve fields from the eleven providers on every call, overwriting any earlier
     * values, so a second call replaces each dependency with a new get() result.
     */
    @Override
    public void injectMembers(WelcomeActivity instance) {
        // The setters are independent of each other, so the order of these calls only decides
        // which provider is asked first and which field is written first.
        injectFundingRepository(instance, fundingRepositoryProvider.get());
        // First of two get() calls on the same provider; unless that binding is scoped, scheduler
        // and schedulers may end up holding different objects.
        injectScheduler(instance, schedulerAndSchedulersProvider.get());
        injectFragmentInjector(instance, fragmentInjectorProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
        injectCredentialsStorage(instance, credentialsStorageProvider.get());
        // Second get() on the shared scheduler provider, this time for the schedulers field.
        injectSchedulers(instance, schedulerAndSchedulersProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectSettings(instance, settingsProvider.get());
        injectFeatureToggle(instance, featureToggleProvider.get());
        injectProfileConfig(instance, profileConfigProvider.get());
        injectWelcomePresenter(instance, welcomePresenterProvider.get());
        injectDeviceAuthentication(instance, deviceAuthenticationProvider.get());
    }

    /**
     * The annotation records the exact field this setter targets. The direct assignment needs that
     * field to be visible from this package, so making it private would break compilation.
     */
    @InjectedFieldSignature("me.greenlight.app.onboarding.WelcomeActivity.fundingRepository")
    public static void injectFundingRepository(WelcomeActivity instance,
            FundingRepository fundingRepository) {
        instance.fundingRepository = fundingRepository;
    }

    @InjectedFieldSignature("me.greenlight.app.onboarding.WelcomeActivity.scheduler")
    public static void injectScheduler(WelcomeActivity instance, SchedulersProvider scheduler) {
        instance.scheduler = scheduler;
    }

    @InjectedFieldSignature("me.greenlight.app.onboarding.WelcomeActivity.fragmentInjector")
    public static void injectFragmentInjector(WelcomeActivity instance,
            DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }

    @InjectedFieldSignature("me.greenlight.app.onboarding.WelcomeActivity.analytics")
    public static void injectAnalytics(WelcomeActivity instance, GLAnalytics analytics) {
        instance.analytics = analytics;
    }

    @InjectedFieldSignature("me.greenlight.app.onboarding.WelcomeActivity.credentialsStorage")
    public static void injectCredentialsStorage(WelcomeActivity instance,
            CredentialsStorage credentialsStorage) {
        instance.credentialsStorage = credentialsStorage;
    }

    @InjectedFieldSignature("me.greenlight.app.onboarding.WelcomeActivity.schedulers")
    public static void injectSchedulers(WelcomeActivity instance, SchedulersProvider schedulers) {
        instance.schedulers = schedulers;
    }

    @InjectedFieldSignature("me.greenlight.app.onboarding.WelcomeActivity.viewModelFactory")
    public static void injectViewModelFactory(WelcomeActivity instance,
            ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @InjectedFieldSignature("me.greenlight.app.onboarding.WelcomeActivity.settings")
    public static void injectSettings(WelcomeActivity instance, SettingsImpl settings) {
        // Takes the concrete SettingsImpl type, matching the activity field, whereas
        // WelcomeUseCaseImpl_Factory asks for the Settings type.
        instance.settings = settings;
    }

    @InjectedFieldSignature("me.greenlight.app.onboarding.WelcomeActivity.featureToggle")
    public static void injectFeatureToggle(WelcomeActivity instance, FeatureToggle featureToggle) {
        instance.featureToggle = featureToggle;
    }

    @InjectedFieldSignature("me.greenlight.app.onboarding.WelcomeActivity.profileConfig")
    public static void injectProfileConfig(WelcomeActivity instance, ProfileConfig profileConfig) {
        instance.profileConfig = profileConfig;
    }

    @InjectedFieldSignature("me.greenlight.app.onboarding.WelcomeActivity.welcomePresenter")
    public static void injectWelcomePresenter(WelcomeActivity instance,
            WelcomePresenter welcomePresenter) {
        instance.welcomePresenter = welcomePresenter;
    }

    @InjectedFieldSignature("me.greenlight.app.onboarding.WelcomeActivity.deviceAuthentication")
    public static void injectDeviceAuthentication(WelcomeActivity instance,
            DeviceAuthentication deviceAuthentication) {
        // Last field set by injectMembers; like every setter here, it does no validation, so a
        // null from the provider would be stored unchanged.
        instance.deviceAuthentication = deviceAuthentication;
    }
}
