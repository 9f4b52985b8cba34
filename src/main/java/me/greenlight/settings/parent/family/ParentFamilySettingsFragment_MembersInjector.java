/*
 * Fills a ParentFamilySettingsFragment's refresh interface and schedulers from two providers.
 * injectMembers hands the refresh interface to
 * RefreshFragment_MembersInjector.injectRefreshInterface and then sets the schedulers field
 * itself. create and the constructor only store the providers, and nothing is read from them until
 * injectMembers runs.
 */
package me.greenlight.settings.parent.family;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;

public final class ParentFamilySettingsFragment_MembersInjector implements MembersInjector<ParentFamilySettingsFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public ParentFamilySettingsFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  public static MembersInjector<ParentFamilySettingsFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new ParentFamilySettingsFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider);
  }

  @Override
  public void injectMembers(ParentFamilySettingsFragment instance) {
    // The refresh interface is set by another injector's static method rather than a local one.
    // Any change to how that field is written belongs in RefreshFragment_MembersInjector.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.settings.parent.family.ParentFamilySettingsFragment.schedulers")
  public static void injectSchedulers(ParentFamilySettingsFragment instance,
      SchedulersProvider schedulers) {
    // This is a direct field write, so schedulers must stay non-private for this assignment to
    // compile.
    instance.schedulers = schedulers;
  }
}
