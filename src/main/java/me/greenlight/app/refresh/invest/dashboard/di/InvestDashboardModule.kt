/*
 * Wires the investing dashboard feature into Dagger. It merges eleven per-screen modules, adds the
 * dashboard view model to the ViewModel multibinding map, registers Android injectors for eighteen
 * fragments and binds the dashboard use case interface to its implementation. Dagger reads these
 * declarations when the app is built, and app code never calls any of these methods. A fragment
 * listed here gets its dependencies only when it asks the generated injector for them. The
 * bindings it then sees are those of the component that installs this module, plus everything the
 * included modules add.
 */
package me.greenlight.app.refresh.invest.dashboard.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import me.greenlight.app.refresh.invest.cash_to_invest.CashToInvestFragment
import me.greenlight.app.refresh.invest.cash_to_invest.di.CashToInvestModule
import me.greenlight.app.refresh.invest.child_invest_welcome.ChildInvestWelcomeFragment
import me.greenlight.app.refresh.invest.child_invest_welcome.di.ChildInvestWelcomeModule
import me.greenlight.app.refresh.invest.company_stock_funds.CompanyStockFundFragment
import me.greenlight.app.refresh.invest.company_stock_funds.di.CompanyStockFundModule
import me.greenlight.app.refresh.invest.company_stock_search.child.ChildCompanyStockSearchFragment
import me.greenlight.app.refresh.invest.company_stock_search.di.CompanyStockSearchModule
import me.greenlight.app.refresh.invest.company_stock_search.parent.ParentCompanyStockSearchFragment
import me.greenlight.app.refresh.invest.dashboard.InvestDashboardUseCase
import me.greenlight.app.refresh.invest.dashboard.InvestDashboardUseCaseImpl
import me.greenlight.app.refresh.invest.dashboard.InvestDashboardViewModel
import me.greenlight.app.refresh.invest.dashboard.NuggetWebFragment
import me.greenlight.app.refresh.invest.dashboard.child.ChildInvestDashboardFragment
import me.greenlight.app.refresh.invest.dashboard.parent.ParentInvestDashboardFragment
import me.greenlight.app.refresh.invest.etf_funds.FundsFragment
import me.greenlight.app.refresh.invest.etf_funds.di.FundsModule
import me.greenlight.app.refresh.invest.etfresearch.child.ChildEtfGlobalSearchFragment
import me.greenlight.app.refresh.invest.etfresearch.child.ChildEtfSearchFragment
import me.greenlight.app.refresh.invest.etfresearch.di.EtfSearchModule
import me.greenlight.app.refresh.invest.etfresearch.parent.ParentEtfGlobalSearchFragment
import me.greenlight.app.refresh.invest.etfresearch.parent.ParentEtfSearchFragment
import me.greenlight.app.refresh.invest.invest_upgrade_plan_landing_page.InvestUpgradePlanLandingFragment
import me.greenlight.app.refresh.invest.invest_upgrade_plan_landing_page.di.InvestUpgradePlanLandingModule
import me.greenlight.app.refresh.invest.monthly_statements.MonthlyStatementsFragment
import me.greenlight.app.refresh.invest.monthly_statements.di.MonthlyStatementsModule
import me.greenlight.app.refresh.invest.tax_documents.TaxDocumentFragment
import me.greenlight.app.refresh.invest.tax_documents.di.TaxDocumentModule
import me.greenlight.app.refresh.invest.terms_and_conditions.TermsAndConditionsFragment
import me.greenlight.app.refresh.invest.terms_and_conditions.di.TermsAndConditionsModule
import me.greenlight.app.refresh.invest.trade_confirmations.TradeConfirmationsFragment
import me.greenlight.app.refresh.invest.trade_confirmations.di.TradeConfirmationsModule
import me.greenlight.next.ui.di.ViewModelKey

/**
 * Including a module merges its bindings into whichever component installs this one, so the
 * screens below can depend on what those modules provide. If two included modules bind the same
 * key, Dagger stops the build with a duplicate binding error.
 */
@Module(
    includes = [
        EtfSearchModule::class,
        FundsModule::class,
        CashToInvestModule::class,
        TaxDocumentModule::class,
        MonthlyStatementsModule::class,
        TradeConfirmationsModule::class,
        CompanyStockSearchModule::class,
        CompanyStockFundModule::class,
        ChildInvestWelcomeModule::class,
        TermsAndConditionsModule::class,
        InvestUpgradePlanLandingModule::class
    ]
)
abstract class InvestDashboardModule {
    /**
     * Adds InvestDashboardViewModel to the ViewModel map, using its own class as the key, so a
     * factory that reads that map can create it. Dagger must be able to build the parameter
     * itself, and a second entry with the same key fails the build.
     */
    @Binds
    @IntoMap
    @ViewModelKey(InvestDashboardViewModel::class)
    abstract fun viewModel(viewModel: InvestDashboardViewModel): ViewModel

    @ContributesAndroidInjector
    abstract fun contributeInvestDashboardFragment(): ParentInvestDashboardFragment

    @ContributesAndroidInjector
    abstract fun contributeEtfSearchFragment(): ParentEtfSearchFragment

    @ContributesAndroidInjector
    abstract fun contributeFundsFragment(): FundsFragment

    @ContributesAndroidInjector
    abstract fun contributeCashToInvestFragment(): CashToInvestFragment

    @ContributesAndroidInjector
    abstract fun contributeEtfSearchGlobalFragment(): ParentEtfGlobalSearchFragment

    @ContributesAndroidInjector
    abstract fun contributeTaxDocumentFragment(): TaxDocumentFragment

    @ContributesAndroidInjector
    abstract fun contributeMonthlyStatementsFragment(): MonthlyStatementsFragment

    @ContributesAndroidInjector
    abstract fun contributeTradeConfirmationsFragment(): TradeConfirmationsFragment

    @ContributesAndroidInjector
    abstract fun contributeCompanyStockSearchFragment(): ParentCompanyStockSearchFragment

    @ContributesAndroidInjector
    abstract fun contributeCompanyStockFundFragment(): CompanyStockFundFragment

    /**
     * The parent and child versions of the search screens are distinct classes, so each needs its
     * own entry. A fragment with no entry fails at runtime when it asks for injection, because no
     * injector factory is bound for its class.
     */
    @ContributesAndroidInjector
    abstract fun contributeChildEtfSearchFragment(): ChildEtfSearchFragment

    @ContributesAndroidInjector
    abstract fun contributeChildCompanyStockSearchFragment(): ChildCompanyStockSearchFragment

    @ContributesAndroidInjector
    abstract fun contributeChildEtfGlobalSearchFragment(): ChildEtfGlobalSearchFragment

    @ContributesAndroidInjector
    abstract fun contributeChildInvestDashboardFragment(): ChildInvestDashboardFragment

    @ContributesAndroidInjector
    abstract fun contributeChildInvestWelcomeFragment(): ChildInvestWelcomeFragment

    @ContributesAndroidInjector
    abstract fun contributeChildTermsAndConditionsFragment(): TermsAndConditionsFragment

    @ContributesAndroidInjector
    abstract fun contributeNuggetWebFragment(): NuggetWebFragment

    @ContributesAndroidInjector
    abstract fun contributeInvestUpgradePlanLandingFragment(): InvestUpgradePlanLandingFragment

    /**
     * Lets anything that depends on InvestDashboardUseCase receive InvestDashboardUseCaseImpl.
     * Dagger must know how to construct the implementation for this binding to compile.
     */
    @Binds
    abstract fun useCase(useCase: InvestDashboardUseCaseImpl): InvestDashboardUseCase
}
