/*
 * Turns each AutofundingAction into a stream of AutofundingState values. Most actions become a
 * one-item Flowable that echoes the action's data. Saving autofunding, loading child-payment
 * funding sources and starting the wallet call the wallet or card repository instead. Save and
 * load turn repository failures into Error states, so the stream completes normally; startWallet
 * does not catch errors. Save also emits Saving first and delivers its result on the main
 * scheduler.
 */
package me.greenlight.app.refresh.parent.settings.funding.autofunding

import io.reactivex.Flowable
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import me.greenlight.api.v1.model.Wallet
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.CardRepository
import me.greenlight.data.repository.WalletRepository

class AutofundingUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    val walletRepository: WalletRepository,
    val cardRepository: CardRepository
) :
    AutofundingUseCase {
    /**
     * The when is an expression with no else branch, so it must cover every action subtype; a new
     * action will not compile until it gets a branch here.
     */
    override fun perform(action: AutofundingAction): Flowable<out AutofundingState> {
        return when (action) {
            is AutofundingAction.ToggleTrigger -> toggleTrigger(action)
            is AutofundingAction.ClickParentWalletAutofundingInfo -> clickAutofundingHelp(action)
            is AutofundingAction.ClickChildPaymentAutofundingInfo -> Flowable.just(AutofundingState.ChildPaymentAutofundingInfoClicked)
            is AutofundingAction.ClickSaveAutofunding -> saveAutofunding(action)
            is AutofundingAction.LoadChildPaymentsAutofundingSources -> loadChildPaymentsAutofundingSources(action)
            // Navigated and Init are matched by equality rather than with is, so they are single
            // instances, not classes.
            AutofundingAction.Navigated -> Flowable.just(AutofundingState.Navigated)
            AutofundingAction.Init -> Flowable.just(AutofundingState.Init)
            is AutofundingAction.InitAutofunding -> Flowable.just(AutofundingState.Initialized(action.type, action.amount, action.triggerAmount))
            is AutofundingAction.SetBackupFundingSource -> Flowable.just(AutofundingState.BackupFundingSourceSet(action.position))
            is AutofundingAction.ToggleBackupAutofunding -> Flowable.just(AutofundingState.BackupAutofundingToggled(action.isBackupAutofundingToggled))
            is AutofundingAction.BottomSheetClickEvent -> Flowable.just(AutofundingState.BottomSheetClickEvent(action.model))
            is AutofundingAction.NavigateBack -> Flowable.just(AutofundingState.NavigateBack)
            is AutofundingAction.ClickFundingAccounts -> Flowable.just(AutofundingState.FundingAccountsClicked)
            is AutofundingAction.StartWallet -> startWallet(action)
            is AutofundingAction.Noop -> noop(action)
        }
    }


    override fun navigated(action: AutofundingAction.Navigated): Flowable<out AutofundingState> =
        Flowable.just(AutofundingState.Navigated)


    override fun noop(action: AutofundingAction.Noop): Flowable<out AutofundingState> =
        Flowable.just(AutofundingState.Noop)


    override fun toggleTrigger(action: AutofundingAction.ToggleTrigger): Flowable<out AutofundingState> =
        Flowable.just(AutofundingState.ToggledTrigger(action.type))


    override fun clickAutofundingHelp(action: AutofundingAction.ClickParentWalletAutofundingInfo): Flowable<out AutofundingState> =
        Flowable.just(AutofundingState.ParentWalletAutofundingInfoClicked)


    override fun saveAutofunding(action: AutofundingAction.ClickSaveAutofunding): Flowable<out AutofundingState> {
        // A null amount becomes zero. Any other amount goes through its string form and is cut to
        // two decimals with FLOOR: 10.129 becomes 10.12, and -1.005 becomes -1.01, because FLOOR
        // rounds toward negative infinity.
        val amount = action.amount?.let {
            BigDecimal(it.toString()).setScale(2, RoundingMode.FLOOR)
        } ?: BigDecimal.ZERO

        // The trigger amount is sent as a whole number; fractional values fail here
        val triggerAmount = try {
            // A null trigger stays null and is passed on as null. 25.0 becomes 25, while 25.5
            // throws because its fraction is not zero.
            action.triggerAmount?.let {
                // A value outside the Int range also throws. Either failure is returned as an
                // Error state.
                BigDecimal("$it").intValueExact()
            }
        } catch (e: ArithmeticException) {
            // This early return emits only the Error state: no Saving state comes first and the
            // repository is never called.
            return Flowable.just<AutofundingState>(AutofundingState.SaveAutofunding.Error(e))
        }

        // startWith puts Saving ahead of the repository result, so subscribers see Saving, then
        // Success or Error. onErrorReturn comes after observeOn, so failures are also mapped into
        // Error and delivered on the main scheduler.
        return walletRepository.walletAutoFunding(
            walletId = action.wallet.id().toInt(),
            amount = amount,
            triggerAmount = triggerAmount,
            type = action.type.toString(),
            wallet_autofunding_enabled = action.walletAutofundingEnabled,
            autofunding_enabled = action.autofundingEnabled,
            autofunding_account_type = action.autofundingAccountType,
            autofunding_account_id = action.autofundingAccountId
        )
            .toFlowable()
            .observeOn(schedulers.main())
            .flatMap<AutofundingState> { wallet: Wallet -> Flowable.just(AutofundingState.SaveAutofunding.Success(wallet)) }
            .onErrorReturn { err: Throwable -> AutofundingState.SaveAutofunding.Error(err) }
            .startWith(Flowable.just(AutofundingState.SaveAutofunding.Saving))
    }

    override fun loadChildPaymentsAutofundingSources(action: AutofundingAction.LoadChildPaymentsAutofundingSources): Flowable<out AutofundingState> =
        if (action.cardId != null) {
            // The request is made only when a card id is present; its result or failure is wrapped
            // in the matching Loaded state.
            cardRepository.fundingSourcesForAutofunding(action.cardId!!)
                .toFlowable()
                .map<AutofundingState> {
                    AutofundingState.ChildPaymentsAutofundingSourcesLoaded.Success(
                        it
                    )
                }
                .onErrorReturn { AutofundingState.ChildPaymentsAutofundingSourcesLoaded.Error(it) }
        } else {
            // Without a card id no request is made and Noop is emitted instead.
            Flowable.just(AutofundingState.Noop)
        }

    override fun startWallet(action: AutofundingAction.StartWallet): Flowable<out AutofundingState> {
        // Unlike save and load, this has no onErrorReturn, so a failing wallet() call reaches the
        // subscriber as a stream error.
        val wallet = walletRepository.wallet().toFlowable().map {
            AutofundingState.StartWallet(it)
        }
        // Merging a one-element list emits exactly what that single wallet stream emits.
        return Flowable.merge(listOf(wallet))
    }
}
