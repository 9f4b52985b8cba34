/*
 * Creates SyncRepositoryImpl for Dagger from three providers: the sync API, the anonymous id
 * source, and a function that maps a User to a String. Each get() asks all three providers again.
 * It passes their values in that order to the SyncRepositoryImpl constructor through newInstance.
 */
package me.greenlight.onboarding;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import me.greenlight.platform.core.data.sync.SyncApi;
import me.greenlight.platform.core.data.user.legacy.User;
import me.greenlight.platform.refresh.AnonymousIdProvider;

public final class SyncRepositoryImpl_Factory implements Factory<SyncRepositoryImpl> {
  private final Provider<SyncApi> syncApiProvider;

  private final Provider<AnonymousIdProvider> anonymousIdProvider;

  /**
   * Because of the ? super User wildcard, any bound function that accepts User or one of its
   * supertypes can be supplied, as long as it returns a String.
   */
  private final Provider<Function1<? super User, String>> userEnvIdProvider;

  public SyncRepositoryImpl_Factory(Provider<SyncApi> syncApiProvider,
      Provider<AnonymousIdProvider> anonymousIdProvider,
      Provider<Function1<? super User, String>> userEnvIdProvider) {
    this.syncApiProvider = syncApiProvider;
    this.anonymousIdProvider = anonymousIdProvider;
    this.userEnvIdProvider = userEnvIdProvider;
  }

  @Override
  public SyncRepositoryImpl get() {
    return newInstance(syncApiProvider.get(), anonymousIdProvider.get(), userEnvIdProvider.get());
  }

  public static SyncRepositoryImpl_Factory create(Provider<SyncApi> syncApiProvider,
      Provider<AnonymousIdProvider> anonymousIdProvider,
      Provider<Function1<? super User, String>> userEnvIdProvider) {
    return new SyncRepositoryImpl_Factory(syncApiProvider, anonymousIdProvider, userEnvIdProvider);
  }

  public static SyncRepositoryImpl newInstance(SyncApi syncApi,
      AnonymousIdProvider anonymousIdProvider, Function1<? super User, String> userEnvIdFunction) {
    return new SyncRepositoryImpl(syncApi, anonymousIdProvider, userEnvIdFunction);
  }
}
