/*
 * Builds SafetyLocationSharingSettingsViewModel instances from six Providers captured at
 * construction. Each get() asks every Provider for a value in a fixed order and hands the values
 * to newInstance, which calls the view model constructor with the same argument order. create is a
 * static equivalent of the constructor. newInstance lets a caller that already holds the six
 * concrete dependencies build the view model without Providers. The factory keeps no reference to
 * what it builds, so each get() yields a separate view model.
 */
package me.greenlight.safety.familylocationsharing.settings;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.safety.SafetyRepository;
import me.greenlight.safety.core.repository.SafetyFamilyRepository;
import me.greenlight.safety.familylocationsharing.analytics.FamilyLocationSharingAnalytics;
import me.greenlight.safety.familylocationsharing.requestlocation.LocationTrackingManager;

public final class SafetyLocationSharingSettingsViewModel_Factory implements Factory<SafetyLocationSharingSettingsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SafetyFamilyRepository> safetyFamilyRepositoryProvider;

  private final Provider<SafetyRepository> safetyRepositoryProvider;

  private final Provider<FamilyLocationSharingAnalytics> analyticsProvider;

  private final Provider<LocationTrackingManager> locationTrackingManagerProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Stores the Providers without calling them, so building the factory resolves no dependency.
   */
  public SafetyLocationSharingSettingsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SafetyFamilyRepository> safetyFamilyRepositoryProvider,
      Provider<SafetyRepository> safetyRepositoryProvider,
      Provider<FamilyLocationSharingAnalytics> analyticsProvider,
      Provider<LocationTrackingManager> locationTrackingManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.safetyFamilyRepositoryProvider = safetyFamilyRepositoryProvider;
    this.safetyRepositoryProvider = safetyRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.locationTrackingManagerProvider = locationTrackingManagerProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SafetyLocationSharingSettingsViewModel get() {
    // Every Provider is queried on each call, including the SavedStateHandle one, so each view
    // model receives whatever handle that Provider returns at that moment. If any get() throws,
    // the view model constructor is never reached.
    return newInstance(savedStateHandleProvider.get(), safetyFamilyRepositoryProvider.get(), safetyRepositoryProvider.get(), analyticsProvider.get(), locationTrackingManagerProvider.get(), schedulersProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same six Providers in the same order.
   */
  public static SafetyLocationSharingSettingsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SafetyFamilyRepository> safetyFamilyRepositoryProvider,
      Provider<SafetyRepository> safetyRepositoryProvider,
      Provider<FamilyLocationSharingAnalytics> analyticsProvider,
      Provider<LocationTrackingManager> locationTrackingManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new SafetyLocationSharingSettingsViewModel_Factory(savedStateHandleProvider, safetyFamilyRepositoryProvider, safetyRepositoryProvider, analyticsProvider, locationTrackingManagerProvider, schedulersProvider);
  }

  /**
   * Takes resolved objects rather than Providers, so it can build the view model directly. The
   * parameter order mirrors the constructor it forwards to.
   */
  public static SafetyLocationSharingSettingsViewModel newInstance(
      SavedStateHandle savedStateHandle, SafetyFamilyRepository safetyFamilyRepository,
      SafetyRepository safetyRepository, FamilyLocationSharingAnalytics analytics,
      LocationTrackingManager locationTrackingManager, SchedulersProvider schedulersProvider) {
    return new SafetyLocationSharingSettingsViewModel(savedStateHandle, safetyFamilyRepository, safetyRepository, analytics, locationTrackingManager, schedulersProvider);
  }
}
