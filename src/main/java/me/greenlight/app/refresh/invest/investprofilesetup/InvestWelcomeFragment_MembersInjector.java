/*
 * Populates six fields of an InvestWelcomeFragment once the fragment exists. The constructor or
 * create captures a Provider for each field; when injectMembers runs it fetches one value per
 * provider and forwards it to a static injectX method that assigns that field and nothing else.
 * Fetching happens in the order schedulers, view model factory, analytics, feature toggle, child,
 * parent.
 */
package me.greenlight.app.refresh.invest.investprofilesetup;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;

/**
 * Holds only final provider references, so the same injector may be applied to many fragments,
 * each call querying the providers again.
 */
public final class InvestWelcomeFragment_MembersInjector implements MembersInjector<InvestWelcomeFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveChild> childProvider;

  private final Provider<ActiveParent> parentProvider;

  /**
   * Child is the fifth argument and parent the sixth; because their Provider types differ, passing
   * them swapped does not compile.
   */
  public InvestWelcomeFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> childProvider, Provider<ActiveParent> parentProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.childProvider = childProvider;
    this.parentProvider = parentProvider;
  }

  /**
   * Same parameters and order as the constructor; the returned value is typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<InvestWelcomeFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> childProvider, Provider<ActiveParent> parentProvider) {
    return new InvestWelcomeFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, childProvider, parentProvider);
  }

  @Override
  public void injectMembers(InvestWelcomeFragment instance) {
    // Each get sits right beside its assignment, so a provider that throws stops injection midway,
    // leaving later fields unset.
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectChild(instance, childProvider.get());
    injectParent(instance, parentProvider.get());
  }

  /**
   * The annotation identifies the field this method writes; used directly, it sets only
   * schedulers.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.invest.investprofilesetup.InvestWelcomeFragment.schedulers")
  public static void injectSchedulers(InvestWelcomeFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.investprofilesetup.InvestWelcomeFragment.viewModelFactory")
  public static void injectViewModelFactory(InvestWelcomeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The factory is only stored; no view model is created here.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.investprofilesetup.InvestWelcomeFragment.analytics")
  public static void injectAnalytics(InvestWelcomeFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.investprofilesetup.InvestWelcomeFragment.featureToggle")
  public static void injectFeatureToggle(InvestWelcomeFragment instance,
      FeatureToggle featureToggle) {
    // A null value is stored unchanged, and a null instance throws NullPointerException on this
    // write.
    instance.featureToggle = featureToggle;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.investprofilesetup.InvestWelcomeFragment.child")
  public static void injectChild(InvestWelcomeFragment instance, ActiveChild child) {
    instance.child = child;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.investprofilesetup.InvestWelcomeFragment.parent")
  public static void injectParent(InvestWelcomeFragment instance, ActiveParent parent) {
    // Last assignment of injectMembers, completing the six fields from one pass.
    instance.parent = parent;
  }
}
