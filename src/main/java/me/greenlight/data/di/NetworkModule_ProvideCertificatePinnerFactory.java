/*
 * Supplies an OkHttp CertificatePinner by calling the module's provideCertificatePinner method on
 * each get(), with no other inputs.
 */
package me.greenlight.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.CertificatePinner;

public final class NetworkModule_ProvideCertificatePinnerFactory implements Factory<CertificatePinner> {
  private final NetworkModule module;

  public NetworkModule_ProvideCertificatePinnerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public CertificatePinner get() {
    return provideCertificatePinner(module);
  }

  public static NetworkModule_ProvideCertificatePinnerFactory create(NetworkModule module) {
    return new NetworkModule_ProvideCertificatePinnerFactory(module);
  }

  public static CertificatePinner provideCertificatePinner(NetworkModule instance) {
    // A null pinner is never returned; checkNotNull throws a NullPointerException with this
    // message instead.
    return Preconditions.checkNotNull(instance.provideCertificatePinner(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
