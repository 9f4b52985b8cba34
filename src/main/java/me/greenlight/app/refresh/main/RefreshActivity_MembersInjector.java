/*
 * Fills the dependency fields of a RefreshActivity after the activity object already exists,
 * because the Android framework, not the container, constructs activities. The constructor stores
 * twelve Provider handles. injectMembers then pulls one value from each Provider in a fixed
 * sequence and passes it to a matching static setter that assigns the activity field directly. The
 * static setters are public, so other code can set a single field without building the whole
 * injector. Because they assign directly, those fields must be non-private and reachable from this
 * package.
 */
package me.greenlight.app.refresh.main;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.datadog.android.Datadog;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.auth.DeviceAuthentication;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.auth.CredentialsStorage;
import me.greenlight.data.settings.SettingsImpl;

/**
 * Holds no state beyond the Providers, so one instance can inject any number of activities. Each
 * call asks the Providers again, so whether two activities share an object depends on how that
 * binding is scoped.
 */
public final class RefreshActivity_MembersInjector implements MembersInjector<RefreshActivity> {
    /**
     * Supplies the dispatcher the activity uses to inject its fragments, such as
     * VerifyIdentityFragment, whose subcomponent factory is registered by class key.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    private final Provider<SchedulersProvider> schedulersProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<GLAnalytics> analyticsProvider;

    private final Provider<FeatureToggle> featureToggleProvider;

    private final Provider<RefreshPresenter> presenterProvider;

    private final Provider<CredentialsStorage> credentialsStorageProvider;

    private final Provider<ActiveParent> activeParentProvider;

    private final Provider<ActiveChild> activeChildProvider;

    private final Provider<DeviceAuthentication> deviceAuthenticationProvider;

    private final Provider<Datadog> dataDogProvider;

    private final Provider<SettingsImpl> settingsProvider;

    /**
     * Stores the Providers without calling them, so nothing is resolved until injectMembers runs.
     * Every parameter type differs, so passing arguments in the wrong order fails to compile.
     */
    public RefreshActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<SchedulersProvider> schedulersProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GLAnalytics> analyticsProvider,
            Provider<FeatureToggle> featureToggleProvider, Provider<RefreshPresenter> presenterProvider,
            Provider<CredentialsStorage> credentialsStorageProvider, Provider<ActiveParent> activeParentProvider,
            Provider<ActiveChild> activeChildProvider, Provider<DeviceAuthentication> deviceAuthenticationProvider,
            Provider<Datadog> dataDogProvider, Provider<SettingsImpl> settingsProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.schedulersProvider = schedulersProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.featureToggleProvider = featureToggleProvider;
        this.presenterProvider = presenterProvider;
        this.credentialsStorageProvider = credentialsStorageProvider;
        this.activeParentProvider = activeParentProvider;
        this.activeChildProvider = activeChildProvider;
        this.deviceAuthenticationProvider = deviceAuthenticationProvider;
        this.dataDogProvider = dataDogProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Each Provider.get() is called just before its setter, so fields are assigned in this order.
     * If a Provider throws, the fields listed earlier are already set, and the later ones keep
     * their previous values, which are null on a fresh activity.
     */
    @Override
    public void injectMembers(RefreshActivity instance) {
        // fragmentInjector is set first, but nothing here reads it; the order only matters if some
        // Provider's get() has side effects.
        injectFragmentInjector(instance, fragmentInjectorProvider.get());
        injectSchedulers(instance, schedulersProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
        injectFeatureToggle(instance, featureToggleProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectCredentialsStorage(instance, credentialsStorageProvider.get());
        injectActiveParent(instance, activeParentProvider.get());
        injectActiveChild(instance, activeChildProvider.get());
        injectDeviceAuthentication(instance, deviceAuthenticationProvider.get());
        injectDataDog(instance, dataDogProvider.get());
        injectSettings(instance, settingsProvider.get());
    }

    /**
     * Static equivalent of the constructor that returns the MembersInjector interface, so callers
     * don't depend on this class's constructor.
     */
    public static MembersInjector<RefreshActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<SchedulersProvider> schedulersProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GLAnalytics> analyticsProvider,
            Provider<FeatureToggle> featureToggleProvider, Provider<RefreshPresenter> presenterProvider,
            Provider<CredentialsStorage> credentialsStorageProvider, Provider<ActiveParent> activeParentProvider,
            Provider<ActiveChild> activeChildProvider, Provider<DeviceAuthentication> deviceAuthenticationProvider,
            Provider<Datadog> dataDogProvider, Provider<SettingsImpl> settingsProvider) {
        return new RefreshActivity_MembersInjector(fragmentInjectorProvider, schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, presenterProvider, credentialsStorageProvider, activeParentProvider, activeChildProvider, deviceAuthenticationProvider, dataDogProvider, settingsProvider);
    }

    /**
     * Each inject setter writes one field with no null check, so passing null leaves that field
     * null. The annotation records the fully qualified name of the field it writes.
     */
    @InjectedFieldSignature("me.greenlight.app.refresh.main.RefreshActivity.fragmentInjector")
    public static void injectFragmentInjector(RefreshActivity instance,
            DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }

    @InjectedFieldSignature("me.greenlight.app.refresh.main.RefreshActivity.schedulers")
    public static void injectSchedulers(RefreshActivity instance, SchedulersProvider schedulers) {
        instance.schedulers = schedulers;
    }

    @InjectedFieldSignature("me.greenlight.app.refresh.main.RefreshActivity.viewModelFactory")
    public static void injectViewModelFactory(RefreshActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @InjectedFieldSignature("me.greenlight.app.refresh.main.RefreshActivity.analytics")
    public static void injectAnalytics(RefreshActivity instance, GLAnalytics analytics) {
        instance.analytics = analytics;
    }

    @InjectedFieldSignature("me.greenlight.app.refresh.main.RefreshActivity.featureToggle")
    public static void injectFeatureToggle(RefreshActivity instance, FeatureToggle featureToggle) {
        instance.featureToggle = featureToggle;
    }

    /**
     * The presenter comes from its own Provider, so the activity never constructs it; whether it
     * is shared depends on the presenter's binding.
     */
    @InjectedFieldSignature("me.greenlight.app.refresh.main.RefreshActivity.presenter")
    public static void injectPresenter(RefreshActivity instance, RefreshPresenter presenter) {
        instance.presenter = presenter;
    }

    @InjectedFieldSignature("me.greenlight.app.refresh.main.RefreshActivity.credentialsStorage")
    public static void injectCredentialsStorage(RefreshActivity instance,
            CredentialsStorage credentialsStorage) {
        instance.credentialsStorage = credentialsStorage;
    }

    @InjectedFieldSignature("me.greenlight.app.refresh.main.RefreshActivity.activeParent")
    public static void injectActiveParent(RefreshActivity instance, ActiveParent activeParent) {
        instance.activeParent = activeParent;
    }

    @InjectedFieldSignature("me.greenlight.app.refresh.main.RefreshActivity.activeChild")
    public static void injectActiveChild(RefreshActivity instance, ActiveChild activeChild) {
        instance.activeChild = activeChild;
    }

    @InjectedFieldSignature("me.greenlight.app.refresh.main.RefreshActivity.deviceAuthentication")
    public static void injectDeviceAuthentication(RefreshActivity instance,
            DeviceAuthentication deviceAuthentication) {
        instance.deviceAuthentication = deviceAuthentication;
    }

    @InjectedFieldSignature("me.greenlight.app.refresh.main.RefreshActivity.dataDog")
    public static void injectDataDog(RefreshActivity instance, Datadog dataDog) {
        instance.dataDog = dataDog;
    }

    /**
     * Takes the concrete SettingsImpl rather than an interface, so the activity's settings field
     * must accept that type.
     */
    @InjectedFieldSignature("me.greenlight.app.refresh.main.RefreshActivity.settings")
    public static void injectSettings(RefreshActivity instance, SettingsImpl settings) {
        instance.settings = settings;
    }
}
