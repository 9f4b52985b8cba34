/*
 * Fills the five injected fields of a ViewApproverFragment from Dagger providers. The constructor
 * or create stores one Provider per field; injectMembers then calls get on each provider and hands
 * the value to a matching static setter that writes the field directly. The static setters can
 * also be called on their own, so a caller can set one field without touching the others.
 */
package me.greenlight.app.refresh.parent.settings.approver.view;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;

public final class ViewApproverFragment_MembersInjector implements MembersInjector<ViewApproverFragment> {
  /**
   * Providers are held rather than values, so each injectMembers call asks for an instance again,
   * either a fresh one or a shared one if the binding is scoped.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveParent> activeParentProvider;

  public ViewApproverFragment_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveParent> activeParentProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.activeParentProvider = activeParentProvider;
  }

  public static MembersInjector<ViewApproverFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveParent> activeParentProvider) {
    return new ViewApproverFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, activeParentProvider);
  }

  /**
   * Runs the five setters in a fixed order: schedulers, view-model factory, analytics, feature
   * toggle, active parent. If one provider throws, the earlier fields stay set and the later ones
   * stay unset. The instance is not null-checked here, so a null fragment fails with a
   * NullPointerException at the first field write.
   */
  @Override
  public void injectMembers(ViewApproverFragment instance) {
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectActiveParent(instance, activeParentProvider.get());
  }

  /**
   * Writes the field directly, so the field must not be private; the annotation names the exact
   * field that receives the value.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.approver.view.ViewApproverFragment.schedulers")
  public static void injectSchedulers(ViewApproverFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.approver.view.ViewApproverFragment.viewModelFactory")
  public static void injectViewModelFactory(ViewApproverFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.approver.view.ViewApproverFragment.analytics")
  public static void injectAnalytics(ViewApproverFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.approver.view.ViewApproverFragment.featureToggle")
  public static void injectFeatureToggle(ViewApproverFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  /**
   * Last field written by injectMembers, so it is still unset if any earlier provider threw.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.approver.view.ViewApproverFragment.activeParent")
  public static void injectActiveParent(ViewApproverFragment instance, ActiveParent activeParent) {
    instance.activeParent = activeParent;
  }
}
