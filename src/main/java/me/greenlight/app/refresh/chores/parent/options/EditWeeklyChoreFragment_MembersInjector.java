/*
 * Supplies EditWeeklyChoreFragment with schedulers, a view-model factory, analytics and the active
 * child through Dagger field injection. Unlike AddWeeklyChoresFragment's injector, it also binds
 * analytics. The constructor and create only record providers. injectMembers later pulls one value
 * from each provider and hands it to the matching public static setter, which writes the field on
 * the fragment directly, so the fragment's field names must match those in the signature
 * annotations.
 */
package me.greenlight.app.refresh.chores.parent.options;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.arch.core.SchedulersProvider;

public final class EditWeeklyChoreFragment_MembersInjector implements MembersInjector<EditWeeklyChoreFragment> {
  /**
   * These are kept as providers so every injectMembers call gets a value from the binding at that
   * time.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<ActiveChild> activeChildProvider;

  public EditWeeklyChoreFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<ActiveChild> activeChildProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.activeChildProvider = activeChildProvider;
  }

  public static MembersInjector<EditWeeklyChoreFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<ActiveChild> activeChildProvider) {
    // This is equivalent to calling the constructor; it only stores the four providers for later
    // use.
    return new EditWeeklyChoreFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, activeChildProvider);
  }

  @Override
  public void injectMembers(EditWeeklyChoreFragment instance) {
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectActiveChild(instance, activeChildProvider.get());
  }

  /**
   * Writes the field without checks; passing null stores null.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.chores.parent.options.EditWeeklyChoreFragment.schedulers")
  public static void injectSchedulers(EditWeeklyChoreFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.chores.parent.options.EditWeeklyChoreFragment.viewModelFactory")
  public static void injectViewModelFactory(EditWeeklyChoreFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The signature is a literal string, so renaming the analytics field does not update it.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.chores.parent.options.EditWeeklyChoreFragment.analytics")
  public static void injectAnalytics(EditWeeklyChoreFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.chores.parent.options.EditWeeklyChoreFragment.activeChild")
  public static void injectActiveChild(EditWeeklyChoreFragment instance, ActiveChild activeChild) {
    instance.activeChild = activeChild;
  }
}
