/*
 * Declares the Dagger component that assembles the credit feature's object graph from its modules
 * and injects dependencies into the listed screens. Whoever creates it must supply CreditModule
 * and CreditApiModule instances because both need constructor arguments, while NetworkModule and
 * CreditRepositoryModule need no input. Each screen then calls its matching inject overload with
 * itself to fill its injected fields, and all @Singleton bindings live as long as that component
 * instance.
 */
package me.greenlight.credit.di

import dagger.Component

import javax.inject.Singleton

import me.greenlight.credit.ui.activationcarderror.ActivationCardErrorFragment
import me.greenlight.credit.ui.addauthorizeduser.addsomeonenew.AddSomeoneNewFragment
import me.greenlight.credit.ui.addauthorizeduser.allowfullaccess.AllowFullAccessFragment
import me.greenlight.credit.ui.addauthorizeduser.detail.AddAuthorizedUserDetailFragment
import me.greenlight.credit.ui.addauthorizeduser.familypicker.FamilyPickerFragment
import me.greenlight.credit.ui.addauthorizeduser.onboarding.AddAuthorizedUserOnBoardingFragment
import me.greenlight.credit.ui.addauthorizeduser.setspendlimit.SetSpendLimitFragment
import me.greenlight.credit.ui.addbankaccount.AddBankAccountFragment
import me.greenlight.credit.ui.alerts.AccountsAlertFragment
import me.greenlight.credit.ui.application.delayedreview.DelayedApplicationFragment
import me.greenlight.credit.ui.application.denial.ApplicationDenialFragment
import me.greenlight.credit.ui.autopay.review.AutoPayReviewFragment
import me.greenlight.credit.ui.autopay.setup.SetUpAutoPayFragment
import me.greenlight.credit.ui.cardisontheway.CardIsOnTheWayFragment
import me.greenlight.credit.ui.customamount.CustomAmountFragment
import me.greenlight.credit.ui.familypermissions.EnableFamilyViewFragment
import me.greenlight.credit.ui.familyspending.FamilySpendingFragment
import me.greenlight.credit.ui.makeapaymenthasfunding.MakeAPaymentHasFundingFragment
import me.greenlight.credit.ui.pdfviewer.PdfViewerFragment
import me.greenlight.credit.ui.selectfundingsource.SelectFundingSourceFragment
import me.greenlight.credit.ui.selectpaymentdate.SelectPaymentDateFragment
import me.greenlight.credit.ui.statements.details.StatementDetailsFragment
import me.greenlight.credit.ui.statements.list.StatementsFragment
import me.greenlight.credit.ui.transactions.details.TransactionDetailsFragment
import me.greenlight.credit.ui.transactions.history.TransactionHistoryFragment
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@Singleton
@Component(
    modules = [
        CreditModule::class,
        CreditApiModule::class,
        CreditRepositoryModule::class,
        NetworkModule::class,
        ViewModelModule::class
    ]
)
@ExcludeFromGeneratedCoverageReport
interface CreditSDKComponent {
    /**
     * Members injection picks the overload by static type: calling inject with a subclass of a
     * listed fragment fills only the fields declared on the listed class, and a screen missing
     * from this list gets no injection at all. Fields are set only once this call returns, so it
     * must run before they are read.
     */
    fun inject(fragment: ActivationCardErrorFragment)
    fun inject(fragment: AddSomeoneNewFragment)
    fun inject(fragment: AllowFullAccessFragment)
    fun inject(fragment: AddAuthorizedUserDetailFragment)
    fun inject(fragment: FamilyPickerFragment)
    fun inject(fragment: AddAuthorizedUserOnBoardingFragment)
    fun inject(fragment: SetSpendLimitFragment)
    fun inject(fragment: AddBankAccountFragment)
    fun inject(fragment: AccountsAlertFragment)
    fun inject(fragment: DelayedApplicationFragment)
    fun inject(fragment: ApplicationDenialFragment)
    fun inject(fragment: AutoPayReviewFragment)
    fun inject(fragment: SetUpAutoPayFragment)
    fun inject(fragment: CardIsOnTheWayFragment)
    fun inject(fragment: CustomAmountFragment)
    fun inject(fragment: EnableFamilyViewFragment)
    fun inject(fragment: FamilySpendingFragment)
    fun inject(fragment: MakeAPaymentHasFundingFragment)
    fun inject(fragment: PdfViewerFragment)
    fun inject(fragment: SelectFundingSourceFragment)
    fun inject(fragment: SelectPaymentDateFragment)
    fun inject(fragment: StatementDetailsFragment)
    fun inject(fragment: StatementsFragment)
    fun inject(fragment: TransactionDetailsFragment)
    fun inject(fragment: TransactionHistoryFragment)
}
