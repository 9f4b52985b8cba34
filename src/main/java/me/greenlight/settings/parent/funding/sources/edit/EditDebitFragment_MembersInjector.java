/*
 * Fills an EditDebitFragment's injected fields from three providers stored at construction. Each
 * injectMembers call reads one value from every provider. The refresh interface is written through
 * RefreshFragment_MembersInjector, which accepts this fragment, while schedulers and analytics go
 * through the two static setters below.
 */
package me.greenlight.settings.parent.funding.sources.edit;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;

public final class EditDebitFragment_MembersInjector implements MembersInjector<EditDebitFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  public EditDebitFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static entry point that only wraps the given providers in a new injector; no instance is
   * shared between calls.
   */
  public static MembersInjector<EditDebitFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider) {
    return new EditDebitFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(EditDebitFragment instance) {
    // The refresh interface is set first, by the setter that owns that field, then the fragment's
    // own schedulers and analytics.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.settings.parent.funding.sources.edit.EditDebitFragment.schedulers")
  public static void injectSchedulers(EditDebitFragment instance, SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  /**
   * Writes the field directly, so analytics must stay visible to this package; the annotation
   * names the field this setter targets.
   */
  @InjectedFieldSignature("me.greenlight.settings.parent.funding.sources.edit.EditDebitFragment.analytics")
  public static void injectAnalytics(EditDebitFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
