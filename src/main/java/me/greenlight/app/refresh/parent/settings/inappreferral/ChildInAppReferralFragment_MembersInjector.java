/*
 * Fills the dependency fields of a ChildInAppReferralFragment. The first four fields are declared
 * on InAppReferralFragment, so injectMembers reuses that class's static setters for them. This
 * compiles because a ChildInAppReferralFragment is passed where an InAppReferralFragment is
 * expected. Only the active child field has its own setter here.
 */
package me.greenlight.app.refresh.parent.settings.inappreferral;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.arch.core.SchedulersProvider;

public final class ChildInAppReferralFragment_MembersInjector implements MembersInjector<ChildInAppReferralFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveChild> activeChildProvider;

  /**
   * Stores the five Providers without calling any of them.
   */
  public ChildInAppReferralFragment_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> activeChildProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.activeChildProvider = activeChildProvider;
  }

  public static MembersInjector<ChildInAppReferralFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> activeChildProvider) {
    return new ChildInAppReferralFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, activeChildProvider);
  }

  /**
   * Inherited fields are written first and the child-specific field last. Every field is written
   * directly, so a second call replaces all five values with what the Providers return then.
   */
  @Override
  public void injectMembers(ChildInAppReferralFragment instance) {
    InAppReferralFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    InAppReferralFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    InAppReferralFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    InAppReferralFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider.get());
    injectActiveChild(instance, activeChildProvider.get());
  }

  /**
   * Writes the active child field that exists only on ChildInAppReferralFragment. Being static, it
   * can be used alone, outside injectMembers.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.inappreferral.ChildInAppReferralFragment.activeChild")
  public static void injectActiveChild(ChildInAppReferralFragment instance,
      ActiveChild activeChild) {
    instance.activeChild = activeChild;
  }
}
