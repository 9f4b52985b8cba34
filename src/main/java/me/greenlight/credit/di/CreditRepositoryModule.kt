/*
 * Maps each credit repository interface onto its implementation class, so consumers depend on the
 * interface while Dagger constructs the implementation.
 */
package me.greenlight.credit.di

import dagger.Binds
import dagger.Module

import me.greenlight.credit.data.repository.ApplicationRepository
import me.greenlight.credit.data.repository.ApplicationRepositoryImpl
import me.greenlight.credit.data.repository.CreditAccountRepository
import me.greenlight.credit.data.repository.CreditAccountRepositoryImpl
import me.greenlight.credit.data.repository.CreditCardRepository
import me.greenlight.credit.data.repository.CreditCardRepositoryImpl
import me.greenlight.credit.data.repository.CreditTransactionsRepository
import me.greenlight.credit.data.repository.CreditTransactionsRepositoryImpl
import me.greenlight.credit.data.repository.FccRepository
import me.greenlight.credit.data.repository.FccRepositoryImpl
import me.greenlight.credit.data.repository.PaymentsRepository
import me.greenlight.credit.data.repository.PaymentsRepositoryImpl
import me.greenlight.credit.data.repository.StatementsRepository
import me.greenlight.credit.data.repository.StatementsRepositoryImpl
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@Module
@ExcludeFromGeneratedCoverageReport
abstract class CreditRepositoryModule {

    @Binds
    abstract fun bindApplicationRepository(repository: ApplicationRepositoryImpl): ApplicationRepository

    @Binds
    abstract fun bindCreditAccountRepository(repository: CreditAccountRepositoryImpl): CreditAccountRepository

    @Binds
    abstract fun bindCreditCardRepository(repository: CreditCardRepositoryImpl): CreditCardRepository

    @Binds
    abstract fun bindCreditTransactionsRepository(repository: CreditTransactionsRepositoryImpl): CreditTransactionsRepository

    @Binds
    abstract fun bindFccRepository(repository: FccRepositoryImpl): FccRepository

    @Binds
    abstract fun bindPaymentsRepository(repository: PaymentsRepositoryImpl): PaymentsRepository

    @Binds
    abstract fun bindStatementsRepository(repository: StatementsRepositoryImpl): StatementsRepository

}
