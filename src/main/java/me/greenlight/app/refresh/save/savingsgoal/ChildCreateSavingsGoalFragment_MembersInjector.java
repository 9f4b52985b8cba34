/*
 * Fills the injected fields of a ChildCreateSavingsGoalFragment from four Dagger providers. It
 * writes none of the fields itself: each value goes to a static setter on
 * CreateSavingsGoalFragment_MembersInjector, because those setters accept the base fragment type
 * and the child fragment is passed in as one. Callers build an instance through create or the
 * constructor, then call injectMembers on each fragment that needs its fields set.
 */
package me.greenlight.app.refresh.save.savingsgoal;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.arch.core.SchedulersProvider;

public final class ChildCreateSavingsGoalFragment_MembersInjector implements MembersInjector<ChildCreateSavingsGoalFragment> {
  /**
   * The class keeps the providers rather than their values, so every injectMembers call asks each
   * provider again. Whether two fragments share an object therefore depends on how each provider
   * is scoped.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<ActiveChild> activeChildProvider;

  public ChildCreateSavingsGoalFragment_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<ActiveChild> activeChildProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.activeChildProvider = activeChildProvider;
  }

  public static MembersInjector<ChildCreateSavingsGoalFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<ActiveChild> activeChildProvider) {
    return new ChildCreateSavingsGoalFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, activeChildProvider);
  }

  @Override
  public void injectMembers(ChildCreateSavingsGoalFragment instance) {
    // Fields are set in a fixed order: schedulers, view-model factory, analytics, then active
    // child. Each get() runs just before its own assignment. If a provider throws, the fields
    // before it stay set and the later ones are left as they were.
    CreateSavingsGoalFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    CreateSavingsGoalFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    CreateSavingsGoalFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    CreateSavingsGoalFragment_MembersInjector.injectActiveChild(instance, activeChildProvider.get());
  }
}
