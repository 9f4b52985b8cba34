/*
 * Supplies a PushProvisionManager by fetching a TapAndPayClient from its provider and passing it
 * to DebitCardManagementModule.INSTANCE.providesPushProvisionManager. It holds no module object
 * and caches nothing.
 */
package me.greenlight.di;

import com.google.android.gms.tapandpay.TapAndPayClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.debit.v1.management.managecardhub.utils.PushProvisionManager;

public final class DebitCardManagementModule_ProvidesPushProvisionManagerFactory implements Factory<PushProvisionManager> {
  private final Provider<TapAndPayClient> tapAndPayClientProvider;

  public DebitCardManagementModule_ProvidesPushProvisionManagerFactory(
      Provider<TapAndPayClient> tapAndPayClientProvider) {
    this.tapAndPayClientProvider = tapAndPayClientProvider;
  }

  @Override
  public PushProvisionManager get() {
    // The TapAndPayClient is fetched at request time, so each get may receive whatever client the
    // provider currently yields.
    return providesPushProvisionManager(tapAndPayClientProvider.get());
  }

  public static DebitCardManagementModule_ProvidesPushProvisionManagerFactory create(
      Provider<TapAndPayClient> tapAndPayClientProvider) {
    return new DebitCardManagementModule_ProvidesPushProvisionManagerFactory(tapAndPayClientProvider);
  }

  public static PushProvisionManager providesPushProvisionManager(
      TapAndPayClient tapAndPayClient) {
    // Throws a NullPointerException if the module returns null, instead of injecting a null
    // manager.
    return Preconditions.checkNotNullFromProvides(DebitCardManagementModule.INSTANCE.providesPushProvisionManager(tapAndPayClient));
  }
}
