/*
 * Sets eight dependency fields on an existing FamilyMemberFragment from eight providers.
 * injectMembers resolves each provider once per call and passes the value to a matching static
 * inject method, which writes one field directly on the instance. Because those static methods are
 * public and accept any FamilyMemberFragment, ParentDashboardFragment_MembersInjector calls them
 * for its own instances.
 */
package me.greenlight.app.refresh.dashboard;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.play.core.review.ReviewManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.settings.SettingsImpl;

/**
 * Implementing Dagger's MembersInjector means injectMembers writes into an object that already
 * exists instead of constructing one; the injector holds only its final providers and can be
 * applied to many fragments.
 */
public final class FamilyMemberFragment_MembersInjector implements MembersInjector<FamilyMemberFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveChild> activeChildProvider;

  private final Provider<ActiveParent> activeParentProvider;

  private final Provider<ReviewManager> appReviewManagerProvider;

  private final Provider<SettingsImpl> settingsProvider;

  /**
   * Keeps the providers unresolved; nothing is requested from them until injectMembers runs.
   */
  public FamilyMemberFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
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
   * Returns the MembersInjector interface type rather than the concrete class, and takes the
   * providers in the same order as the constructor.
   */
  public static MembersInjector<FamilyMemberFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> activeChildProvider, Provider<ActiveParent> activeParentProvider,
      Provider<ReviewManager> appReviewManagerProvider, Provider<SettingsImpl> settingsProvider) {
    return new FamilyMemberFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, activeChildProvider, activeParentProvider, appReviewManagerProvider, settingsProvider);
  }

  /**
   * Each call overwrites all eight fields, so injecting the same fragment twice replaces earlier
   * values with whatever the providers give now; fields are set in the listed order, and if a
   * provider throws, the fields set before it stay set while the later ones keep their old values.
   */
  @Override
  public void injectMembers(FamilyMemberFragment instance) {
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectActiveChild(instance, activeChildProvider.get());
    injectActiveParent(instance, activeParentProvider.get());
    injectAppReviewManager(instance, appReviewManagerProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  /**
   * InjectedFieldSignature names the target field by its fully qualified name; the field is
   * assigned directly without reflection, so it cannot be private and must be reachable from this
   * package.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.dashboard.FamilyMemberFragment.schedulers")
  public static void injectSchedulers(FamilyMemberFragment instance,
      SchedulersProvider schedulers) {
    // No null check is made, so a null from the provider is stored as is.
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.dashboard.FamilyMemberFragment.viewModelFactory")
  public static void injectViewModelFactory(FamilyMemberFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.dashboard.FamilyMemberFragment.analytics")
  public static void injectAnalytics(FamilyMemberFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.dashboard.FamilyMemberFragment.featureToggle")
  public static void injectFeatureToggle(FamilyMemberFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.dashboard.FamilyMemberFragment.activeChild")
  public static void injectActiveChild(FamilyMemberFragment instance, ActiveChild activeChild) {
    instance.activeChild = activeChild;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.dashboard.FamilyMemberFragment.activeParent")
  public static void injectActiveParent(FamilyMemberFragment instance, ActiveParent activeParent) {
    instance.activeParent = activeParent;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.dashboard.FamilyMemberFragment.appReviewManager")
  public static void injectAppReviewManager(FamilyMemberFragment instance,
      ReviewManager appReviewManager) {
    instance.appReviewManager = appReviewManager;
  }

  /**
   * The settings field is typed as the concrete SettingsImpl, so the graph has to supply a
   * Provider<SettingsImpl> itself for this injection.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.dashboard.FamilyMemberFragment.settings")
  public static void injectSettings(FamilyMemberFragment instance, SettingsImpl settings) {
    instance.settings = settings;
  }
}
