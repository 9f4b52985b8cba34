/*
 * Injects AddWeeklyChoresFragment with three dependencies, the smallest set in this group; no
 * analytics or active parent are bound for it. Providers are kept at construction and read once
 * per injectMembers call. Each value is passed to a public static setter that assigns the fragment
 * field by direct access, so those fields must remain non-private.
 */
package me.greenlight.app.refresh.chores.parent.options;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.arch.core.SchedulersProvider;

public final class AddWeeklyChoresFragment_MembersInjector implements MembersInjector<AddWeeklyChoresFragment> {
  /**
   * Providers stay unresolved until injection, so building this injector creates none of the
   * dependencies.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ActiveChild> activeChildProvider;

  public AddWeeklyChoresFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ActiveChild> activeChildProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.activeChildProvider = activeChildProvider;
  }

  public static MembersInjector<AddWeeklyChoresFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ActiveChild> activeChildProvider) {
    return new AddWeeklyChoresFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, activeChildProvider);
  }

  @Override
  public void injectMembers(AddWeeklyChoresFragment instance) {
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectActiveChild(instance, activeChildProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.chores.parent.options.AddWeeklyChoresFragment.schedulers")
  public static void injectSchedulers(AddWeeklyChoresFragment instance, SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.chores.parent.options.AddWeeklyChoresFragment.viewModelFactory")
  public static void injectViewModelFactory(AddWeeklyChoresFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * This setter can be called on its own to replace the active child without touching the other
   * fields.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.chores.parent.options.AddWeeklyChoresFragment.activeChild")
  public static void injectActiveChild(AddWeeklyChoresFragment instance, ActiveChild activeChild) {
    instance.activeChild = activeChild;
  }
}
