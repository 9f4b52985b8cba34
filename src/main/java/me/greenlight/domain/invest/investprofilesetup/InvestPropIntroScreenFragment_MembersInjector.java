/*
 * Fills an InvestPropIntroScreenFragment's injected fields: the inherited refresh interface,
 * schedulers, family manager and a toolbar controller. The constructor and create only store the
 * four providers. injectMembers asks each provider for one value per call and writes it into the
 * fragment, starting with the inherited field through the parent fragment's injector. Each static
 * inject method writes a single field and can be used on its own.
 */
package me.greenlight.domain.invest.investprofilesetup;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.toolbar.ToolbarController;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class InvestPropIntroScreenFragment_MembersInjector implements MembersInjector<InvestPropIntroScreenFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  /**
   * This fragment takes a ToolbarController, whereas the multi-select fragment takes a
   * ToolbarProvider; the two are different types.
   */
  private final Provider<ToolbarController> toolbarControllerProvider;

  public InvestPropIntroScreenFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  public static MembersInjector<InvestPropIntroScreenFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    // Only stores the providers; nothing is resolved until injectMembers.
    return new InvestPropIntroScreenFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, familyManagerProvider, toolbarControllerProvider);
  }

  @Override
  public void injectMembers(InvestPropIntroScreenFragment instance) {
    // The base field is set before the fragment's own fields, so the refresh interface is already
    // in place by the time toolbarController is written.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.domain.invest.investprofilesetup.InvestPropIntroScreenFragment.schedulers")
  public static void injectSchedulers(InvestPropIntroScreenFragment instance,
      SchedulersProvider schedulers) {
    // Direct assignment with no null check; the field must remain visible to this package.
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.domain.invest.investprofilesetup.InvestPropIntroScreenFragment.familyManager")
  public static void injectFamilyManager(InvestPropIntroScreenFragment instance,
      FamilyManager familyManager) {
    instance.familyManager = familyManager;
  }

  /**
   * The annotation ties this method to the exact toolbarController field, and it assigns whatever
   * it is given, including null.
   */
  @InjectedFieldSignature("me.greenlight.domain.invest.investprofilesetup.InvestPropIntroScreenFragment.toolbarController")
  public static void injectToolbarController(InvestPropIntroScreenFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }
}
