/*
 * Fills a ChildProfileAlreadyExistFragment's dependency fields from three stored Providers.
 * injectMembers fetches each value only when it runs. It sets the refresh interface first, through
 * RefreshFragment_MembersInjector's helper, then sets schedulers and the toolbar controller
 * through this class's static setters. Each static setter can also be used alone to set one field.
 */
package me.greenlight.settings.parent.addchild.childprofilealreadyexist;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.toolbar.ToolbarController;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;

public final class ChildProfileAlreadyExistFragment_MembersInjector implements MembersInjector<ChildProfileAlreadyExistFragment> {
  /**
   * The Providers are kept unresolved; injectMembers takes one value from each Provider on every
   * call.
   */
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  public ChildProfileAlreadyExistFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  public static MembersInjector<ChildProfileAlreadyExistFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    return new ChildProfileAlreadyExistFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, toolbarControllerProvider);
  }

  @Override
  public void injectMembers(ChildProfileAlreadyExistFragment instance) {
    // The refresh interface is set through the shared RefreshFragment_MembersInjector helper
    // rather than a setter in this class.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay non-private and be reachable from this
   * package. The annotation string names the exact field written and must follow any rename of it.
   */
  @InjectedFieldSignature("me.greenlight.settings.parent.addchild.childprofilealreadyexist.ChildProfileAlreadyExistFragment.schedulers")
  public static void injectSchedulers(ChildProfileAlreadyExistFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  /**
   * Works the same way as injectSchedulers, for the toolbarController field.
   */
  @InjectedFieldSignature("me.greenlight.settings.parent.addchild.childprofilealreadyexist.ChildProfileAlreadyExistFragment.toolbarController")
  public static void injectToolbarController(ChildProfileAlreadyExistFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }
}
