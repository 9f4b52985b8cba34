/*
 * Supplies a P11Repository through P11Module.provideP11Repository, passing it a Logger, the P11Api
 * and a TapAndPayClient. The module instance is fixed at construction, while the three
 * dependencies are fetched from their providers on each get call.
 */
package me.greenlight.google.p11;

import com.google.android.gms.tapandpay.TapAndPayClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.foundation.log.Logger;

public final class P11Module_ProvideP11RepositoryFactory implements Factory<P11Repository> {
  private final P11Module module;

  private final Provider<Logger> loggerProvider;

  private final Provider<P11Api> p11ApiProvider;

  private final Provider<TapAndPayClient> tapAndPayClientProvider;

  public P11Module_ProvideP11RepositoryFactory(P11Module module, Provider<Logger> loggerProvider,
      Provider<P11Api> p11ApiProvider, Provider<TapAndPayClient> tapAndPayClientProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.p11ApiProvider = p11ApiProvider;
    this.tapAndPayClientProvider = tapAndPayClientProvider;
  }

  @Override
  public P11Repository get() {
    // Unlike P11Repository_Factory, this path passes no CoroutineScope; the module method receives
    // only these three values.
    return provideP11Repository(module, loggerProvider.get(), p11ApiProvider.get(), tapAndPayClientProvider.get());
  }

  public static P11Module_ProvideP11RepositoryFactory create(P11Module module,
      Provider<Logger> loggerProvider, Provider<P11Api> p11ApiProvider,
      Provider<TapAndPayClient> tapAndPayClientProvider) {
    return new P11Module_ProvideP11RepositoryFactory(module, loggerProvider, p11ApiProvider, tapAndPayClientProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module returns null, so consumers never receive a null
   * repository through this path.
   */
  public static P11Repository provideP11Repository(P11Module instance, Logger logger,
      P11Api p11Api, TapAndPayClient tapAndPayClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideP11Repository(logger, p11Api, tapAndPayClient));
  }
}
