/*
 * Backs a credit card payment screen where the user picks an amount, a payment date and a bank
 * account, then moves on to a review step. A ViewScreen action picks the default date and starts
 * `loadData`, which fills the private balance, account and summary fields from the repository and
 * cache. The bottom-sheet actions build their option lists from those fields and emit side
 * effects. Each tapped option writes back to the same fields and the view state, and the confirm
 * button's enabled flag is recomputed from them. Until a load succeeds, the balances are zero and
 * the account list is empty.
 */
package me.greenlight.credit.makeapaymenthasfunding

import android.graphics.Color
import android.text.Spannable

import androidx.lifecycle.viewModelScope

import java.math.BigDecimal
import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import me.greenlight.common.constants.EMPTY_DATE
import me.greenlight.common.extensions.build
import me.greenlight.common.extensions.formatToAbbreviatedMonthAndDayOfWeek
import me.greenlight.common.extensions.formatToFullMonthDayOfMonthYear
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.common.extensions.isNotNull
import me.greenlight.common.extensions.toDate
import me.greenlight.common.extensions.toSpannable
import me.greenlight.common.extensions.withColor
import me.greenlight.common.math.BigHelper
import me.greenlight.credit.CreditPaymentsRepository
import me.greenlight.credit.domain.CreditPaymentsDomain
import me.greenlight.credit.dtc.R
import me.greenlight.credit.payments.BankAccount
import me.greenlight.credit.payments.CreditPaymentBottomSheetUIModel
import me.greenlight.credit.payments.CreditPaymentUiModel
import me.greenlight.credit.payments.PaymentSubType
import me.greenlight.credit.payments.getEditCustomAmountInitialValue
import me.greenlight.credit.reviewpayment.CreditReviewPaymentData
import me.greenlight.credit.utils.networking.CreditAccountDataCache
import me.greenlight.credit.utils.networking.CreditApiErrorHandler
import me.greenlight.credit.utils.networking.HttpMethod
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.credit.payments.CreditPaymentSummaryResponse

/**
 * Starts from an empty `CreditMakeAPaymentHasFundingViewState`; the error handler is internal
 * rather than private, so code in the same module can reach it.
 */
