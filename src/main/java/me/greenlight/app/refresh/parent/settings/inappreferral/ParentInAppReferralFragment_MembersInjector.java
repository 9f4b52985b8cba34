/*
 * Fills the dependency fields of a ParentInAppReferralFragment. Four of them come from
 * InAppReferralFragment, so injectMembers delegates those to that class's static setters, which
 * accept this fragment because it is a subtype. The active parent field is the only one set by
 * this class. The five Providers are stored at construction and resolved on each injectMembers
 * call.
 */
package me.greenlight.app.refresh.parent.settings.inappreferral;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;

public final class ParentInAppReferralFragment_MembersInjector implements MembersInjector<ParentInAppReferralFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveParent> activeParentProvider;

  public ParentInAppReferralFragment_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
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
   * Same as the constructor; no Provider is called here.
   */
  public static MembersInjector<ParentInAppReferralFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveParent> activeParentProvider) {
    return new ParentInAppReferralFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, activeParentProvider);
  }

  /**
   * Inherited fields are written first and the active parent last. Every call overwrites all five
   * fields with the values the Providers return at that moment.
   */
  @Override
  public void injectMembers(ParentInAppReferralFragment instance) {
    InAppReferralFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    InAppReferralFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    InAppReferralFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    InAppReferralFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider.get());
    injectActiveParent(instance, activeParentProvider.get());
  }

  /**
   * Writes the field declared on ParentInAppReferralFragment itself. Being static, it can set that
   * field alone without resolving the other four Providers.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.inappreferral.ParentInAppReferralFragment.activeParent")
  public static void injectActiveParent(ParentInAppReferralFragment instance,
      ActiveParent activeParent) {
    instance.activeParent = activeParent;
  }
}
