/*
 * Fills the injectable fields of an InviteChildFragment from five Dagger providers. The providers
 * are stored once, at construction. Each injectMembers call then pulls a value from every provider
 * and hands it to a setter that writes one field. The refresh interface goes through
 * RefreshFragment_MembersInjector rather than a setter in this class. The other four fields are
 * written by this class's own static setters, which can also be called one at a time.
 */
package me.greenlight.settings.child.invite;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.toolbar.ToolbarController;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;
import me.greenlight.platform.refresh.family.FamilyManager;

/**
 * Holds providers rather than resolved values, so nothing is created until injectMembers runs.
 */
public final class InviteChildFragment_MembersInjector implements MembersInjector<InviteChildFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  public InviteChildFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  /**
   * Static entry point for Dagger components; it only wraps the five providers and calls none of
   * them.
   */
  public static MembersInjector<InviteChildFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    return new InviteChildFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, analyticsProvider, familyManagerProvider, toolbarControllerProvider);
  }

  /**
   * Writes the refresh interface first, then the four fragment fields. Each write is a plain
   * assignment, so calling this again on the same fragment overwrites every field with whatever
   * the providers return at that moment.
   */
  @Override
  public void injectMembers(InviteChildFragment instance) {
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes, so Dagger can tie the
   * static method back to the injected field.
   */
  @InjectedFieldSignature("me.greenlight.settings.child.invite.InviteChildFragment.schedulers")
  public static void injectSchedulers(InviteChildFragment instance, SchedulersProvider schedulers) {
    // Assigning the field directly works only because it is not private and this class sits in the
    // fragment's package.
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.settings.child.invite.InviteChildFragment.analytics")
  public static void injectAnalytics(InviteChildFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.settings.child.invite.InviteChildFragment.familyManager")
  public static void injectFamilyManager(InviteChildFragment instance, FamilyManager familyManager) {
    instance.familyManager = familyManager;
  }

  @InjectedFieldSignature("me.greenlight.settings.child.invite.InviteChildFragment.toolbarController")
  public static void injectToolbarController(InviteChildFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }
}
