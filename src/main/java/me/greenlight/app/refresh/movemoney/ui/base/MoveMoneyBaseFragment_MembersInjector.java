/*
 * Writes the six dependency fields declared on MoveMoneyBaseFragment and exposes one public static
 * setter per field. Injectors for its subclasses call these setters to fill the same inherited
 * fields without repeating the assignments. An instance holds one Provider per field, taken as
 * given by the constructor or by create. injectMembers pulls a value from each provider in a fixed
 * order and passes it to the matching setter. Because the setters write the fragment's fields
 * directly, those fields must be visible from this package and cannot be private.
 */
package me.greenlight.app.refresh.movemoney.ui.base;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;

public final class MoveMoneyBaseFragment_MembersInjector implements MembersInjector<MoveMoneyBaseFragment> {
  /**
   * The six providers are kept for the injector's whole lifetime and queried again on every
   * injectMembers call, never cached here.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveChild> activeChildProvider;

  private final Provider<ActiveParent> parentProvider;

  /**
   * No argument is checked, so a null provider surfaces only as a NullPointerException at its
   * get() call during injection.
   */
  public MoveMoneyBaseFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> activeChildProvider, Provider<ActiveParent> parentProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.activeChildProvider = activeChildProvider;
    this.parentProvider = parentProvider;
  }

  /**
   * Static entry point equivalent to the constructor that returns the interface type, so callers
   * depend only on MembersInjector.
   */
  public static MembersInjector<MoveMoneyBaseFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> activeChildProvider, Provider<ActiveParent> parentProvider) {
    return new MoveMoneyBaseFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, activeChildProvider, parentProvider);
  }

  @Override
  public void injectMembers(MoveMoneyBaseFragment instance) {
    // The order is fixed: schedulers, view-model factory, analytics, feature toggle, active child,
    // parent. If, for example, the analytics provider throws, schedulers and viewModelFactory are
    // already assigned while the last four fields keep their previous values.
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectActiveChild(instance, activeChildProvider.get());
    injectParent(instance, parentProvider.get());
  }

  /**
   * The annotation string names the fully qualified field this method writes. The method has no
   * null check, so a null instance throws NullPointerException, while a null schedulers value is
   * stored as is.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.movemoney.ui.base.MoveMoneyBaseFragment.schedulers")
  public static void injectSchedulers(MoveMoneyBaseFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.movemoney.ui.base.MoveMoneyBaseFragment.viewModelFactory")
  public static void injectViewModelFactory(MoveMoneyBaseFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The setter is static and takes the fragment as an argument, so subclass injectors can call
    // it on their own instance type without creating this injector.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.movemoney.ui.base.MoveMoneyBaseFragment.analytics")
  public static void injectAnalytics(MoveMoneyBaseFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.movemoney.ui.base.MoveMoneyBaseFragment.featureToggle")
  public static void injectFeatureToggle(MoveMoneyBaseFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.movemoney.ui.base.MoveMoneyBaseFragment.activeChild")
  public static void injectActiveChild(MoveMoneyBaseFragment instance, ActiveChild activeChild) {
    instance.activeChild = activeChild;
  }

  /**
   * This is the last setter injectMembers reaches. Like the others, it overwrites whatever the
   * field already holds, so a second injectMembers call replaces all six fields with fresh
   * provider results.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.movemoney.ui.base.MoveMoneyBaseFragment.parent")
  public static void injectParent(MoveMoneyBaseFragment instance, ActiveParent parent) {
    instance.parent = parent;
  }
}
