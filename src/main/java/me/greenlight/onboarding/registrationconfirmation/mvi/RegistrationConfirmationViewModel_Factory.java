/*
 * Supplies RegistrationConfirmationViewModel to Dagger from seven providers: schedulers,
 * analytics, settings, the parent, approver and child resource providers, and feature toggles.
 * create stores the providers, and get resolves all seven. get then passes them to newInstance,
 * which forwards them to the view model constructor in that order.
 */
package me.greenlight.onboarding.registrationconfirmation.mvi;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RegistrationConfirmationViewModel_Factory implements Factory<RegistrationConfirmationViewModel> {
  // Providers are stored unresolved, so nothing is fetched until get runs.
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Settings> settingsProvider;

  // Each of the three role resource providers is built from a ResourceProvider by its own factory
  // in this package. The view model receives all three together.
  private final Provider<RegistrationConfirmationParentResourceProvider> parentResourcesProvider;

  private final Provider<RegistrationConfirmationApproverResourceProvider> approverResourcesProvider;

  private final Provider<RegistrationConfirmationChildResourceProvider> childResourcesProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public RegistrationConfirmationViewModel_Factory(
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider,
      Provider<RegistrationConfirmationParentResourceProvider> parentResourcesProvider,
      Provider<RegistrationConfirmationApproverResourceProvider> approverResourcesProvider,
      Provider<RegistrationConfirmationChildResourceProvider> childResourcesProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
    this.parentResourcesProvider = parentResourcesProvider;
    this.approverResourcesProvider = approverResourcesProvider;
    this.childResourcesProvider = childResourcesProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public RegistrationConfirmationViewModel get() {
    // Resolution follows constructor order: schedulers, analytics, settings, parent, approver,
    // child, feature toggles. Each get resolves every provider again, so three new resource
    // provider objects are made per view model unless the graph caches them.
    return newInstance(schedulersProvider.get(), analyticsProvider.get(), settingsProvider.get(), parentResourcesProvider.get(), approverResourcesProvider.get(), childResourcesProvider.get(), featureToggleProvider.get());
  }

  public static RegistrationConfirmationViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider,
      Provider<RegistrationConfirmationParentResourceProvider> parentResourcesProvider,
      Provider<RegistrationConfirmationApproverResourceProvider> approverResourcesProvider,
      Provider<RegistrationConfirmationChildResourceProvider> childResourcesProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new RegistrationConfirmationViewModel_Factory(schedulersProvider, analyticsProvider, settingsProvider, parentResourcesProvider, approverResourcesProvider, childResourcesProvider, featureToggleProvider);
  }

  // Static path for callers that already hold all seven values. Every parameter has a distinct
  // type, so putting them in the wrong order is a compile error rather than a silent mix-up.
  public static RegistrationConfirmationViewModel newInstance(SchedulersProvider schedulersProvider,
      Analytics analytics, Settings settings,
      RegistrationConfirmationParentResourceProvider parentResourcesProvider,
      RegistrationConfirmationApproverResourceProvider approverResourcesProvider,
      RegistrationConfirmationChildResourceProvider childResourcesProvider,
      FeatureToggleProvider featureToggleProvider) {
    return new RegistrationConfirmationViewModel(schedulersProvider, analytics, settings, parentResourcesProvider, approverResourcesProvider, childResourcesProvider, featureToggleProvider);
  }
}
