/*
 * Fills eight dependency fields of a ChildDashboardFragment, including the active child and
 * parent, a Play Core ReviewManager and settings. Unlike the other injectors here, it has no
 * setters of its own. injectMembers resolves each stored provider and passes the value to the
 * static setters of FamilyMemberFragment_MembersInjector, which therefore must accept a
 * ChildDashboardFragment. Any change to those setters' names or parameter types directly affects
 * this class.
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

public final class ChildDashboardFragment_MembersInjector implements MembersInjector<ChildDashboardFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveChild> activeChildProvider;

  private final Provider<ActiveParent> activeParentProvider;

  private final Provider<ReviewManager> appReviewManagerProvider;

  private final Provider<SettingsImpl> settingsProvider;

  /**
   * Each provider is only stored here; none is asked for a value until injectMembers runs, so
   * building the injector obtains no dependency.
   */
  public ChildDashboardFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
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
   * Static equivalent of the constructor that exposes the result only as a MembersInjector.
   */
  public static MembersInjector<ChildDashboardFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> activeChildProvider, Provider<ActiveParent> activeParentProvider,
      Provider<ReviewManager> appReviewManagerProvider, Provider<SettingsImpl> settingsProvider) {
    return new ChildDashboardFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, activeChildProvider, activeParentProvider, appReviewManagerProvider, settingsProvider);
  }

  @Override
  public void injectMembers(ChildDashboardFragment instance) {
    // The eight fields are set in this exact order, with no null check on any value. If a
    // provider's get() throws partway through, the fields already assigned keep their values and
    // the remaining ones are not written.
    FamilyMemberFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    FamilyMemberFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    FamilyMemberFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    FamilyMemberFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider.get());
    // The active child and active parent come from separate providers and are written one after
    // the other, each on its own, so they cannot be replaced together as a single step.
    FamilyMemberFragment_MembersInjector.injectActiveChild(instance, activeChildProvider.get());
    FamilyMemberFragment_MembersInjector.injectActiveParent(instance, activeParentProvider.get());
    // This injector's provider is called appReviewManagerProvider, but the value goes to the
    // setter named injectAppReviewManager, so the two names must stay in step.
    FamilyMemberFragment_MembersInjector.injectAppReviewManager(instance, appReviewManagerProvider.get());
    FamilyMemberFragment_MembersInjector.injectSettings(instance, settingsProvider.get());
  }
}
