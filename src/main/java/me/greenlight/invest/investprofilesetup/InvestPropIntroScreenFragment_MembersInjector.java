/*
 * Fills the injected fields of an InvestPropIntroScreenFragment from four Dagger providers:
 * refresh interface, schedulers, family manager and toolbar controller. injectMembers resolves
 * each provider at injection time and assigns the value. The refresh interface goes through the
 * RefreshFragment injector because that field is inherited. The rest go through the static setters
 * in this class.
 */
package me.greenlight.invest.investprofilesetup;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.invest.base.RefreshFragment_MembersInjector;
import me.greenlight.invest.dependencies.RefreshActivityInterfaceDependency;
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class InvestPropIntroScreenFragment_MembersInjector implements MembersInjector<InvestPropIntroScreenFragment> {
  private final Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FamilyManagerInterface> familyManagerProvider;

  /**
   * Supplies a ToolbarController, while the AccountMultiSelectFragment injector supplies a
   * ToolbarProviderInterface instead.
   */
  private final Provider<ToolbarController> toolbarControllerProvider;

  public InvestPropIntroScreenFragment_MembersInjector(
      Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManagerInterface> familyManagerProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  /**
   * Wraps the providers without resolving any of them.
   */
  public static MembersInjector<InvestPropIntroScreenFragment> create(
      Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManagerInterface> familyManagerProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    return new InvestPropIntroScreenFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, familyManagerProvider, toolbarControllerProvider);
  }

  /**
   * The assignments run in sequence with no null checks, so a provider that returns null leaves
   * that field null. A provider that throws leaves the fields after it unset.
   */
  @Override
  public void injectMembers(InvestPropIntroScreenFragment instance) {
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  /**
   * Public and static, so it can set this one field without an injector instance.
   */
  @InjectedFieldSignature("me.greenlight.invest.investprofilesetup.InvestPropIntroScreenFragment.schedulers")
  public static void injectSchedulers(InvestPropIntroScreenFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.invest.investprofilesetup.InvestPropIntroScreenFragment.familyManager")
  public static void injectFamilyManager(InvestPropIntroScreenFragment instance,
      FamilyManagerInterface familyManager) {
    instance.familyManager = familyManager;
  }

  /**
   * Writes the toolbarController field directly, so that field cannot be private to the fragment.
   */
  @InjectedFieldSignature("me.greenlight.invest.investprofilesetup.InvestPropIntroScreenFragment.toolbarController")
  public static void injectToolbarController(InvestPropIntroScreenFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }
}
