/*
 * Fills the four injected fields of a CancelAccountContactSupportFragment: schedulers, view-model
 * factory, analytics and active parent. The injector holds one provider per field and reads
 * nothing from them until injectMembers runs. Each call takes one value from each provider in that
 * fixed order and hands it to a static setter, which assigns the field directly. The static
 * setters can also be called on their own to set a single field without building an injector.
 */
package me.greenlight.app.refresh.parent.settings.plan.cancel.contact_support;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;

public final class CancelAccountContactSupportFragment_MembersInjector implements MembersInjector<CancelAccountContactSupportFragment> {
  /**
   * Providers are held instead of resolved values, so each injectMembers call asks them again;
   * whether get returns the same object each time depends on how that binding is scoped.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<ActiveParent> activeParentProvider;

  /**
   * Only stores the four providers, so building the injector needs none of the dependencies to be
   * ready yet.
   */
  public CancelAccountContactSupportFragment_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GLAnalytics> analyticsProvider, Provider<ActiveParent> activeParentProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.activeParentProvider = activeParentProvider;
  }

  public static MembersInjector<CancelAccountContactSupportFragment> create(
      Provider<SchedulersProvider> schedulersProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GLAnalytics> analyticsProvider, Provider<ActiveParent> activeParentProvider) {
    return new CancelAccountContactSupportFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, activeParentProvider);
  }

  /**
   * If a get call throws, the fields later in this order stay unset while the earlier ones are
   * already assigned; nothing is rolled back.
   */
  @Override
  public void injectMembers(CancelAccountContactSupportFragment instance) {
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectActiveParent(instance, activeParentProvider.get());
  }

  /**
   * The annotation names the fragment field this setter writes; the direct assignment from this
   * class needs that field to be visible in the package, so it cannot be private.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.plan.cancel.contact_support.CancelAccountContactSupportFragment.schedulers")
  public static void injectSchedulers(CancelAccountContactSupportFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.plan.cancel.contact_support.CancelAccountContactSupportFragment.viewModelFactory")
  public static void injectViewModelFactory(CancelAccountContactSupportFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.plan.cancel.contact_support.CancelAccountContactSupportFragment.analytics")
  public static void injectAnalytics(CancelAccountContactSupportFragment instance,
      GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.plan.cancel.contact_support.CancelAccountContactSupportFragment.activeParent")
  public static void injectActiveParent(CancelAccountContactSupportFragment instance,
      ActiveParent activeParent) {
    instance.activeParent = activeParent;
  }
}
