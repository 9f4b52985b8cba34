/*
 * Fills five dependency fields of a DashboardFragment: schedulers, view model factory, analytics,
 * feature toggle and the active parent. The constructor and create hold the providers without
 * resolving them. Each injectMembers call fetches one value from every provider and passes it to a
 * public static setter that assigns the matching fragment field. Because these setters are static,
 * other code can reuse them to set a single field, the way ChildDashboardFragment_MembersInjector
 * uses the setters of FamilyMemberFragment_MembersInjector.
 */
package me.greenlight.app.refresh.dashboard;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;

public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveParent> activeParentProvider;

  /**
   * Storing the providers defers every get() to injection time, so constructing this object
   * obtains no dependency.
   */
  public DashboardFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveParent> activeParentProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.activeParentProvider = activeParentProvider;
  }

  /**
   * Returns a new injector typed as MembersInjector; it behaves exactly like calling the
   * constructor.
   */
  public static MembersInjector<DashboardFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveParent> activeParentProvider) {
    return new DashboardFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, activeParentProvider);
  }

  @Override
  public void injectMembers(DashboardFragment instance) {
    // Values are fetched and assigned one at a time in this order, and none is checked for null.
    // An exception from a provider stops the sequence, so only the fields before it are updated.
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectActiveParent(instance, activeParentProvider.get());
  }

  /**
   * The annotation names the DashboardFragment field written below; assigning it directly from
   * this class means the field cannot be private.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.dashboard.DashboardFragment.schedulers")
  public static void injectSchedulers(DashboardFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.dashboard.DashboardFragment.viewModelFactory")
  public static void injectViewModelFactory(DashboardFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.dashboard.DashboardFragment.analytics")
  public static void injectAnalytics(DashboardFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.dashboard.DashboardFragment.featureToggle")
  public static void injectFeatureToggle(DashboardFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  /**
   * The active parent is the one field here beyond the four shared with the custom card injectors,
   * and it is written last.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.dashboard.DashboardFragment.activeParent")
  public static void injectActiveParent(DashboardFragment instance,
      ActiveParent activeParent) {
    instance.activeParent = activeParent;
  }
}
