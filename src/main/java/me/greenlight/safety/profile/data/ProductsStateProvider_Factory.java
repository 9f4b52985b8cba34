/*
 * Assembles a ProductsStateProvider from ten collaborators: feature status reporting, safety
 * shared preferences, a feature toggle, identity, permission funnel status, location data, a
 * device repository, settings, child mobile-protection criteria and family-plan data. Each
 * collaborator arrives as a Provider. The constructor and create() only store the providers. get()
 * resolves all ten and hands them to newInstance(), which calls the ProductsStateProvider
 * constructor. The same argument order is kept across the constructor, create(), get() and
 * newInstance(), and it must match the constructor of ProductsStateProvider.
 */
package me.greenlight.safety.profile.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.identity.IdentityProvider;
import me.greenlight.safety.core.feature.SafetyFeatureStatusReporter;
import me.greenlight.safety.core.location.SafetyLocationDataSource;
import me.greenlight.safety.core.permission.funnel.FunnelStatus;
import me.greenlight.safety.core.preferences.SafetySharedPreferences;
import me.greenlight.safety.core.providers.FamilyPlanProvider;
import me.greenlight.safety.core.toggle.SafetyFeatureToggle;
import me.greenlight.safety.profile.mobileprotection.ChildMobileProtectionCriteria;
import me.greenlight.safety.profile.repository.DeviceRepository;

/**
 * Holds no state beyond ten final providers set once, so one factory can serve any number of get()
 * calls.
 */
public final class ProductsStateProvider_Factory implements Factory<ProductsStateProvider> {
    /**
     * Field order mirrors the constructor parameters. All ten dependency types differ, so passing
     * arguments in the wrong order anywhere in this class fails to compile instead of silently
     * swapping collaborators.
     */
    private final Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider;
    private final Provider<SafetySharedPreferences> sharedPreferencesProvider;
    private final Provider<SafetyFeatureToggle> safetyFeatureToggleProvider;
    /**
     * Named without a Provider suffix, but it still holds a Provider of IdentityProvider rather
     * than an identity object.
     */
    private final Provider<IdentityProvider> identityProvider;
    private final Provider<FunnelStatus> funnelStatusProvider;
    private final Provider<SafetyLocationDataSource> safetyLocationDataSourceProvider;
    private final Provider<DeviceRepository> deviceRepositoryProvider;
    private final Provider<Settings> settingsProvider;
    private final Provider<ChildMobileProtectionCriteria> childMobileProtectionCriteriaProvider;
    private final Provider<FamilyPlanProvider> familyPlanProviderProvider;

    /**
     * Stores the providers without calling get() on any of them, so no collaborator is created
     * until this factory's own get() runs.
     */
    public ProductsStateProvider_Factory(Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider,
                                         Provider<SafetySharedPreferences> sharedPreferencesProvider,
                                         Provider<SafetyFeatureToggle> safetyFeatureToggleProvider,
                                         Provider<IdentityProvider> identityProvider,
                                         Provider<FunnelStatus> funnelStatusProvider,
                                         Provider<SafetyLocationDataSource> safetyLocationDataSourceProvider,
                                         Provider<DeviceRepository> deviceRepositoryProvider,
                                         Provider<Settings> settingsProvider,
                                         Provider<ChildMobileProtectionCriteria> childMobileProtectionCriteriaProvider,
                                         Provider<FamilyPlanProvider> familyPlanProviderProvider) {
        this.safetyFeatureStatusReporterProvider = safetyFeatureStatusReporterProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.safetyFeatureToggleProvider = safetyFeatureToggleProvider;
        this.identityProvider = identityProvider;
        this.funnelStatusProvider = funnelStatusProvider;
        this.safetyLocationDataSourceProvider = safetyLocationDataSourceProvider;
        this.deviceRepositoryProvider = deviceRepositoryProvider;
        this.settingsProvider = settingsProvider;
        this.childMobileProtectionCriteriaProvider = childMobileProtectionCriteriaProvider;
        this.familyPlanProviderProvider = familyPlanProviderProvider;
    }

    @Override
    public ProductsStateProvider get() {
        // Resolves every provider in field order on each call. Whether a collaborator is shared or
        // fresh depends on its provider's binding, but the ProductsStateProvider returned is
        // always newly constructed.
        return newInstance(
                safetyFeatureStatusReporterProvider.get(),
                sharedPreferencesProvider.get(),
                safetyFeatureToggleProvider.get(),
                identityProvider.get(),
                funnelStatusProvider.get(),
                safetyLocationDataSourceProvider.get(),
                deviceRepositoryProvider.get(),
                settingsProvider.get(),
                childMobileProtectionCriteriaProvider.get(),
                familyPlanProviderProvider.get());
    }

    /**
     * Builds a new factory per call with no caching, so two calls over the same providers give two
     * independent factories.
     */
    public static ProductsStateProvider_Factory create(Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider,
                                                       Provider<SafetySharedPreferences> sharedPreferencesProvider,
                                                       Provider<SafetyFeatureToggle> safetyFeatureToggleProvider,
                                                       Provider<IdentityProvider> identityProvider,
                                                       Provider<FunnelStatus> funnelStatusProvider,
                                                       Provider<SafetyLocationDataSource> safetyLocationDataSourceProvider,
                                                       Provider<DeviceRepository> deviceRepositoryProvider,
                                                       Provider<Settings> settingsProvider,
                                                       Provider<ChildMobileProtectionCriteria> childMobileProtectionCriteriaProvider,
                                                       Provider<FamilyPlanProvider> familyPlanProviderProvider) {
        return new ProductsStateProvider_Factory(safetyFeatureStatusReporterProvider,
                sharedPreferencesProvider,
                safetyFeatureToggleProvider,
                identityProvider,
                funnelStatusProvider,
                safetyLocationDataSourceProvider,
                deviceRepositoryProvider,
                settingsProvider,
                childMobileProtectionCriteriaProvider,
                familyPlanProviderProvider);
    }

    /**
     * Skips the providers, so a caller that already has all ten collaborators can build a
     * ProductsStateProvider in one step. The parameter order matches the constructor it forwards
     * to.
     */
    public static ProductsStateProvider newInstance(SafetyFeatureStatusReporter safetyFeatureStatusReporter,
                                                    SafetySharedPreferences sharedPreferences,
                                                    SafetyFeatureToggle safetyFeatureToggle,
                                                    IdentityProvider identityProvider,
                                                    FunnelStatus funnelStatus,
                                                    SafetyLocationDataSource safetyLocationDataSource,
                                                    DeviceRepository deviceRepository,
                                                    Settings settings,
                                                    ChildMobileProtectionCriteria childMobileProtectionCriteria,
                                                    FamilyPlanProvider familyPlanProvider) {
        return new ProductsStateProvider(safetyFeatureStatusReporter,
                sharedPreferences,
                safetyFeatureToggle,
                identityProvider,
                funnelStatus,
                safetyLocationDataSource,
                deviceRepository,
                settings,
                childMobileProtectionCriteria,
                familyPlanProvider);
    }
}
