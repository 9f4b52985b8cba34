/*
 * Fills five injected fields of a VerifyIdentityFragment from stored providers: schedulers,
 * view-model factory, analytics, feature toggle and active parent. injectMembers asks each
 * provider for one value and hands it to a matching static setter, and each setter writes straight
 * into the fragment's field. The setters are public and static, so other code can set a single
 * field without building the whole injector.
 */
package me.greenlight.app.refresh.kyc.verifyidentity;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;

public final class VerifyIdentityFragment_MembersInjector implements MembersInjector<VerifyIdentityFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  /**
   * This provider has no counterpart in the KBA questions injector. It supplies the ActiveParent
   * that only this fragment receives.
   */
  private final Provider<ActiveParent> activeParentProvider;

  /**
   * The constructor stores the providers without calling get(), so building the injector never
   * creates the dependencies themselves.
   */
  public VerifyIdentityFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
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
   * Static entry point equivalent to the constructor, with the providers in the same order.
   */
  public static MembersInjector<VerifyIdentityFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveParent> activeParentProvider) {
    return new VerifyIdentityFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, activeParentProvider);
  }

  @Override
  public void injectMembers(VerifyIdentityFragment instance) {
    // Every call to injectMembers calls get() on all five providers once, in this order. Whether
    // the fragment receives a shared or a fresh object depends on how each provider's binding is
    // scoped.
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectActiveParent(instance, activeParentProvider.get());
  }

  /**
   * InjectedFieldSignature records the fully qualified field this setter writes. The assignment is
   * done directly from the same package, so the field cannot be private.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.kyc.verifyidentity.VerifyIdentityFragment.schedulers")
  public static void injectSchedulers(VerifyIdentityFragment instance,
      SchedulersProvider schedulers) {
    // No null check is made here, so a null from the provider is stored as is.
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.kyc.verifyidentity.VerifyIdentityFragment.viewModelFactory")
  public static void injectViewModelFactory(VerifyIdentityFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.kyc.verifyidentity.VerifyIdentityFragment.analytics")
  public static void injectAnalytics(VerifyIdentityFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.kyc.verifyidentity.VerifyIdentityFragment.featureToggle")
  public static void injectFeatureToggle(VerifyIdentityFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  /**
   * As with the other setters, a plain field write with no validation. Calling it again overwrites
   * the previous ActiveParent.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.kyc.verifyidentity.VerifyIdentityFragment.activeParent")
  public static void injectActiveParent(VerifyIdentityFragment instance, ActiveParent activeParent) {
    instance.activeParent = activeParent;
  }
}
