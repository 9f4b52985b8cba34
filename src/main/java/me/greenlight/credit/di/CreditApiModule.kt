/*
 * Builds the Retrofit service interfaces for the credit feature from one injected
 * Retrofit.Builder, each as a component-wide singleton. The two constructor strings pick the host:
 * UserApi is built against glBaseApiUrl and every other service against creditApiUrl. Each
 * provider sets the base URL on the builder and immediately calls build(), so the URL chosen by
 * one provider never carries into the next.
 */
package me.greenlight.credit.di

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import me.greenlight.credit.data.api.AccountApi
import me.greenlight.credit.data.api.ApplicationApi
import me.greenlight.credit.data.api.CardApi
import me.greenlight.credit.data.api.FccApi
import me.greenlight.credit.data.api.PaymentsApi
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.credit.account.CreditAccountApi
import me.greenlight.platform.core.data.credit.card.CreditCardApi
import me.greenlight.platform.core.data.credit.payments.CreditPaymentsApi
import me.greenlight.platform.core.data.credit.transactions.CreditTransactionsApi
import me.greenlight.platform.core.data.statement.StatementsApi
import me.greenlight.platform.core.data.user.UserApi

import retrofit2.Retrofit

/**
 * Whoever creates the component must construct this module, since Dagger cannot supply the two URL
 * strings itself; each must parse as an HTTP URL whose path ends in a slash, or Retrofit's
 * baseUrl() throws when a provider first runs.
 */
@Module
@ExcludeFromGeneratedCoverageReport
class CreditApiModule(private val creditApiUrl: String, private val glBaseApiUrl: String) {

    /**
     * The injected builder is one shared, mutable instance, so baseUrl() here overwrites whatever
     * a previous provider set; calling build() right after it fixes the host into this service's
     * own Retrofit instance.
     */
    @Provides
    @Singleton
    fun provideTransactionsApi(retrofit: Retrofit.Builder): CreditTransactionsApi {
        return retrofit
            .baseUrl(creditApiUrl)
            .build()
            .create(CreditTransactionsApi::class.java)
    }

    @Provides
    @Singleton
    fun provideCreditAccountApi(retrofit: Retrofit.Builder): CreditAccountApi {
        return retrofit
            .baseUrl(creditApiUrl)
            .build()
            .create(CreditAccountApi::class.java)
    }

    @Provides
    @Singleton
    fun provideAccountApi(retrofit: Retrofit.Builder): AccountApi {
        return retrofit
            .baseUrl(creditApiUrl)
            .build()
            .create(AccountApi::class.java)
    }

    @Provides
    @Singleton
    fun provideCardApi(retrofit: Retrofit.Builder): CardApi {
        return retrofit
            .baseUrl(creditApiUrl)
            .build()
            .create(CardApi::class.java)
    }

    @Provides
    @Singleton
    fun provideApplicationApi(retrofit: Retrofit.Builder): ApplicationApi {
        return retrofit
            .baseUrl(creditApiUrl)
            .build()
            .create(ApplicationApi::class.java)
    }

    /**
     * The only provider that uses glBaseApiUrl, so user calls go to that host while every credit
     * call goes to creditApiUrl.
     */
    @Provides
    @Singleton
    fun provideUserApi(retrofit: Retrofit.Builder): UserApi {
        return retrofit
            .baseUrl(glBaseApiUrl)
            .build()
            .create(UserApi::class.java)
    }

    @Provides
    @Singleton
    fun provideCreditCardApi(retrofit: Retrofit.Builder): CreditCardApi {
        return retrofit
            .baseUrl(creditApiUrl)
            .build()
            .create(CreditCardApi::class.java)
    }

    @Provides
    @Singleton
    fun provideStatementsApi(retrofit: Retrofit.Builder): StatementsApi {
        return retrofit
            .baseUrl(creditApiUrl)
            .build()
            .create(StatementsApi::class.java)
    }

    @Provides
    @Singleton
    fun provideCreditPaymentsApi(retrofit: Retrofit.Builder): CreditPaymentsApi {
        return retrofit
            .baseUrl(creditApiUrl)
            .build()
            .create(CreditPaymentsApi::class.java)
    }

    @Provides
    @Singleton
    fun provideFccApi(retrofit: Retrofit.Builder): FccApi {
        return retrofit
            .baseUrl(creditApiUrl)
            .build()
            .create(FccApi::class.java)
    }

    @Provides
    @Singleton
    fun providePaymentsApi(retrofit: Retrofit.Builder): PaymentsApi {
        return retrofit
            .baseUrl(creditApiUrl)
            .build()
            .create(PaymentsApi::class.java)
    }

}
