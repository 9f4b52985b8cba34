/*
 * Builds the move-money repositories, each around a MoveMoneyApi created from the unqualified
 * Retrofit. Only AddMoneyRepository also takes PlaidApi, which comes from the legacy Retrofit.
 */
package me.greenlight.movemoney.di

import dagger.Module
import dagger.Provides
import me.greenlight.movemoney.data.MoveMoneyApi
import me.greenlight.movemoney.v2.addmoney.AddMoneyRepository
import me.greenlight.movemoney.v2.movemoney.MoveMoneyRepository
import me.greenlight.movemoney.v2.sendmoney.SendMoneyRepository
import me.greenlight.movemoney.v3.requestmoney.RequestMoneyRepository
import me.greenlight.movemoney.v3.requestreview.RequestReviewRepository
import me.greenlight.movemoney.v3.scanqr.ScanQRCodeRepository
import me.greenlight.movemoney.v3.transfer.TransferMoneyRepository
import me.greenlight.platform.core.data.plaid.PlaidApi
import retrofit2.Retrofit

@Module
internal object MoveMoneyV2Module {

  @Provides
  fun provideAddMoneyRepository(fundsInApi: MoveMoneyApi, plaidApi: PlaidApi): AddMoneyRepository = AddMoneyRepository(fundsInApi, plaidApi)

  @Provides
  fun provideSendMoneyRepository(fundsInApi: MoveMoneyApi): SendMoneyRepository = SendMoneyRepository(fundsInApi)

  @Provides
  fun provideMoveMoneyRepository(fundsInApi: MoveMoneyApi): MoveMoneyRepository = MoveMoneyRepository(fundsInApi)

  @Provides
  fun provideRequestMoneyRepository(fundsInApi: MoveMoneyApi): RequestMoneyRepository = RequestMoneyRepository(fundsInApi)

  @Provides
  fun provideRequestReviewRepository(fundsInApi: MoveMoneyApi): RequestReviewRepository = RequestReviewRepository(fundsInApi)

  @Provides
  fun provideTransferMoneyRepository(fundsInApi: MoveMoneyApi): TransferMoneyRepository =
    TransferMoneyRepository(fundsInApi)

  @Provides
  fun provideScanQRCodeRepository(fundsInApi: MoveMoneyApi): ScanQRCodeRepository = ScanQRCodeRepository(fundsInApi)

  /**
   * Unscoped, so each repository that asks for the API gets a new Retrofit proxy, built over the
   * kotlinx Json converter.
   */
  @Provides
  fun provideFundsInApi(retrofit: Retrofit): MoveMoneyApi = retrofit.create(MoveMoneyApi::class.java)
}
