/*
 * Sets up OnetimeChoreFragment's dependencies by copying one value from each of its five Dagger
 * providers into the fragment's matching field. Construction, through create or the constructor,
 * only keeps the providers; values are fetched later, once per injectMembers call. Each field also
 * has its own public static setter, which injectMembers reuses, so a single dependency can be
 * assigned without the rest. Because the setters write the fields directly, the fragment must keep
 * those fields visible to this package.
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

public final class OnetimeChoreFragment_MembersInjector implements MembersInjector<OnetimeChoreFragment> {
  /**
   * Holding providers rather than resolved objects lets the component build this injector before
   * any scheduler, analytics or account binding is created.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<ActiveChild> activeChildProvider;

  private final Provider<ActiveParent> activeParentProvider;

  public OnetimeChoreFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<ActiveChild> activeChildProvider,
      Provider<ActiveParent> activeParentProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.activeChildProvider = activeChildProvider;
    this.activeParentProvider = activeParentProvider;
  }

  public static MembersInjector<OnetimeChoreFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<ActiveChild> activeChildProvider,
      Provider<ActiveParent> activeParentProvider) {
    // This is the entry point used by the Dagger component; it performs no lookups of its own.
    return new OnetimeChoreFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, activeChildProvider, activeParentProvider);
  }

  @Override
  public void injectMembers(OnetimeChoreFragment instance) {
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectActiveChild(instance, activeChildProvider.get());
    injectActiveParent(instance, activeParentProvider.get());
  }

  /**
   * The signature string ties this setter to the schedulers field for Dagger. It is plain text, so
   * it must be edited along with any rename of that field.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.chores.parent.onetime.OnetimeChoreFragment.schedulers")
  public static void injectSchedulers(OnetimeChoreFragment instance, SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.chores.parent.onetime.OnetimeChoreFragment.viewModelFactory")
  public static void injectViewModelFactory(OnetimeChoreFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.chores.parent.onetime.OnetimeChoreFragment.analytics")
  public static void injectAnalytics(OnetimeChoreFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.chores.parent.onetime.OnetimeChoreFragment.activeChild")
  public static void injectActiveChild(OnetimeChoreFragment instance, ActiveChild activeChild) {
    instance.activeChild = activeChild;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.chores.parent.onetime.OnetimeChoreFragment.activeParent")
  public static void injectActiveParent(OnetimeChoreFragment instance, ActiveParent activeParent) {
    instance.activeParent = activeParent;
  }
}
