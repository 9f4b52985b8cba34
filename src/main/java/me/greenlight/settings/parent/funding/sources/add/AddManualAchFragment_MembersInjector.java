/*
 * Fills the injectable fields of an AddManualAchFragment from three providers. injectMembers sets
 * the refresh interface through RefreshFragment_MembersInjector, then the fragment's own
 * schedulers and analytics through the static inject methods. Providers are asked again on every
 * call, so re-injection overwrites the fields.
 */
package me.greenlight.settings.parent.funding.sources.add;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;

public final class AddManualAchFragment_MembersInjector implements MembersInjector<AddManualAchFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  public AddManualAchFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<AddManualAchFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider) {
    return new AddManualAchFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, analyticsProvider);
  }

  /**
   * Resolves providers in this order; a provider that throws leaves the fields after it unset.
   */
  @Override
  public void injectMembers(AddManualAchFragment instance) {
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Writes the package-visible field directly with no null check; the annotation records the
   * target field.
   */
  @InjectedFieldSignature("me.greenlight.settings.parent.funding.sources.add.AddManualAchFragment.schedulers")
  public static void injectSchedulers(AddManualAchFragment instance, SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  /**
   * Same direct write, for the analytics field.
   */
  @InjectedFieldSignature("me.greenlight.settings.parent.funding.sources.add.AddManualAchFragment.analytics")
  public static void injectAnalytics(AddManualAchFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
