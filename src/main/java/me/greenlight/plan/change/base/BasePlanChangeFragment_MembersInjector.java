/*
 * Sets the fields shared by plan-change fragments: one inherited from the refresh fragment base
 * and four declared on BasePlanChangeFragment. injectMembers takes one value from each of five
 * stored providers and passes it to a static setter. The four setters here are public static. The
 * AllDoneFragment and LastStepFragment injectors call them for their own instances instead of
 * assigning these fields themselves.
 */
package me.greenlight.plan.change.base;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.toolbar.ToolbarController;
import me.greenlight.platform.refresh.AppRelauncher;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;

@QualifierMetadata
public final class BasePlanChangeFragment_MembersInjector implements MembersInjector<BasePlanChangeFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<AppRelauncher> appRelauncherProvider;

  public BasePlanChangeFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<AppRelauncher> appRelauncherProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.appRelauncherProvider = appRelauncherProvider;
  }

  /**
   * Static factory forwarding its five providers unchanged to the constructor in the same order.
   */
  public static MembersInjector<BasePlanChangeFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<AppRelauncher> appRelauncherProvider) {
    return new BasePlanChangeFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, analyticsProvider, toolbarControllerProvider, appRelauncherProvider);
  }

  @Override
  public void injectMembers(BasePlanChangeFragment instance) {
    // The field from the refresh fragment base is set through that base's injector before the four
    // declared here.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectAppRelauncher(instance, appRelauncherProvider.get());
  }

  /**
   * Each setter writes one field directly, so schedulers, analytics, toolbarController and
   * appRelauncher must be visible to this package; subclass injectors pass their subclass instance
   * here.
   */
  @InjectedFieldSignature("me.greenlight.plan.change.base.BasePlanChangeFragment.schedulers")
  public static void injectSchedulers(BasePlanChangeFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.plan.change.base.BasePlanChangeFragment.analytics")
  public static void injectAnalytics(BasePlanChangeFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.plan.change.base.BasePlanChangeFragment.toolbarController")
  public static void injectToolbarController(BasePlanChangeFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  /**
   * Last of the four setters; injectMembers calls them in declaration order, and the subclass
   * injectors call them in that same order after the refresh interface.
   */
  @InjectedFieldSignature("me.greenlight.plan.change.base.BasePlanChangeFragment.appRelauncher")
  public static void injectAppRelauncher(BasePlanChangeFragment instance,
      AppRelauncher appRelauncher) {
    instance.appRelauncher = appRelauncher;
  }
}
