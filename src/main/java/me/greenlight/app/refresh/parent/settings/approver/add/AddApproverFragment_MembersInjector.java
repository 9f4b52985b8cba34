/*
 * Supplies an AddApproverFragment with five dependencies by writing them straight into the
 * fragment's fields. One Provider per dependency is held from construction. injectMembers resolves
 * each one in turn and passes it to the matching static inject method, in the order schedulers,
 * view-model factory, analytics, feature toggle, active parent. Besides the set that
 * AddChildFragment_MembersInjector handles, this class also fills the ActiveParent field. The
 * static methods can be used singly, and each overwrites the field's previous value.
 */
package me.greenlight.app.refresh.parent.settings.approver.add;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;

public final class AddApproverFragment_MembersInjector implements MembersInjector<AddApproverFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  /**
   * Held as a Provider like the others, so the ActiveParent is looked up at injection time, not
   * when this injector is built.
   */
  private final Provider<ActiveParent> activeParentProvider;

  public AddApproverFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveParent> activeParentProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.activeParentProvider = activeParentProvider;
  }

  public static MembersInjector<AddApproverFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveParent> activeParentProvider) {
    // Same as calling the constructor, but the result is returned typed as the MembersInjector
    // interface.
    return new AddApproverFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, activeParentProvider);
  }

  @Override
  public void injectMembers(AddApproverFragment instance) {
    // Each get runs on every injectMembers call. If one of them throws, the fields set before it
    // stay set and the later ones stay unset.
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectActiveParent(instance, activeParentProvider.get());
  }

  /**
   * The annotation records which fragment field this method writes.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.approver.add.AddApproverFragment.schedulers")
  public static void injectSchedulers(AddApproverFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.approver.add.AddApproverFragment.viewModelFactory")
  public static void injectViewModelFactory(AddApproverFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.approver.add.AddApproverFragment.analytics")
  public static void injectAnalytics(AddApproverFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.approver.add.AddApproverFragment.featureToggle")
  public static void injectFeatureToggle(AddApproverFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  /**
   * Writes the fragment's activeParent field directly, which needs that field to be non-private
   * and visible from this package.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.approver.add.AddApproverFragment.activeParent")
  public static void injectActiveParent(AddApproverFragment instance, ActiveParent activeParent) {
    instance.activeParent = activeParent;
  }
}
