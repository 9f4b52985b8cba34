/*
 * Supplies a javax.net.ssl HostnameVerifier from the module's hostname-verifier method. It takes
 * no input besides the module and calls that method again on every get().
 */
package me.greenlight.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.net.ssl.HostnameVerifier;

public final class NetworkModule_ProvideGreenlightHostnameVerifierFactory implements Factory<HostnameVerifier> {
  private final NetworkModule module;

  public NetworkModule_ProvideGreenlightHostnameVerifierFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HostnameVerifier get() {
    return provideGreenlightHostnameVerifier(module);
  }

  public static NetworkModule_ProvideGreenlightHostnameVerifierFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvideGreenlightHostnameVerifierFactory(module);
  }

  public static HostnameVerifier provideGreenlightHostnameVerifier(NetworkModule instance) {
    // If the module returns no verifier, checkNotNull throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideGreenlightHostnameVerifier(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
