/*
 * Fills the four dependency fields of a BasePlanChangeFragment from providers stored at
 * construction. injectMembers takes one value from each provider and hands it to a static setter,
 * which writes the fragment's field directly. That direct write means those fields must be visible
 * to this package rather than private. The setters are public and static, so other code can write
 * a single field without creating an injector.
 */
package me.greenlight.app.refresh.parent.settings.plan.change.base;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;

public final class BasePlanChangeFragment_MembersInjector implements MembersInjector<BasePlanChangeFragment> {
  /**
   * Providers are stored rather than values, so each injectMembers call asks them again. Whether
   * that yields the same object each time depends on how each provider is bound.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<ActiveParent> activeParentProvider;

  public BasePlanChangeFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<ActiveParent> activeParentProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.activeParentProvider = activeParentProvider;
  }

  public static MembersInjector<BasePlanChangeFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<ActiveParent> activeParentProvider) {
    return new BasePlanChangeFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, activeParentProvider);
  }

  @Override
  public void injectMembers(BasePlanChangeFragment instance) {
    // Fields are set in a fixed order: schedulers, view-model factory, analytics, active parent.
    // If one provider's get throws, the fields set before it keep their new values and the rest
    // keep their old ones.
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectActiveParent(instance, activeParentProvider.get());
  }

  /**
   * The annotation records, by its fully qualified name, the field this setter writes. The
   * assignment has no null check, so passing null simply clears the field.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.plan.change.base.BasePlanChangeFragment.schedulers")
  public static void injectSchedulers(BasePlanChangeFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.plan.change.base.BasePlanChangeFragment.viewModelFactory")
  public static void injectViewModelFactory(BasePlanChangeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.plan.change.base.BasePlanChangeFragment.analytics")
  public static void injectAnalytics(BasePlanChangeFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.plan.change.base.BasePlanChangeFragment.activeParent")
  public static void injectActiveParent(BasePlanChangeFragment instance,
      ActiveParent activeParent) {
    instance.activeParent = activeParent;
  }
}
