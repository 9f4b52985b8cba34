/*
 * Sets three fields on a CancelAccountReasonsFragment once the fragment has been created. The
 * three providers are kept from construction. Each call to injectMembers resolves them anew and
 * assigns the results through the per-field static methods. The fields are written directly, so
 * they cannot be private in the fragment.
 */
package me.greenlight.app.refresh.parent.settings.plan.cancel;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.arch.core.SchedulersProvider;

public final class CancelAccountReasonsFragment_MembersInjector implements MembersInjector<CancelAccountReasonsFragment> {
  /**
   * The provider is stored, not its value, so later injections can get a different or shared
   * object depending on the binding's scope.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  public CancelAccountReasonsFragment_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Mirrors the constructor with the same provider order, for callers that wire injectors by
   * factory method.
   */
  public static MembersInjector<CancelAccountReasonsFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider) {
    return new CancelAccountReasonsFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider);
  }

  /**
   * Assignment runs schedulers first, then the view model factory, then analytics. A failing get
   * leaves the later fields as they were.
   */
  @Override
  public void injectMembers(CancelAccountReasonsFragment instance) {
    // Resolution happens here at injection time, not when the injector is created.
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * The annotation string has to equal the fragment's qualified field name. Being static, this
   * method can set just the one field when another injector needs it.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.plan.cancel.CancelAccountReasonsFragment.schedulers")
  public static void injectSchedulers(CancelAccountReasonsFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  /**
   * Only the factory is stored; the fragment creates its view model from it later.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.plan.cancel.CancelAccountReasonsFragment.viewModelFactory")
  public static void injectViewModelFactory(CancelAccountReasonsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Whatever the provider returned, including null, is assigned without a check.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.plan.cancel.CancelAccountReasonsFragment.analytics")
  public static void injectAnalytics(CancelAccountReasonsFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }
}
