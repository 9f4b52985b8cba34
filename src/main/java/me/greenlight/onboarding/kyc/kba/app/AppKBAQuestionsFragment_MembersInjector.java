/*
 * Fills the injectable fields of an AppKBAQuestionsFragment, which inherits the refresh interface,
 * schedulers, analytics and session handler fields and adds a toolbar controller. injectMembers
 * reads one value from each of five providers. It writes the inherited fields through the static
 * setters of RefreshFragment_MembersInjector and KBAQuestionsFragment_MembersInjector, then sets
 * its own field last.
 */
package me.greenlight.onboarding.kyc.kba.app;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.onboarding.kyc.kba.KBAQuestionsFragment_MembersInjector;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.SessionHandler;
import me.greenlight.platform.foundation.toolbar.ToolbarController;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;

public final class AppKBAQuestionsFragment_MembersInjector implements MembersInjector<AppKBAQuestionsFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SessionHandler> sessionHandlerProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public AppKBAQuestionsFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  public static MembersInjector<AppKBAQuestionsFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    return new AppKBAQuestionsFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, analyticsProvider, sessionHandlerProvider, toolbarControllerProvider);
  }

  @Override
  public void injectMembers(AppKBAQuestionsFragment instance) {
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    // Passing this instance to the KBAQuestionsFragment setters compiles only because
    // AppKBAQuestionsFragment is a subtype of it; if that parent changes, these calls must change
    // too.
    KBAQuestionsFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    KBAQuestionsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    KBAQuestionsFragment_MembersInjector.injectSessionHandler(instance, sessionHandlerProvider.get());
    // The field declared on the subclass is written after every inherited one.
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance, the same way this class calls its
   * parents' setters.
   */
  @InjectedFieldSignature("me.greenlight.onboarding.kyc.kba.app.AppKBAQuestionsFragment.toolbarController")
  public static void injectToolbarController(AppKBAQuestionsFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }
}
