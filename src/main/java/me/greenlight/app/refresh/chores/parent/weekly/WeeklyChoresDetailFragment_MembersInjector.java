/*
 * Fills the injected fields of a WeeklyChoresDetailFragment. The constructor and create only store
 * three providers. Later, injectMembers asks each provider for a value and passes it to a static
 * setter that assigns the matching fragment field. Nothing is resolved before injectMembers runs,
 * so the fragment's schedulers, viewModelFactory and activeChild stay unset until then.
 */
package me.greenlight.app.refresh.chores.parent.weekly;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.arch.core.SchedulersProvider;

public final class WeeklyChoresDetailFragment_MembersInjector implements MembersInjector<WeeklyChoresDetailFragment> {
  /**
   * Providers are kept instead of values, so each injectMembers call fetches fresh values; whether
   * get returns the same object each time depends on the provider passed in.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ActiveChild> activeChildProvider;

  public WeeklyChoresDetailFragment_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ActiveChild> activeChildProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.activeChildProvider = activeChildProvider;
  }

  public static MembersInjector<WeeklyChoresDetailFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ActiveChild> activeChildProvider) {
    return new WeeklyChoresDetailFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, activeChildProvider);
  }

  @Override
  public void injectMembers(WeeklyChoresDetailFragment instance) {
    // Fields are set in the order schedulers, view model factory, active child. No setter checks
    // its argument, so a null from a provider is stored as null.
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectActiveChild(instance, activeChildProvider.get());
  }

  /**
   * Public and static so a caller holding a ready value can set this one field without an
   * injector; the annotation records the fully qualified field being written.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.chores.parent.weekly.WeeklyChoresDetailFragment.schedulers")
  public static void injectSchedulers(WeeklyChoresDetailFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.chores.parent.weekly.WeeklyChoresDetailFragment.viewModelFactory")
  public static void injectViewModelFactory(WeeklyChoresDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.chores.parent.weekly.WeeklyChoresDetailFragment.activeChild")
  public static void injectActiveChild(WeeklyChoresDetailFragment instance,
      ActiveChild activeChild) {
    instance.activeChild = activeChild;
  }
}
