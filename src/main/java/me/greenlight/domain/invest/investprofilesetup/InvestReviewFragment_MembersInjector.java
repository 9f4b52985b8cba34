/*
 * Fills an InvestReviewFragment's injected fields: the inherited refresh interface plus its own
 * schedulers and family manager. The constructor and create only keep the three providers.
 * injectMembers resolves each provider once per call and writes the inherited field first through
 * the parent fragment's injector. This is the smallest injector here, with no toolbar or analytics
 * dependency.
 */
package me.greenlight.domain.invest.investprofilesetup;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class InvestReviewFragment_MembersInjector implements MembersInjector<InvestReviewFragment> {
  /**
   * Its value reaches the fragment only through RefreshFragment_MembersInjector.
   */
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  public InvestReviewFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManager> familyManagerProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.familyManagerProvider = familyManagerProvider;
  }

  public static MembersInjector<InvestReviewFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManager> familyManagerProvider) {
    return new InvestReviewFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, familyManagerProvider);
  }

  @Override
  public void injectMembers(InvestReviewFragment instance) {
    // Setting the parent-level field first keeps the same order as the other fragment injectors.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.domain.invest.investprofilesetup.InvestReviewFragment.schedulers")
  public static void injectSchedulers(InvestReviewFragment instance, SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  /**
   * Assigns directly with no null check, so familyManager must stay visible to this package; the
   * annotation names the exact field written.
   */
  @InjectedFieldSignature("me.greenlight.domain.invest.investprofilesetup.InvestReviewFragment.familyManager")
  public static void injectFamilyManager(InvestReviewFragment instance,
      FamilyManager familyManager) {
    instance.familyManager = familyManager;
  }
}
