/*
 * Builds a P11Repository by calling its constructor directly with a CoroutineScope, a Logger, the
 * P11Api and a TapAndPayClient. Providers for all four are stored at construction and resolved on
 * each get call, which then delegates to newInstance. Nothing here caches the result, so each get
 * yields a new repository.
 */
package me.greenlight.google.p11;

import com.google.android.gms.tapandpay.TapAndPayClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import me.greenlight.platform.foundation.log.Logger;

public final class P11Repository_Factory implements Factory<P11Repository> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<P11Api> p11ApiProvider;

  private final Provider<TapAndPayClient> tapAndPayClientProvider;

  public P11Repository_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<Logger> loggerProvider, Provider<P11Api> p11ApiProvider,
      Provider<TapAndPayClient> tapAndPayClientProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.loggerProvider = loggerProvider;
    this.p11ApiProvider = p11ApiProvider;
    this.tapAndPayClientProvider = tapAndPayClientProvider;
  }

  @Override
  public P11Repository get() {
    // Unlike P11Module_ProvideP11RepositoryFactory, this path supplies a CoroutineScope. Which of
    // the two a component uses depends on its bindings.
    return newInstance(coroutineScopeProvider.get(), loggerProvider.get(), p11ApiProvider.get(), tapAndPayClientProvider.get());
  }

  public static P11Repository_Factory create(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<Logger> loggerProvider, Provider<P11Api> p11ApiProvider,
      Provider<TapAndPayClient> tapAndPayClientProvider) {
    return new P11Repository_Factory(coroutineScopeProvider, loggerProvider, p11ApiProvider, tapAndPayClientProvider);
  }

  public static P11Repository newInstance(CoroutineScope coroutineScope, Logger logger, P11Api p11Api,
      TapAndPayClient tapAndPayClient) {
    return new P11Repository(coroutineScope, logger, p11Api, tapAndPayClient);
  }
}
