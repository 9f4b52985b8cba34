/*
 * Fills an EditAchFragment's injected fields from three providers stored at construction. Each
 * injectMembers call takes one value from every provider. The refresh interface is written through
 * RefreshFragment_MembersInjector, which accepts this fragment. Schedulers and analytics are
 * written through this class's own static setters.
 */
package me.greenlight.settings.parent.funding.sources.edit;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;

public final class EditAchFragment_MembersInjector implements MembersInjector<EditAchFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  public EditAchFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static entry point that simply wraps the three providers in a new injector and keeps no shared
   * instance.
   */
  public static MembersInjector<EditAchFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider) {
    return new EditAchFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(EditAchFragment instance) {
    // The refresh interface goes first, through the setter that owns that field, before the
    // fragment's own two fields are assigned.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Assigns the field directly, so schedulers must stay visible to this package; the annotation
   * names the exact field this setter fills.
   */
  @InjectedFieldSignature("me.greenlight.settings.parent.funding.sources.edit.EditAchFragment.schedulers")
  public static void injectSchedulers(EditAchFragment instance, SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.settings.parent.funding.sources.edit.EditAchFragment.analytics")
  public static void injectAnalytics(EditAchFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
