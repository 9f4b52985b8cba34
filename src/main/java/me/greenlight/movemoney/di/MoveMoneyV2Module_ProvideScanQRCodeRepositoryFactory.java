/*
 * Supplies a ScanQRCodeRepository built from the MoveMoneyApi by
 * MoveMoneyV2Module.provideScanQRCodeRepository, and rejects a null result.
 */
package me.greenlight.movemoney.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.movemoney.data.MoveMoneyApi;
import me.greenlight.movemoney.v3.scanqr.ScanQRCodeRepository;

public final class MoveMoneyV2Module_ProvideScanQRCodeRepositoryFactory implements Factory<ScanQRCodeRepository> {
  private final Provider<MoveMoneyApi> fundsInApiProvider;

  public MoveMoneyV2Module_ProvideScanQRCodeRepositoryFactory(
      Provider<MoveMoneyApi> fundsInApiProvider) {
    this.fundsInApiProvider = fundsInApiProvider;
  }

  @Override
  public ScanQRCodeRepository get() {
    // Fetches the API and calls the module on every request, so any sharing of repositories
    // depends on the provider and the module.
    return provideScanQRCodeRepository(fundsInApiProvider.get());
  }

  public static MoveMoneyV2Module_ProvideScanQRCodeRepositoryFactory create(
      Provider<MoveMoneyApi> fundsInApiProvider) {
    return new MoveMoneyV2Module_ProvideScanQRCodeRepositoryFactory(fundsInApiProvider);
  }

  public static ScanQRCodeRepository provideScanQRCodeRepository(MoveMoneyApi fundsInApi) {
    return Preconditions.checkNotNullFromProvides(MoveMoneyV2Module.INSTANCE.provideScanQRCodeRepository(fundsInApi));
  }
}
