/*
 * Fills the injectable fields of an InvestReviewFragment from three providers. injectMembers first
 * sets the refresh interface through RefreshFragment_MembersInjector, then sets schedulers and
 * familyManager through the static helpers here. Each static helper assigns exactly one field and
 * needs no injector instance, so it can be called by code that already holds the value.
 */
package me.greenlight.invest.investprofilesetup;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.invest.base.RefreshFragment_MembersInjector;
import me.greenlight.invest.dependencies.RefreshActivityInterfaceDependency;
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface;
import me.greenlight.platform.arch.SchedulersProvider;

public final class InvestReviewFragment_MembersInjector implements MembersInjector<InvestReviewFragment> {
  private final Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FamilyManagerInterface> familyManagerProvider;

  public InvestReviewFragment_MembersInjector(
      Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManagerInterface> familyManagerProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.familyManagerProvider = familyManagerProvider;
  }

  public static MembersInjector<InvestReviewFragment> create(
      Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManagerInterface> familyManagerProvider) {
    return new InvestReviewFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, familyManagerProvider);
  }

  /**
   * The annotation records which field this method writes. The assignment is direct, so the field
   * must be non-private and visible from this package.
   */
  @InjectedFieldSignature("me.greenlight.invest.investprofilesetup.InvestReviewFragment.schedulers")
  public static void injectSchedulers(InvestReviewFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.invest.investprofilesetup.InvestReviewFragment.familyManager")
  public static void injectFamilyManager(InvestReviewFragment instance,
      FamilyManagerInterface familyManager) {
    instance.familyManager = familyManager;
  }

  @Override
  public void injectMembers(InvestReviewFragment instance) {
    // Each provider is asked once per call, so injecting the same fragment twice reassigns all
    // three fields.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
  }
}
