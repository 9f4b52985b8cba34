/*
 * Fills the injectable fields of a KBAQuestionsFragment from four Dagger providers. injectMembers
 * takes one value from each provider and assigns it to the fragment. The refresh interface is set
 * through the RefreshFragment injector, then schedulers, analytics and the session handler are set
 * through this class's own static setters. Those setters are public and static, so subclass
 * injectors such as the one for AppKBAQuestionsFragment can reuse them instead of repeating the
 * field writes.
 */
package me.greenlight.onboarding.kyc.kba;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.SessionHandler;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;

public final class KBAQuestionsFragment_MembersInjector implements MembersInjector<KBAQuestionsFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SessionHandler> sessionHandlerProvider;

  /**
   * Only stores the providers; none is asked for a value until injectMembers runs.
   */
  public KBAQuestionsFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<SessionHandler> sessionHandlerProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
  }

  public static MembersInjector<KBAQuestionsFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<SessionHandler> sessionHandlerProvider) {
    return new KBAQuestionsFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, analyticsProvider, sessionHandlerProvider);
  }

  /**
   * Whatever each provider returns at call time is stored, and the fields are plain assignments,
   * so injecting the same fragment twice overwrites the earlier values.
   */
  @Override
  public void injectMembers(KBAQuestionsFragment instance) {
    // The inherited field is written first, through the base class's injector, before the fields
    // declared on KBAQuestionsFragment itself.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectSessionHandler(instance, sessionHandlerProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes; that field must be visible from this
   * package for the direct assignment to compile.
   */
  @InjectedFieldSignature("me.greenlight.onboarding.kyc.kba.KBAQuestionsFragment.schedulers")
  public static void injectSchedulers(KBAQuestionsFragment instance, SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.onboarding.kyc.kba.KBAQuestionsFragment.analytics")
  public static void injectAnalytics(KBAQuestionsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.onboarding.kyc.kba.KBAQuestionsFragment.sessionHandler")
  public static void injectSessionHandler(KBAQuestionsFragment instance,
      SessionHandler sessionHandler) {
    instance.sessionHandler = sessionHandler;
  }
}
