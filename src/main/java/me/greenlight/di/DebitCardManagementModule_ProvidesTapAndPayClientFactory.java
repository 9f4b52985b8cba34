/*
 * Supplies a Google Play Services TapAndPayClient built from an Android Context by
 * DebitCardManagementModule.INSTANCE.providesTapAndPayClient. The Context is fetched on every get.
 */
package me.greenlight.di;

import android.content.Context;

import com.google.android.gms.tapandpay.TapAndPayClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DebitCardManagementModule_ProvidesTapAndPayClientFactory implements Factory<TapAndPayClient> {
  private final Provider<Context> contextProvider;

  public DebitCardManagementModule_ProvidesTapAndPayClientFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TapAndPayClient get() {
    // Nothing is stored between calls, so each request asks the module for a client again.
    return providesTapAndPayClient(contextProvider.get());
  }

  public static DebitCardManagementModule_ProvidesTapAndPayClientFactory create(
      Provider<Context> contextProvider) {
    return new DebitCardManagementModule_ProvidesTapAndPayClientFactory(contextProvider);
  }

  public static TapAndPayClient providesTapAndPayClient(Context context) {
    // A null client from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DebitCardManagementModule.INSTANCE.providesTapAndPayClient(context));
  }
}
