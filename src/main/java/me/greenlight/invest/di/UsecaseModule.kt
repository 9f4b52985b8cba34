/*
 * Maps each invest use-case interface, plus the Contentful repository, to its Impl class with
 * @Binds, so Dagger wires them without method bodies or extra instances. Because it is an
 * interface with only abstract @Binds methods, Dagger never instantiates the module. Each Impl
 * must be constructible by Dagger, for example through an @Inject constructor, and its own
 * dependencies come from other modules in the same component. None of these bindings is scoped
 * here, so each one's lifetime follows whatever scope annotation its Impl class carries.
 */
package me.greenlight.invest.di

import dagger.Binds
import dagger.Module
import me.greenlight.invest.cashtoinvest.CashToInvestUseCase
import me.greenlight.invest.cashtoinvest.CashToInvestUseCaseImpl
import me.greenlight.invest.childinvest.welcome.ChildInvestWelcomeUseCase
import me.greenlight.invest.childinvest.welcome.ChildInvestWelcomeUseCaseImpl
import me.greenlight.invest.companystockfunds.CompanyStockFundUseCase
import me.greenlight.invest.companystockfunds.CompanyStockFundUseCaseImpl
import me.greenlight.invest.dashboard.InvestDashboardUseCase
import me.greenlight.invest.dashboard.InvestDashboardUseCaseImpl
import me.greenlight.invest.etffunds.FundsUseCase
import me.greenlight.invest.etffunds.FundsUseCaseImpl
import me.greenlight.invest.investupgradeplan.landingpage.InvestUpgradePlanLandingUseCase
import me.greenlight.invest.investupgradeplan.landingpage.InvestUpgradePlanLandingUseCaseImpl
import me.greenlight.invest.monthlystatements.MonthlyStatementsUseCase
import me.greenlight.invest.monthlystatements.MonthlyStatementsUseCaseImpl
import me.greenlight.invest.recurring.GetAutoInvestmentsUseCase
import me.greenlight.invest.recurring.GetAutoInvestmentsUseCaseImpl
import me.greenlight.invest.repository.InvestContentfulRepository
import me.greenlight.invest.repository.InvestContentfulRepositoryImpl
import me.greenlight.invest.taxdocuments.TaxDocumentUseCase
import me.greenlight.invest.taxdocuments.TaxDocumentUseCaseImpl
import me.greenlight.invest.termsandconditions.TermsAndConditionsUseCase
import me.greenlight.invest.termsandconditions.TermsAndConditionsUseCaseImpl
import me.greenlight.invest.tradeconfirmations.TradeConfirmationsUseCase
import me.greenlight.invest.tradeconfirmations.TradeConfirmationsUseCaseImpl

@Module
interface UsecaseModule {
    /**
     * The parameter type is the concrete class Dagger builds, and the return type is what
     * consumers request.
     */
    @Binds
    fun bindCashToInvestUseCase(useCase: CashToInvestUseCaseImpl): CashToInvestUseCase

    @Binds
    fun bindMonthlyStatementsUseCase(useCase: MonthlyStatementsUseCaseImpl): MonthlyStatementsUseCase

    @Binds
    fun bindTradeConfirmationsUseCase(useCase: TradeConfirmationsUseCaseImpl): TradeConfirmationsUseCase

    @Binds
    fun bindCompanyStockFundUseCase(useCase: CompanyStockFundUseCaseImpl): CompanyStockFundUseCase

    @Binds
    fun bindFundsUseCase(useCase: FundsUseCaseImpl): FundsUseCase

    @Binds
    fun bindInvestUpgradePlanLandingUseCase(useCase: InvestUpgradePlanLandingUseCaseImpl): InvestUpgradePlanLandingUseCase

    @Binds
    fun bindGetAutoInvestmentsUseCase(useCase: GetAutoInvestmentsUseCaseImpl): GetAutoInvestmentsUseCase

    @Binds
    fun bindChildInvestWelcomeUseCase(useCase: ChildInvestWelcomeUseCaseImpl): ChildInvestWelcomeUseCase

    @Binds
    fun bindInvestDashboardUseCase(useCase: InvestDashboardUseCaseImpl): InvestDashboardUseCase

    @Binds
    fun bindTermsAndConditionsUseCase(useCase: TermsAndConditionsUseCaseImpl): TermsAndConditionsUseCase

    @Binds
    fun providesInvestContentfulRepository(repository: InvestContentfulRepositoryImpl): InvestContentfulRepository

    @Binds
    fun bindTaxDocumentUseCase(useCase: TaxDocumentUseCaseImpl): TaxDocumentUseCase
}
