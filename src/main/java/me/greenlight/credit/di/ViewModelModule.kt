/*
 * Registers the credit screens' view models with Dagger so they can be created by class. Each
 * abstract binding adds one entry to a multibound map of ViewModel, keyed by the class named in
 * its ViewModelKey and backed by that view model's own injectable constructor, so every
 * constructor dependency must be reachable from the component that installs this module. The final
 * binding makes ViewModelFactory the graph's ViewModelProvider.Factory. Adding a screen means
 * adding its import and one more three-annotation binding; without it the class has no entry in
 * the map.
 */
package me.greenlight.credit.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import me.greenlight.credit.ui.activationcarderror.ActivationCardErrorViewModel
import me.greenlight.credit.ui.addauthorizeduser.addsomeonenew.AddSomeoneNewViewModel
import me.greenlight.credit.ui.addauthorizeduser.allowfullaccess.AllowFullAccessViewModel
import me.greenlight.credit.ui.addauthorizeduser.detail.AddAuthorizedUserDetailViewModel
import me.greenlight.credit.ui.addauthorizeduser.familypicker.FamilyPickerViewModel
import me.greenlight.credit.ui.addauthorizeduser.onboarding.AddAuthorizedUserOnBoardingViewModel
import me.greenlight.credit.ui.addauthorizeduser.setspendlimit.SetSpendLimitViewModel
import me.greenlight.credit.ui.addbankaccount.AddBankAccountViewModel
import me.greenlight.credit.ui.alerts.AccountAlertsViewModel
import me.greenlight.credit.ui.application.delayedreview.DelayedApplicationViewModel
import me.greenlight.credit.ui.application.denial.ApplicationDenialViewModel
import me.greenlight.credit.ui.autopay.review.AutoPayReviewViewModel
import me.greenlight.credit.ui.autopay.setup.SetUpAutoPayViewModel
import me.greenlight.credit.ui.cardisontheway.CardIsOnTheWayViewModel
import me.greenlight.credit.ui.customamount.CustomAmountViewModel
import me.greenlight.credit.ui.familypermissions.EnableFamilyViewViewModel
import me.greenlight.credit.ui.familyspending.FamilySpendingViewModel
import me.greenlight.credit.ui.makeapaymenthasfunding.MakeAPaymentHasFundingViewModel
import me.greenlight.credit.ui.pdfviewer.PdfViewerViewModel
import me.greenlight.credit.ui.selectfundingsource.SelectFundingSourceViewModel
import me.greenlight.credit.ui.selectpaymentdate.SelectPaymentDateViewModel
import me.greenlight.credit.ui.statements.details.StatementDetailsViewModel
import me.greenlight.credit.ui.statements.list.StatementsViewModel
import me.greenlight.credit.ui.transactions.details.TransactionDetailsViewModel
import me.greenlight.credit.ui.transactions.history.TransactionHistoryViewModel
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/**
 * TooManyFunctions is suppressed because the module holds one abstract method per view model, and
 * the count grows with every screen added.
 */
@ExcludeFromGeneratedCoverageReport
@Suppress("TooManyFunctions")
@Module
abstract class ViewModelModule {

    /**
     * Binds hands the concrete instance out as ViewModel with no body or extra instance code;
     * IntoMap plus the key puts AccountAlertsViewModel::class mapped to its provider into the map,
     * and two bindings sharing one key make Dagger fail the build rather than pick one.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AccountAlertsViewModel::class)
    abstract fun accountAlertsViewModel(viewModel: AccountAlertsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ApplicationDenialViewModel::class)
    abstract fun applicationDenialViewModel(viewModel: ApplicationDenialViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DelayedApplicationViewModel::class)
    abstract fun delayedApplicationViewModel(viewModel: DelayedApplicationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(StatementsViewModel::class)
    abstract fun statementsViewModel(viewModel: StatementsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(StatementDetailsViewModel::class)
    abstract fun statementDetailsViewModel(viewModel: StatementDetailsViewModel): ViewModel

    /**
     * The method says transactions while the class says Transaction; only the key annotation
     * decides the map slot, so such name drift is harmless, but a key naming a different class
     * than the parameter would file this instance under that other class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TransactionDetailsViewModel::class)
    abstract fun transactionsDetailsViewModel(viewModel: TransactionDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TransactionHistoryViewModel::class)
    abstract fun transactionsHistoryViewModel(viewModel: TransactionHistoryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SelectPaymentDateViewModel::class)
    abstract fun selectPaymentDateViewModel(viewModel: SelectPaymentDateViewModel): ViewModel

    /**
     * The parameter type must itself have a binding in the graph, such as an Inject constructor;
     * otherwise the component fails to compile at this binding.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MakeAPaymentHasFundingViewModel::class)
    abstract fun makeAPaymentHasFundingViewModel(viewModel: MakeAPaymentHasFundingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddBankAccountViewModel::class)
    abstract fun addBankAccountViewModel(viewModel: AddBankAccountViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SetUpAutoPayViewModel::class)
    abstract fun setupAutoPayViewModel(viewModel: SetUpAutoPayViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AutoPayReviewViewModel::class)
    abstract fun autoPayReviewViewModel(viewModel: AutoPayReviewViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CustomAmountViewModel::class)
    abstract fun customAmountViewModel(viewModel: CustomAmountViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SelectFundingSourceViewModel::class)
    abstract fun selectFundingSourceViewModel(viewModel: SelectFundingSourceViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PdfViewerViewModel::class)
    abstract fun pdfViewerViewModel(viewModel: PdfViewerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CardIsOnTheWayViewModel::class)
    abstract fun cardIsOnTheWayViewModel(viewModel: CardIsOnTheWayViewModel): ViewModel

    /**
     * The add prefix here and on addAllowFullAccessViewModel is part of the method name only; the
     * map entry is still keyed by ActivationCardErrorViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ActivationCardErrorViewModel::class)
    abstract fun addActivationCardErrorViewModel(viewModel: ActivationCardErrorViewModel): ViewModel

    /**
     * The authorized-user flow contributes several entries from one package tree; each step's view
     * model is registered separately, so a new step needs its own binding.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AddAuthorizedUserDetailViewModel::class)
    abstract fun addAuthorizedUserDetailViewModel(viewModel: AddAuthorizedUserDetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddAuthorizedUserOnBoardingViewModel::class)
    abstract fun addAuthorizedUserOnBoardingViewModel(viewModel: AddAuthorizedUserOnBoardingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddSomeoneNewViewModel::class)
    abstract fun addSomeoneNewViewModel(viewModel: AddSomeoneNewViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FamilyPickerViewModel::class)
    abstract fun familyPickerViewModel(viewModel: FamilyPickerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EnableFamilyViewViewModel::class)
    abstract fun enableFamilyViewViewModel(viewModel: EnableFamilyViewViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AllowFullAccessViewModel::class)
    abstract fun addAllowFullAccessViewModel(viewModel: AllowFullAccessViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SetSpendLimitViewModel::class)
    abstract fun setSpendLimitViewModel(viewModel: SetSpendLimitViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FamilySpendingViewModel::class)
    abstract fun familySpendingViewModel(viewModel: FamilySpendingViewModel): ViewModel

    /**
     * Plain Binds without IntoMap: any request for ViewModelProvider.Factory receives
     * ViewModelFactory, whose own constructor dependencies Dagger resolves; a second binding of
     * the same type in the graph would be a duplicate-binding error.
     */
    @Binds
    abstract fun viewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
