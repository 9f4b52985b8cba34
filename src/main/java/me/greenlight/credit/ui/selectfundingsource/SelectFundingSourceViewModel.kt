/*
 * Loads funding sources once arguments are ready, maps them to selectable bank accounts and tracks
 * the user's pick. State lives in a private flow that is exposed merged with the event queue, so
 * each emitted event rides on the state. Done and add clicks only emit events for the screen to
 * act on.
 */
package me.greenlight.credit.ui.selectfundingsource

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import me.greenlight.credit.data.repository.PaymentsRepository
import me.greenlight.credit.ui.payments.BankAccount
import me.greenlight.credit.ui.viewmodel.CreditViewModel
import me.greenlight.platform.core.data.credit.payments.FundingSource

class SelectFundingSourceViewModel @Inject constructor(
	private val paymentsRepository: PaymentsRepository
) : CreditViewModel() {

	private val _uiState = MutableStateFlow(SelectFundingSourceViewState(showLoading = true))
	val uiState: StateFlow<SelectFundingSourceViewState> = _uiState.combineWithEventQueue(
		transform = { state, event -> state.copy(uiEvent = event as? SelectFundingSourceEvent) }
	)

	override fun onArgumentsInitialized() {
		fetchFundingSources()
	}

	fun handleDoneClick() {
		val currentState = _uiState.value
		val selectedAccount = currentState.bankAccounts.find { it.isSelected }
			?: currentState.bankAccounts.first()
		emitUiEvent(
			SelectFundingSourceEvent.SetFundingSourceResult(
				fundingSourceId = selectedAccount.id
			)
		)
	}

	fun handleAddFundingSource() {
		emitUiEvent(SelectFundingSourceEvent.NavigateToAddFundingSource)
	}

	fun handleFundingSourceSelected(fundingSourceId: Int) {
		val currentState = _uiState.value
		// Accounts whose id equals the given one become selected and all others are cleared, so an
		// unknown id leaves none selected.
		val updatedAccounts = currentState.bankAccounts.map { account ->
			account.copy(isSelected = account.id == fundingSourceId)
		}
		_uiState.update { currentState.copy(bankAccounts = updatedAccounts) }
	}

	fun fetchFundingSources() {
		_uiState.update { it.copy(showLoading = true, showError = false) }

		// Any failure from the repository call lands here and switches the screen from loading to
		// error.
		val exceptionHandler = CoroutineExceptionHandler { _, _ ->
			_uiState.update { it.copy(showLoading = false, showError = true) }
		}
		viewModelScope.launch(context = exceptionHandler) {
			val fundingSourcesResp = paymentsRepository.fetchFundingSources()
			_uiState.update {
				// Builds a fresh state rather than copying, so the loading and error flags set
				// above fall back to the state's defaults.
				SelectFundingSourceViewState(
					bankAccounts = mapBankAccounts(fundingSources = fundingSourcesResp.fundingSources)
				)
			}
		}
	}

	private fun mapBankAccounts(fundingSources: List<FundingSource>): List<BankAccount> {
		// Nullable because the argument is absent when the fragment was created without an id.
		val preSelectedFundingSourceId =
			optionalArgument(key = SelectFundingSourceFragment.ARG_KEY_FUNDING_SOURCE_ID) as Int?
		val preSelectedFundingSource =
			fundingSources.find { it.id == preSelectedFundingSourceId } ?: fundingSources.first()
		return fundingSources.map {
			// A lone source is always selected and disabled. Otherwise the preselected one is
			// marked: for example, ids 3 and 7 with argument 9 select 3.
			BankAccount(
				id = it.id,
				title = it.name,
				subtitle = it.lastFour,
				isSelected = fundingSources.size == 1 || it.id == preSelectedFundingSource.id,
				isEnabled = fundingSources.size != 1
			)
		}
	}
}
