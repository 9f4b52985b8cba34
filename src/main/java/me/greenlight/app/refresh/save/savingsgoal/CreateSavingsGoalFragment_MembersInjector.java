/*
 * Sets the four injected fields of a CreateSavingsGoalFragment (schedulers, view-model factory,
 * analytics and active child) from Dagger providers held since construction. injectMembers reads
 * one value per provider and passes each to a public static setter. The child and parent
 * savings-goal injectors call the same setters with their own fragment subtypes. Each setter's
 * InjectedFieldSignature names the exact field it writes.
 */
package me.greenlight.app.refresh.save.savingsgoal;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.arch.core.SchedulersProvider;

public final class CreateSavingsGoalFragment_MembersInjector implements MembersInjector<CreateSavingsGoalFragment> {
  /**
   * Stored as a provider, so the value is fetched at injection time, not when this injector is
   * built.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<ActiveChild> activeChildProvider;

  public CreateSavingsGoalFragment_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<ActiveChild> activeChildProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.activeChildProvider = activeChildProvider;
  }

  public static MembersInjector<CreateSavingsGoalFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<ActiveChild> activeChildProvider) {
    return new CreateSavingsGoalFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, activeChildProvider);
  }

  @Override
  public void injectMembers(CreateSavingsGoalFragment instance) {
    // Each provider is read only when its turn comes. A provider that fails stops the sequence,
    // leaving earlier fields assigned and later ones unchanged.
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectActiveChild(instance, activeChildProvider.get());
  }

  /**
   * Assigns the field directly, so the field cannot be private. A second call overwrites the first
   * value. Nothing is checked, so a null argument is stored as given.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.save.savingsgoal.CreateSavingsGoalFragment.schedulers")
  public static void injectSchedulers(CreateSavingsGoalFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.save.savingsgoal.CreateSavingsGoalFragment.viewModelFactory")
  public static void injectViewModelFactory(CreateSavingsGoalFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.save.savingsgoal.CreateSavingsGoalFragment.analytics")
  public static void injectAnalytics(CreateSavingsGoalFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * The last field in injectMembers' order. The child and parent injectors also call it last, with
   * their own fragment types.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.save.savingsgoal.CreateSavingsGoalFragment.activeChild")
  public static void injectActiveChild(CreateSavingsGoalFragment instance,
      ActiveChild activeChild) {
    instance.activeChild = activeChild;
  }
}
