/*
 * Fills the same eight fields on a ParentDashboardFragment, taking the same eight provider types
 * as FamilyMemberFragment_MembersInjector. It has no inject methods of its own: injectMembers
 * resolves each provider and hands the value to the matching static method of
 * FamilyMemberFragment_MembersInjector. Passing a ParentDashboardFragment where those methods
 * expect a FamilyMemberFragment means ParentDashboardFragment is a subtype of it, and the fields
 * written are the ones declared on FamilyMemberFragment.
 */
package me.greenlight.app.refresh.dashboard;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.play.core.review.ReviewManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.settings.SettingsImpl;

/**
 * Holds no state beyond the providers, which are final and set once.
 */
public final class ParentDashboardFragment_MembersInjector implements MembersInjector<ParentDashboardFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveChild> activeChildProvider;

  private final Provider<ActiveParent> activeParentProvider;

  private final Provider<ReviewManager> appReviewManagerProvider;

  private final Provider<SettingsImpl> settingsProvider;

  /**
   * Stores the providers rather than resolving them, so every dependency lookup waits until
   * injectMembers.
   */
  public ParentDashboardFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> activeChildProvider, Provider<ActiveParent> activeParentProvider,
      Provider<ReviewManager> appReviewManagerProvider, Provider<SettingsImpl> settingsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.activeChildProvider = activeChildProvider;
    this.activeParentProvider = activeParentProvider;
    this.appReviewManagerProvider = appReviewManagerProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor and as
   * FamilyMemberFragment_MembersInjector.create; the result is typed as
   * MembersInjector<ParentDashboardFragment>.
   */
  public static MembersInjector<ParentDashboardFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> activeChildProvider, Provider<ActiveParent> activeParentProvider,
      Provider<ReviewManager> appReviewManagerProvider, Provider<SettingsImpl> settingsProvider) {
    return new ParentDashboardFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, activeChildProvider, activeParentProvider, appReviewManagerProvider, settingsProvider);
  }

  /**
   * Resolves each provider once per call and writes the eight fields in the same order as
   * FamilyMemberFragment_MembersInjector.injectMembers; a second call replaces all of them.
   */
  @Override
  public void injectMembers(ParentDashboardFragment instance) {
    // Delegating to the parent injector's static methods keeps a single place where each field is
    // assigned, so a change to how FamilyMemberFragment fields are set applies to this injector as
    // well.
    FamilyMemberFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    FamilyMemberFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    FamilyMemberFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    FamilyMemberFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider.get());
    FamilyMemberFragment_MembersInjector.injectActiveChild(instance, activeChildProvider.get());
    FamilyMemberFragment_MembersInjector.injectActiveParent(instance, activeParentProvider.get());
    FamilyMemberFragment_MembersInjector.injectAppReviewManager(instance, appReviewManagerProvider.get());
    // Settings is set last; if any earlier provider throws, this field keeps its previous value.
    FamilyMemberFragment_MembersInjector.injectSettings(instance, settingsProvider.get());
  }
}
