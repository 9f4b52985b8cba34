/*
 * Turns a save action into either a create or an update auto-pay request sent through the
 * repository. handleUserAction forwards SaveAutoPaySettings to saveAutoPaySettings, which converts
 * the amount and threshold text to BigDecimal and checks the minimum load only for debit. It then
 * creates when the preference id is 0 and updates otherwise. Each request emits LoadingToast
 * first, then either AutoPaySaved on success or DismissToast followed by the error on failure.
 */
package me.greenlight.settings.parent.funding.autofunding.unified.edit

import io.reactivex.disposables.CompositeDisposable
import java.math.BigDecimal
import javax.inject.Inject
import me.greenlight.common.extensions.getAmount
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.funding.autofunding.CreateAutoPayRequest
import me.greenlight.platform.core.data.funding.autofunding.UpdateAutoPayRequest
import me.greenlight.platform.refresh.repository.AutoFundingRepository
import me.greenlight.settings.parent.funding.autofunding.unified.AutoFundingDefaults
import me.greenlight.settings.parent.funding.autofunding.unified.AutoPaySettings

class EditAutoFundingViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val autoFundingRepository: AutoFundingRepository
    ) : MVIViewModel<EditAutoFundingUserAction, EditAutoFundingState, EditAutoFundingSideEffect>(EditAutoFundingState(), schedulersProvider) {

    private var disposable = CompositeDisposable()

    @ExcludeFromGeneratedCoverageReport
    override fun onCleared() {
        // Releases whatever this CompositeDisposable holds before the base class clears.
        disposable.dispose()
        super.onCleared()
    }

    override fun handleUserAction(action: EditAutoFundingUserAction, currentState: EditAutoFundingState) {
        when(action) {
            is EditAutoFundingUserAction.SaveAutoPaySettings -> {
                saveAutoPaySettings(action.isDebit, action.autoPaySettings, action.amount, action.threshold)
            }
        }
    }

    /**
     * Blank inputs become zero, so a missing threshold is sent as 0 rather than failing.
     */
    private fun saveAutoPaySettings(isDebit: Boolean, autoPaySettings: AutoPaySettings, amount: String, threshold: String = ""){
        // converting payment amount and threshold to BD
        val amountBD = convertStringToBD(amount)
        val thresholdBD = convertStringToBD(threshold)

        // Only debit saves are gated; for non-debit the amount goes unchecked and minLoadError
        // keeps its last value.
        val shouldSave = if (isDebit) {
            validateMinLoadValue(amount)
        } else {
            true
        }

        if (!shouldSave) {
            return
        }

        // An id of 0 marks settings with no stored preference yet, so they are created; any other
        // id updates that preference.
        if (autoPaySettings.autopayPreferenceId == 0){
            createAutoPaySettings(autoPaySettings.type, amountBD, thresholdBD)
        } else {
            updateAutoPaySettings(autoPaySettings.type, amountBD, thresholdBD, autoPaySettings.autopayPreferenceId)
        }

    }

    private fun validateMinLoadValue(value: String): Boolean {
        // A blank value converts to zero, so it fails whenever the minimum is above zero, which
        // sets minLoadError and stops the save.
        if (convertStringToBD(value) < AutoFundingDefaults.getMIN_DEBIT_LOAD_AMOUNT()) {
            // if value is invalid, show invalid amount error
            updateState { copy(minLoadError = true) }
            return false
        }
        // Clearing the flag removes an error left by an earlier failed attempt.
        updateState { copy(minLoadError = false) }
        return true
    }

    private fun createAutoPaySettings(type: String, amount: BigDecimal, threshold: BigDecimal) {
        emitSideEffect(EditAutoFundingSideEffect.LoadingToast)
        autoFundingRepository.createAutoPay(
            CreateAutoPayRequest(amount, type, threshold)
        )
            .subscribe({
                emitSideEffect(EditAutoFundingSideEffect.AutoPaySaved)
            }, {
                // On failure the loading toast is dismissed before the error is emitted.
                emitSideEffect(EditAutoFundingSideEffect.DismissToast)
                emitError(it)
            })
            .addToCompositeDisposable()
    }

    private fun updateAutoPaySettings(type: String, amount: BigDecimal, threshold: BigDecimal, autopayPreferenceId: Int) {
        emitSideEffect(EditAutoFundingSideEffect.LoadingToast)
        autoFundingRepository.updateAutoPay(
            UpdateAutoPayRequest(autopayPreferenceId, type, true, threshold, amount)
        )
            .subscribe({
                emitSideEffect(EditAutoFundingSideEffect.AutoPaySaved)
            }, {
                emitSideEffect(EditAutoFundingSideEffect.DismissToast)
                emitError(it)
            })
            .addToCompositeDisposable()
    }

    private fun convertStringToBD(string: String): BigDecimal {
        if (string.isBlank()) {
            return BigDecimal.ZERO
        }
        // Non-blank text goes through getAmount before parsing; if that result is not a number,
        // the BigDecimal constructor throws NumberFormatException.
        return BigDecimal(string.getAmount())
    }

}
