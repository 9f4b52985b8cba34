/*
 * Fills the injected fields of OnetimeChoreDetailFragment from Dagger providers. The providers are
 * stored when the injector is built and are only asked for values inside injectMembers, so each
 * injection takes whatever the bindings yield at that moment. injectMembers delegates to the
 * public static setters, which can also be called alone to set a single field. The setters assign
 * the fields by plain access, so those fields must stay reachable from this package.
 */
package me.greenlight.app.refresh.chores.parent.onetime;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;

public final class OnetimeChoreDetailFragment_MembersInjector implements MembersInjector<OnetimeChoreDetailFragment> {
  /**
   * Providers are held instead of values, so building the injector triggers no binding; resolution
   * waits until injectMembers runs.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<ActiveChild> activeChildProvider;

  private final Provider<ActiveParent> activeParentProvider;

  public OnetimeChoreDetailFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<ActiveChild> activeChildProvider,
      Provider<ActiveParent> activeParentProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.activeChildProvider = activeChildProvider;
    this.activeParentProvider = activeParentProvider;
  }

  public static MembersInjector<OnetimeChoreDetailFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<ActiveChild> activeChildProvider,
      Provider<ActiveParent> activeParentProvider) {
    // This is the static factory Dagger calls when wiring the component; it only stores the
    // providers.
    return new OnetimeChoreDetailFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, activeChildProvider, activeParentProvider);
  }

  @Override
  public void injectMembers(OnetimeChoreDetailFragment instance) {
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectActiveChild(instance, activeChildProvider.get());
    injectActiveParent(instance, activeParentProvider.get());
  }

  /**
   * The annotation names the target field so Dagger can match this setter to
   * OnetimeChoreDetailFragment.schedulers; the string must follow any rename of that field.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.chores.parent.onetime.OnetimeChoreDetailFragment.schedulers")
  public static void injectSchedulers(OnetimeChoreDetailFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.chores.parent.onetime.OnetimeChoreDetailFragment.viewModelFactory")
  public static void injectViewModelFactory(OnetimeChoreDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.chores.parent.onetime.OnetimeChoreDetailFragment.analytics")
  public static void injectAnalytics(OnetimeChoreDetailFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.chores.parent.onetime.OnetimeChoreDetailFragment.activeChild")
  public static void injectActiveChild(OnetimeChoreDetailFragment instance,
      ActiveChild activeChild) {
    instance.activeChild = activeChild;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.chores.parent.onetime.OnetimeChoreDetailFragment.activeParent")
  public static void injectActiveParent(OnetimeChoreDetailFragment instance,
      ActiveParent activeParent) {
    instance.activeParent = activeParent;
  }
}