class CreditMakeAPaymentHasFundingViewModel @Inject constructor(
	schedulersProvider: SchedulersProvider,
	private val creditPaymentsRepository: CreditPaymentsRepository,
	private val creditAccountDataCache: CreditAccountDataCache,
	private val resourceProvider: ResourceProvider,
	private val creditPaymentsDomain: CreditPaymentsDomain,
	internal val creditApiErrorHandler: CreditApiErrorHandler
) : MVIViewModel<CreditMakeAPaymentHasFundingUserAction, CreditMakeAPaymentHasFundingViewState, CreditMakeAPaymentHasFundingSideEffect>(
	CreditMakeAPaymentHasFundingViewState(), schedulersProvider
) {
	/**
	 * All balances stay at 0.0 until `loadData` succeeds, so an amount sheet opened earlier offers
	 * only the heading and the custom option.
	 */
	private var currentBalance = 0.0
	private var statementBalance = 0.0
	/**
	 * Set from the account's current balance in `loadData`, and passed to the custom amount screen
	 * as `remainingStatementBalance`; it is the upper bound a custom amount must not exceed.
	 */
	internal var maximumCustomAmount = 0.0
	private var minimumDue = 0.0
	/**
	 * Both due-date fields are written only when a ViewScreen action carries a non-null date, so a
	 * later ViewScreen without one keeps the earlier date.
	 */
	private var paymentDueDateFormatted: String? = null
	private var paymentDueDate: Date? = null
	/**
	 * Read on each access, so a screen left open past midnight offers and submits the current
	 * day.
	 */
	private val payToday: Date get() = Calendar.getInstance().time
	/**
	 * Formatted anew on each read, like `payToday`, so labels and the submitted date stay on the
	 * same day.
	 */
	private val payTodayFormatted: String get() = payToday.formatToFullMonthDayOfMonthYear()
	/**
	 * NONE until the user picks an amount, and reset to NONE whenever a date option is tapped.
	 */
	private var selectedPaymentAmountType: PaymentSubType = PaymentSubType.NONE
	private var selectedPaymentDateType: PaymentSubType = PaymentSubType.NONE
	/**
	 * Zero means no account chosen; `isConfirmButtonEnabled` requires a positive id, and nothing
	 * here preselects an account.
	 */
	private var selectedBankAccountId = 0
	private var selectedAmount: Double? = null
	/**
	 * One list instance that `loadData` refills in place; the bank sheet and the review step look
	 * accounts up in it by id.
	 */
	private val bankAccounts = ArrayList<BankAccount>()
	/**
	 * Null until the first successful load; `paymentDueHasPast` treats null as not past due.
	 */
	private var paymentSummary: CreditPaymentSummaryResponse? = null

	/**
	 * The three preset options copy the matching cached balance into `selectedAmount` and show a
	 * PaymentAmount carrying only that field. CUSTOM changes no selection: it opens the custom
	 * amount screen, and the amount entered there comes back later as an UpdateCustomAmount
	 * action.
	 */
	private fun handleBottomSheetPaymentAmountAction(bottomSheetOptionTapped: CreditMakeAPaymentHasFundingUserAction.BottomSheetOptionTapped) {
		when (bottomSheetOptionTapped.uiModel.paymentSubType) {
			PaymentSubType.CURRENT_BALANCE -> {
				selectedPaymentAmountType = PaymentSubType.CURRENT_BALANCE
				selectedAmount = currentBalance
				updateState {
					copy(
						selectedPaymentAmount = CreditPaymentUiModel.PaymentAmount(
							paymentSubType = PaymentSubType.CURRENT_BALANCE,
							currentBalanceAmount = currentBalance
						)
					)
				}
			}
			PaymentSubType.STATEMENT -> {
				selectedPaymentAmountType = PaymentSubType.STATEMENT
				selectedAmount = statementBalance
				updateState {
					copy(
						selectedPaymentAmount = CreditPaymentUiModel.PaymentAmount(
							paymentSubType = PaymentSubType.STATEMENT,
							statementAmount = statementBalance
						)
					)
				}
			}
			PaymentSubType.MINIMUM -> {
				selectedPaymentAmountType = PaymentSubType.MINIMUM
				selectedAmount = minimumDue
				updateState {
					copy(
						selectedPaymentAmount = CreditPaymentUiModel.PaymentAmount(
							paymentSubType = PaymentSubType.MINIMUM,
							minimumAmount = minimumDue
						)
					)
				}
			}
			PaymentSubType.CUSTOM -> {
				// The prior selection type and amount go in, so the custom screen can open on the
				// current value when re-editing.
				val initialValue = getEditCustomAmountInitialValue(selectedPaymentAmountType, selectedAmount)
				emitSideEffect(
					CreditMakeAPaymentHasFundingSideEffect.NavigateToCustomAmount(
						remainingStatementBalance = maximumCustomAmount,
						initialAmount = initialValue
					)
				)
			}
			else -> {}
		}
	}

	/**
	 * Any tapped date clears the amount choice, both the type field and the state's PaymentAmount.
	 * A current-balance choice made for today therefore does not survive a switch to the due date,
	 * where that option is not offered. `selectedAmount` is left as it was, but the NONE type
	 * keeps the confirm button disabled.
	 */
	private fun handleBottomSheetPaymentDateAction(bottomSheetOptionTapped: CreditMakeAPaymentHasFundingUserAction.BottomSheetOptionTapped) {
		selectedPaymentAmountType = PaymentSubType.NONE
		// Callers route only DUE_DATE and TODAY here, so the else branch stands for TODAY.
		if (bottomSheetOptionTapped.uiModel.paymentSubType == PaymentSubType.DUE_DATE) {
			selectedPaymentDateType = PaymentSubType.DUE_DATE
			updateState {
				copy(
					selectedPaymentAmount = CreditPaymentUiModel.PaymentAmount(),
					selectedPaymentDate = CreditPaymentUiModel.PaymentDate(
						paymentSubType = PaymentSubType.DUE_DATE,
						dueDate = paymentDueDateFormatted ?: ""
					)
				)
			}
		} else {
			selectedPaymentDateType = PaymentSubType.TODAY
			updateState {
				copy(
					selectedPaymentAmount = CreditPaymentUiModel.PaymentAmount(),
					selectedPaymentDate = CreditPaymentUiModel.PaymentDate(
						paymentSubType = PaymentSubType.TODAY,
						payToday = payTodayFormatted
					)
				)
			}
		}
	}

	/**
	 * Dispatches each user action; most branches update private fields first and then the view
	 * state or a side effect, because `isConfirmButtonEnabled` reads those fields.
	 */
	override fun handleUserAction(
		action: CreditMakeAPaymentHasFundingUserAction,
		currentState: CreditMakeAPaymentHasFundingViewState
	) {
		when (action) {
			is CreditMakeAPaymentHasFundingUserAction.ViewScreen -> {
				action.paymentDueDate?.let {
					paymentDueDate = it
					paymentDueDateFormatted = it.formatToFullMonthDayOfMonthYear()
				}
				val isPaymentDatePickerEnabled: Boolean
				val paymentDate: CreditPaymentUiModel.PaymentDate
				// With a due date of, say, the 25th and scheduled payments enabled, the screen
				// defaults to the due date and enables the date picker. Without a due date, or
				// with scheduling off, it defaults to today and the picker is disabled.
				if (paymentDueDate != null && creditAccountDataCache.isPaymentsScheduledEnabled()) {
					isPaymentDatePickerEnabled = true
					selectedPaymentDateType = PaymentSubType.DUE_DATE
					paymentDate = CreditPaymentUiModel.PaymentDate(
						paymentSubType = PaymentSubType.DUE_DATE,
						dueDate = paymentDueDateFormatted ?: ""
					)
				} else {
					isPaymentDatePickerEnabled = false
					selectedPaymentDateType = PaymentSubType.TODAY
					paymentDate = CreditPaymentUiModel.PaymentDate(
						paymentSubType = PaymentSubType.TODAY,
						payToday = payTodayFormatted
					)
				}
				updateState {
					copy(
						confirmPaymentButtonText = R.string.credit_make_a_payment_has_funding_review_payment,
						selectedPaymentDate = paymentDate,
						enablePaymentDatePicker = isPaymentDatePickerEnabled,
						creditCardLastFourDigits = creditAccountDataCache.getCardLastFour()
					)
				}
				// Runs after the header state is set, so the card digits and button text are
				// present while the shimmer shows.
				loadData()
			}
			is CreditMakeAPaymentHasFundingUserAction.SelectPaymentAmountTapped -> {
				// The first entry carries only the select-amount prompt and no subtype; the same
				// shape heads the date and bank sheets.
				val titleOption = CreditPaymentBottomSheetUIModel(
					true,
					subtitleParam = resourceProvider.getString(
						R.string.credit_make_a_payment_has_funding_select_amount
					)
				)
				val currentBalanceOption = CreditPaymentBottomSheetUIModel(
					titleParam = resourceProvider.getString(
						R.string.credit_make_a_payment_has_funding_current_balance_value,
						BigDecimal(currentBalance.toString()).formatToUSCurrency()
					),
					subtitleParam = resourceProvider.getString(
						R.string.credit_make_a_payment_has_funding_current_balance_description
					),
					paymentSubType = PaymentSubType.CURRENT_BALANCE,
					isSelected = selectedPaymentAmountType == PaymentSubType.CURRENT_BALANCE
				)
				val statementOption = CreditPaymentBottomSheetUIModel(
					titleParam = resourceProvider.getString(
						R.string.credit_make_a_payment_has_funding_remaining_statement_value,
						BigDecimal(statementBalance.toString()).formatToUSCurrency()
					),
					subtitleParam = resourceProvider.getString(
						R.string.credit_make_a_payment_has_funding_remaining_statement_description
					),
					paymentSubType = PaymentSubType.STATEMENT,
					isSelected = selectedPaymentAmountType == PaymentSubType.STATEMENT
				)
				val minimumOption = CreditPaymentBottomSheetUIModel(
					titleParam = getPaymentDuePaymentOptionTitle(),
					spannableSubtitle = getPaymentDuePaymentOptionSubtitle(),
					paymentSubType = PaymentSubType.MINIMUM,
					isSelected = selectedPaymentAmountType == PaymentSubType.MINIMUM
				)
				val customOption = CreditPaymentBottomSheetUIModel(
					titleParam = resourceProvider.getString(R.string.credit_make_a_payment_has_funding_custom_amount),
					subtitleParam = resourceProvider.getString(
						R.string.credit_make_a_payment_has_funding_custom_amount_description
					),
					paymentSubType = PaymentSubType.CUSTOM,
					isSelected = selectedPaymentAmountType == PaymentSubType.CUSTOM
				)
				// Amount options are only offered when there is something to pay; the current balance only for today
				val options = mutableListOf<CreditPaymentBottomSheetUIModel>().apply {
					add(titleOption)
					// Example: current 120.50, statement 0, minimum 0 with the due date selected
					// gives only the heading and the custom option; switching the date to today
					// adds the current balance option.
					if (currentBalance > 0 && selectedPaymentDateType == PaymentSubType.TODAY) {
						add(currentBalanceOption)
					}
					if (statementBalance > 0) {
						add(statementOption)
					}
					if (minimumDue > 0) {
						add(minimumOption)
					}
					add(customOption)
				}
				// All three amounts are sent even when their options were filtered out, together
				// with the current amount selection.
				emitSideEffect(
					CreditMakeAPaymentHasFundingSideEffect.OpenAmountOptionsBottomSheet(
						uiModel = CreditPaymentUiModel.PaymentAmount(
							currentBalanceAmount = currentBalance,
							statementAmount = statementBalance,
							minimumAmount = minimumDue,
							options = options
						),
						paymentSubTypeSelected = selectedPaymentAmountType,
					)
				)
			}
			is CreditMakeAPaymentHasFundingUserAction.SelectPaymentDateTapped -> {
				// Without a known due date the tap does nothing, and no sheet is emitted.
				if (paymentDueDate.isNotNull()) {
					val options = mutableListOf<CreditPaymentBottomSheetUIModel>().apply {
						this.add(
							CreditPaymentBottomSheetUIModel(
								true,
								subtitleParam = resourceProvider.getString(
									R.string.credit_make_a_payment_has_funding_select_date
								)
							)
						)
						// The due-date option appears only when scheduled payments are enabled;
						// pay today is always listed.
						if (creditAccountDataCache.isPaymentsScheduledEnabled()) {
							this.add(
								CreditPaymentBottomSheetUIModel(
									titleParam = resourceProvider.getString(
										R.string.credit_make_a_payment_has_funding_payment_due_date
									),
									subtitleParam = paymentDueDateFormatted ?: "",
									paymentSubType = PaymentSubType.DUE_DATE,
									isSelected = selectedPaymentDateType == PaymentSubType.DUE_DATE
								)
							)
						}
						this.add(
							CreditPaymentBottomSheetUIModel(
								titleParam = resourceProvider.getString(R.string.credit_make_a_payment_has_funding_pay_today),
								subtitleParam = payTodayFormatted,
								paymentSubType = PaymentSubType.TODAY,
								isSelected = selectedPaymentDateType == PaymentSubType.TODAY
							)
						)
					}

					emitSideEffect(
						CreditMakeAPaymentHasFundingSideEffect.OpenDateOptionsBottomSheet(
							CreditPaymentUiModel.PaymentDate(
								dueDate = paymentDueDateFormatted ?: "",
								payToday = payTodayFormatted,
								options = options,
							)
						)
					)
				}
			}
			is CreditMakeAPaymentHasFundingUserAction.SelectBankAccountTapped -> {
				val options = mutableListOf<CreditPaymentBottomSheetUIModel>().apply {
					this.add(
						CreditPaymentBottomSheetUIModel(
							true,
							subtitleParam = resourceProvider.getString(
								R.string.credit_make_a_payment_has_funding_select_bank_account
							)
						)
					)
					// Each account becomes one option in list order; the selection flag is passed
					// in two positional slots, and the account id rides along, so a tap can be
					// mapped back to the account.
					this.addAll(bankAccounts.map {
						CreditPaymentBottomSheetUIModel(
							false,
							it.bankName,
							resourceProvider.getString(
								R.string.credit_make_a_payment_has_funding_ending_value,
								it.cardEnding
							),
							null,
							it.id == selectedBankAccountId,
							it.id == selectedBankAccountId,
							PaymentSubType.BANK,
							it.id
						)
					})
				}
				// This local shadows the field, but `map` returns the same BankAccount objects, so
				// setting `isSelected` also changes the accounts held in the field list.
				val bankAccounts = bankAccounts.map {
					it.isSelected = it.id == selectedBankAccountId
					it
				}

				emitSideEffect(
					CreditMakeAPaymentHasFundingSideEffect.OpenBankOptionsBottomSheet(
						CreditPaymentUiModel.BankAccounts(
							bankAccounts = bankAccounts,
							options = options
						)
					)
				)
			}
			is CreditMakeAPaymentHasFundingUserAction.BottomSheetOptionTapped -> {
				// Routes on the tapped option's subtype; heading entries and any other subtype
				// change no selection.
				when (action.uiModel.paymentSubType) {
					PaymentSubType.CURRENT_BALANCE,
					PaymentSubType.STATEMENT,
					PaymentSubType.MINIMUM,
					PaymentSubType.CUSTOM -> handleBottomSheetPaymentAmountAction(action)
					PaymentSubType.DUE_DATE,
					PaymentSubType.TODAY -> handleBottomSheetPaymentDateAction(action)
					PaymentSubType.BANK -> {
						// A BANK option without an id keeps the previous account.
						selectedBankAccountId = action.uiModel.bankAccountId ?: selectedBankAccountId
						updateState {
							copy(selectedBankAccount = bankAccounts.firstOrNull { it.id == selectedBankAccountId })
						}
					}
					else -> {}
				}
				// Recomputed after every tap and followed by a dismiss. For CUSTOM this happens
				// while the custom screen is being opened, and the button state stays unchanged
				// until the amount returns.
				updateState { copy(enableConfirmButton = isConfirmButtonEnabled()) }
				emitSideEffect(CreditMakeAPaymentHasFundingSideEffect.DismissBottomSheet)
			}
			is CreditMakeAPaymentHasFundingUserAction.OneTimePaymentTextTapped -> {
				navigateToGenericTitleDescription()
			}
			is CreditMakeAPaymentHasFundingUserAction.ConfirmPaymentTapped -> creditAccountDataCache.getCardLastFour()?.let {
				navigateToPaymentReview(it)
			}
			is CreditMakeAPaymentHasFundingUserAction.UpdateCustomAmount -> {
				// Both fields are set before `updateState`, because the lambda's
				// `isConfirmButtonEnabled` call reads them; the maximum goes into the state as
				// well, so the UI can compare against it.
				selectedPaymentAmountType = PaymentSubType.CUSTOM
				selectedAmount = action.amount
				updateState {
					copy(
						selectedPaymentAmount = CreditPaymentUiModel.PaymentAmount(
							paymentSubType = PaymentSubType.CUSTOM,
							maxCustomAmount = maximumCustomAmount,
							customAmount = action.amount
						),
						enableConfirmButton = isConfirmButtonEnabled()
					)
				}
			}
			is CreditMakeAPaymentHasFundingUserAction.TryAgainTapped -> {
				loadData()
			}
			is CreditMakeAPaymentHasFundingUserAction.PaymentSettingsTextTapped -> {
				emitSideEffect(CreditMakeAPaymentHasFundingSideEffect.NavigateToPaymentSettings)
			}
		}
	}

	/**
	 * Shows a loading toast and fetches the disclosure copy, then hides the toast and navigates
	 * with the one-time-payment text. On failure the handler hides the toast and reports the error
	 * as a POST failure.
	 */
	private fun navigateToGenericTitleDescription() {
		emitSideEffect(CreditMakeAPaymentHasFundingSideEffect.ShowLoadingToast)
		val handler = CoroutineExceptionHandler { _, exception ->
			emitSideEffect(CreditMakeAPaymentHasFundingSideEffect.HideLoadingToast)
			emitError(
				creditApiErrorHandler.convertToUiError(
					throwable = exception,
					httpMethod = HttpMethod.POST
				)
			)
		}
		viewModelScope.launch(handler) {
			val data = creditAccountDataCache.getFccCopy()
			emitSideEffect(CreditMakeAPaymentHasFundingSideEffect.HideLoadingToast)
			emitSideEffect(CreditMakeAPaymentHasFundingSideEffect.NavigateToGenericTitleDescription(
				data.paymentAuthOneTimePayment
			))
		}
	}

	/**
	 * Uses `BigHelper.formatWithDecimals` instead of the currency formatter used by the other
	 * options.
	 */
	private fun getPaymentDuePaymentOptionTitle(): String = resourceProvider.getString(
		R.string.credit_make_a_payment_has_funding_minimum_payment_value,
		BigHelper.formatWithDecimals(BigDecimal(minimumDue.toString()))
	)

	/**
	 * When the due date has passed, two spannables are joined: the next due date with the minimum,
	 * then the past-due balance in red. Missing summary values reach the format strings as null.
	 */
	private fun getPaymentDuePaymentOptionSubtitle(): Spannable = if (paymentDueHasPast()) {
		listOf(
			resourceProvider.getString(
				R.string.credit_make_a_payment_has_funding_minimum_payment_with_payment_due_description1,
				paymentSummary?.nextPaymentDue?.toDate()?.formatToAbbreviatedMonthAndDayOfWeek(),
				BigDecimal(minimumDue.toString()).formatToUSCurrency()
			).toSpannable(),
			resourceProvider.getString(
				R.string.credit_make_a_payment_has_funding_minimum_payment_with_payment_due_description2,
				paymentSummary?.pastDueBalance?.let {
					BigDecimal(it.toString()).formatToUSCurrency()
				}
			).toSpannable().withColor(Color.RED)
		).build()
	} else {
		resourceProvider.getString(
			R.string.credit_make_a_payment_has_funding_minimum_payment_description
		).toSpannable()
	}

	/**
	 * Defers to the domain rule once a summary is loaded, and is false before that.
	 */
	private fun paymentDueHasPast() = paymentSummary?.let {
		creditPaymentsDomain.paymentDueHasPast(it)
	} ?: false

	private fun navigateToPaymentReview(cardLastFour: String) {
		// Resolved before the coroutine starts; if no account matches, the review gets empty name
		// and last-four strings. The remaining selections are read after the copy fetch returns.
		val bankAccount = bankAccounts.firstOrNull { it.id == selectedBankAccountId }
		emitSideEffect(CreditMakeAPaymentHasFundingSideEffect.ShowLoadingToast)
		val handler = CoroutineExceptionHandler { _, exception ->
			emitSideEffect(CreditMakeAPaymentHasFundingSideEffect.HideLoadingToast)
			emitError(
				creditApiErrorHandler.convertToUiError(
					throwable = exception,
					httpMethod = HttpMethod.POST
				)
			)
		}
		viewModelScope.launch(handler) {
			val data = creditAccountDataCache.getFccCopy()
			emitSideEffect(CreditMakeAPaymentHasFundingSideEffect.HideLoadingToast)
			emitSideEffect(
				CreditMakeAPaymentHasFundingSideEffect.NavigateToPaymentReview(
					paymentData = CreditReviewPaymentData(
						cardLastFour = cardLastFour,
						paymentType = selectedPaymentAmountType,
						paymentAmount = selectedAmount,
						paymentDate = getSelectedPaymentDate(),
						paymentDateType = selectedPaymentDateType,
						foundingSourceId = selectedBankAccountId,
						paymentMethodName = bankAccount?.bankName ?: "",
						paymentMethodLastFour = bankAccount?.cardEnding ?: "",
						autoPay = paymentSummary?.autoPay
					),
					actionDisclaimerPartOne = data.paymentAuthPayReviewDisclaimerPartOne,
					actionDisclaimerPartTwo = data.paymentAuthPayReviewDisclaimerPartTwo
				)
			)
		}
	}

	/**
	 * Example: account 7 with CUSTOM 50 and a maximum of 120 passes; CUSTOM 150 or account 0
	 * fails; an amount type of NONE fails even if an amount is still stored.
	 */
	internal fun isConfirmButtonEnabled(): Boolean {
		return selectedBankAccountId > 0 && selectedPaymentAmountIsValid() && selectedPaymentTypeIsValid() && selectedPaymentDateIsValid()
	}

	private fun selectedPaymentTypeIsValid(): Boolean {
		return selectedPaymentAmountType == PaymentSubType.CURRENT_BALANCE
				|| selectedPaymentAmountType == PaymentSubType.STATEMENT
				|| selectedPaymentAmountType == PaymentSubType.MINIMUM
				|| selectedPaymentAmountType == PaymentSubType.CUSTOM
	}

	private fun selectedPaymentDateIsValid() = selectedPaymentDateType == PaymentSubType.DUE_DATE || selectedPaymentDateType == PaymentSubType.TODAY

	/**
	 * Only custom amounts are range-checked, to more than 0 and at most `maximumCustomAmount`.
	 * Preset types pass here, and NONE is rejected by `selectedPaymentTypeIsValid` instead.
	 */
	private fun selectedPaymentAmountIsValid() = if (selectedPaymentAmountType == PaymentSubType.CUSTOM) {
		if (selectedAmount.isNotNull() && selectedAmount!! > 0.0 && selectedAmount!! <= maximumCustomAmount) {
			true
		} else {
			false
		}
	} else {
		true
	}

	/**
	 * Shows the shimmer and hides the warning, then makes four calls in sequence. If any of them
	 * throws, the handler swaps the shimmer for the warning banner and every cached field keeps
	 * its previous value; TryAgainTapped repeats the whole load.
	 */
	private fun loadData() {
		updateState { copy(showShimmerLoader = true, showWarningBanner = false) }
		val handler = CoroutineExceptionHandler { _, _ ->
			updateState { copy(showShimmerLoader = false, showWarningBanner = true) }
		}
		viewModelScope.launch(handler) {
			val fundingSources = creditPaymentsRepository.fundingSources()
			val accountSummary =creditAccountDataCache.accountSummary()
			val paymentsSummary = creditPaymentsRepository.paymentsSummary()
			val fccCopy = creditAccountDataCache.getFccCopy()
			updateState {
				copy(
					showShimmerLoader = false,
					showWarningBanner = false,
					confirmDisclaimerLabelPartOne = fccCopy.paymentAuthPayReviewDisclaimerPartOne,
					confirmDisclaimerLabelPartTwo = fccCopy.paymentAuthPayReviewDisclaimerPartTwo
				)
			}
			// Must be stored before `minimumDue` is chosen below, because `paymentDueHasPast`
			// reads this field.
			paymentSummary = paymentsSummary

			// Clearing first stops a retry or a repeated ViewScreen from duplicating accounts.
			bankAccounts.clear()
			bankAccounts.addAll(fundingSources.fundingSources.map { bankFundingSource ->
				return@map BankAccount(
					bankFundingSource.id,
					bankFundingSource.name,
					bankFundingSource.lastFour,
					bankFundingSource.isPreferred
				)
			})
			currentBalance = accountSummary.currentBalance
			statementBalance = accountSummary.remainingStatementBalance
			maximumCustomAmount = accountSummary.currentBalance
			// Once the due date has passed, the minimum comes from the payment summary
			minimumDue = if (paymentDueHasPast()) {
				paymentsSummary.remainingMinPaymentDue
			} else {
				accountSummary.remainingMinPaymentDue
			}
		}
	}

	/**
	 * Returns the date submitted for review: the stored due date, or the current moment for TODAY.
	 * Any other type, or a missing due date, falls back to EMPTY_DATE.
	 */
	private fun getSelectedPaymentDate() = when (selectedPaymentDateType) {
		PaymentSubType.DUE_DATE -> paymentDueDate ?: EMPTY_DATE
		PaymentSubType.TODAY -> payToday
		else -> { EMPTY_DATE }
	}
}
