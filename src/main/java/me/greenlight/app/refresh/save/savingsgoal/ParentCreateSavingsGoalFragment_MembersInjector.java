/*
 * Fills the injected fields of a ParentCreateSavingsGoalFragment, using the same four providers as
 * the child variant. Every value is handed to the static setters on
 * CreateSavingsGoalFragment_MembersInjector, so the fields being written are the ones that setter
 * class targets on the base fragment type. An instance is made with create or the constructor, and
 * injectMembers is then called per fragment.
 */
package me.greenlight.app.refresh.save.savingsgoal;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.arch.core.SchedulersProvider;

public final class ParentCreateSavingsGoalFragment_MembersInjector implements MembersInjector<ParentCreateSavingsGoalFragment> {
  /**
   * Each injectMembers call invokes get() on this provider afresh. Reusing this injector for
   * several fragments therefore gives them a shared or separate scheduler object according to the
   * provider's scoping.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<ActiveChild> activeChildProvider;

  public ParentCreateSavingsGoalFragment_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<ActiveChild> activeChildProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.activeChildProvider = activeChildProvider;
  }

  public static MembersInjector<ParentCreateSavingsGoalFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<ActiveChild> activeChildProvider) {
    return new ParentCreateSavingsGoalFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, activeChildProvider);
  }

  @Override
  public void injectMembers(ParentCreateSavingsGoalFragment instance) {
    // The order matches the base injector: schedulers, view-model factory, analytics, active
    // child. A throwing provider leaves the earlier assignments in place and skips the rest.
    CreateSavingsGoalFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    CreateSavingsGoalFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    CreateSavingsGoalFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    CreateSavingsGoalFragment_MembersInjector.injectActiveChild(instance, activeChildProvider.get());
  }
}
