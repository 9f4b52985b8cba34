/*
 * Supplies the network stack and shared helpers for the move-money graph. There are two Retrofit
 * instances, and both use the OkHttp client from Networking. The unqualified one uses the base URL
 * and the kotlinx Json from WithdrawalSerializer. The legacy one uses the legacy URL, Gson and
 * RxJava2 call adapters. Each API interface is created from whichever Retrofit matches its
 * endpoints, and WithdrawRepository gets its CoroutineDispatcher from the nested Dispatchers
 * module.
 */
package me.greenlight.movemoney.di

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import dagger.Module
import dagger.Provides
import java.math.BigDecimal
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import me.greenlight.movemoney.ui.amount.Amount
import me.greenlight.movemoney.ui.amount.AmountFormatter
import me.greenlight.movemoney.ui.amount.AmountHolder
import me.greenlight.movemoney.ui.picture.ImageUploader
import me.greenlight.movemoney.v2.withdraw.WithdrawRepository
import me.greenlight.movemoney.v2.withdraw.WithdrawalResponse
import me.greenlight.movemoney.v2.withdraw.data.Account
import me.greenlight.movemoney.v2.withdraw.data.WithdrawApi
import me.greenlight.platform.core.data.plaid.PlaidApi
import me.greenlight.platform.core.data.rules.RulesApi
import me.greenlight.platform.foundation.Networking
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
internal object MoveMoneyModule {

  @Provides
  fun provideAmountFormatter() = AmountFormatter()

  /**
   * Unscoped, so every injection site gets a fresh holder starting at zero and never shares an
   * entered amount with another screen.
   */
  @Provides
  fun provideAmountHolder(formatter: AmountFormatter) = AmountHolder(
    formatter = formatter,
    initialAmount = Amount.from(BigDecimal.ZERO)
  )

  @Provides
  fun provideRetrofit(
    @BaseUrl baseUrl: String,
    networking: Networking
  ): Retrofit {
    return Retrofit.Builder()
      .baseUrl(baseUrl)
      .addConverterFactory(
        WithdrawalSerializer.json.asConverterFactory("application/json".toMediaType())
      )
      .client(networking.okHttpClient)
      .build()
  }

  @Provides
  @Named("legacy")
  fun provideLegacyRetrofit(
    @LegacyBaseUrl baseUrl: String,
    networking: Networking
  ): Retrofit {
    return Retrofit.Builder()
      .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
      .addConverterFactory(GsonConverterFactory.create())
      .client(networking.okHttpClient)
      .baseUrl(baseUrl)
      .build()
  }

  @Provides
  fun provideWithdrawRepository(
    api: WithdrawApi,
    dispatcher: CoroutineDispatcher
  ) = WithdrawRepository(api, dispatcher)

  @Provides
  fun provideImageUploader(): ImageUploader {
    return ImageUploader()
  }

  @Provides
  fun providePlaidApi(@Named("legacy") retrofit: Retrofit): PlaidApi = retrofit.create(PlaidApi::class.java)

  @Provides
  fun provideRulesApi(@Named("legacy") retrofit: Retrofit): RulesApi = retrofit.create(RulesApi::class.java)

  @Provides
  fun provideWithdrawApi(retrofit: Retrofit): WithdrawApi = retrofit.create(WithdrawApi::class.java)

  /**
   * Supplies Dispatchers.IO as the CoroutineDispatcher binding that WithdrawRepository receives.
   */
  @Module
  object Dispatchers {
    @Provides
    fun provideDispatcher(): CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
  }

  object WithdrawalSerializer {
    /**
     * Lenient parsing accepts unquoted strings and keys, and unknown keys are skipped. With
     * explicitNulls off, an absent field decodes as null for a nullable property, and null
     * properties are left out when encoding.
     */
    val json = Json {
      isLenient = true
      ignoreUnknownKeys = true
      explicitNulls = false
      // Polymorphic fields of these base types decode through the class discriminator into the
      // listed subclasses. A discriminator that names an unregistered subclass fails with a
      // SerializationException.
      serializersModule = SerializersModule {
        polymorphic(WithdrawalResponse::class) {
          subclass(WithdrawalResponse.Success::class, WithdrawalResponse.Success.serializer())
          subclass(WithdrawalResponse.NoLinkedAccount::class, WithdrawalResponse.NoLinkedAccount.serializer())
          subclass(WithdrawalResponse.NoEligibleAccount::class, WithdrawalResponse.NoEligibleAccount.serializer())
        }
        polymorphic(Account.Source::class) {
          subclass(Account.Prepaid::class, Account.Prepaid.serializer())
        }
        polymorphic(Account.Destination::class) {
          subclass(Account.Bank::class, Account.Bank.serializer())
        }
        polymorphic(Account.Image::class) {
          subclass(Account.Image.Avatar::class, Account.Image.Avatar.serializer())
          subclass(Account.Image.Icon::class, Account.Image.Icon.serializer())
          subclass(Account.Image.Illustration::class, Account.Image.Illustration.serializer())
        }
      }
    }
  }
}
