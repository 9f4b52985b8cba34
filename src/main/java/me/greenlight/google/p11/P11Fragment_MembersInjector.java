/*
 * Fills the TapAndPayClient, Toaster and Analytics fields of a P11Fragment. One Provider per field
 * is stored at construction. injectMembers fetches a value from each provider in turn and hands it
 * to a public static setter that assigns the field directly, so each setter can also be used alone
 * to set a single field.
 */
package me.greenlight.google.p11;

import com.google.android.gms.tapandpay.TapAndPayClient;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.Toaster;

public final class P11Fragment_MembersInjector implements MembersInjector<P11Fragment> {
  private final Provider<TapAndPayClient> tapAndPayClientProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<Analytics> analyticsProvider;

  public P11Fragment_MembersInjector(Provider<TapAndPayClient> tapAndPayClientProvider,
      Provider<Toaster> toasterProvider, Provider<Analytics> analyticsProvider) {
    this.tapAndPayClientProvider = tapAndPayClientProvider;
    this.toasterProvider = toasterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<P11Fragment> create(Provider<TapAndPayClient> tapAndPayClientProvider,
      Provider<Toaster> toasterProvider, Provider<Analytics> analyticsProvider) {
    return new P11Fragment_MembersInjector(tapAndPayClientProvider, toasterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(P11Fragment instance) {
    // The order is client, toaster, then analytics. A provider that throws leaves the fields after
    // it unassigned. Calling injectMembers again overwrites all three fields with fresh provider
    // values.
    injectTapAndPayClient(instance, tapAndPayClientProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Names the target field, which lets Dagger match this setter to P11Fragment.tapAndPayClient.
   */
  @InjectedFieldSignature("me.greenlight.google.p11.P11Fragment.tapAndPayClient")
  public static void injectTapAndPayClient(P11Fragment instance,
      TapAndPayClient tapAndPayClient) {
    instance.tapAndPayClient = tapAndPayClient;
  }

  @InjectedFieldSignature("me.greenlight.google.p11.P11Fragment.toaster")
  public static void injectToaster(P11Fragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.google.p11.P11Fragment.analytics")
  public static void injectAnalytics(P11Fragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
