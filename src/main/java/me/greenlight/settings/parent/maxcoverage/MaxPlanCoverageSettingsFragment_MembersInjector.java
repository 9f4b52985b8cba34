/*
 * Injects a MaxPlanCoverageSettingsFragment with a refresh interface and a SchedulersProvider,
 * each taken from a Dagger Provider when injectMembers runs. The refresh interface goes through
 * RefreshFragment_MembersInjector's setter, and the schedulers field goes through this class's own
 * static setter, which callers can use without an injector instance.
 */
package me.greenlight.settings.parent.maxcoverage;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;

public final class MaxPlanCoverageSettingsFragment_MembersInjector implements MembersInjector<MaxPlanCoverageSettingsFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public MaxPlanCoverageSettingsFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  public static MembersInjector<MaxPlanCoverageSettingsFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new MaxPlanCoverageSettingsFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider);
  }

  @Override
  public void injectMembers(MaxPlanCoverageSettingsFragment instance) {
    // Supertype field first, the order Dagger follows, then the schedulers field of this class;
    // each get runs per injection.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.settings.parent.maxcoverage.MaxPlanCoverageSettingsFragment.schedulers")
  public static void injectSchedulers(MaxPlanCoverageSettingsFragment instance,
      SchedulersProvider schedulers) {
    // Direct write, so schedulers must not be private in the fragment; a null argument is stored
    // unchanged.
    instance.schedulers = schedulers;
  }
}
