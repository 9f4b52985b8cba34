/*
 * Backs a form for adding a new authorized user by first name, last name and date of birth, and
 * emits a navigation event once the form is valid. Each text change copies its value into a
 * MutableStateFlow. uiState merges that flow with the base class's event queue through
 * combineWithEventQueue, so an emitted event shows up as uiEvent, and any event that is not an
 * AddSomeoneNewEvent becomes null. onActionClick validates first, and only then builds the
 * outgoing data from the current state.
 */
package me.greenlight.credit.ui.addauthorizeduser.addsomeonenew

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import me.greenlight.common.extensions.DateExt
import me.greenlight.common.utils.StringUtils
import me.greenlight.credit.R
import me.greenlight.credit.data.models.CreditRole
import me.greenlight.credit.ui.addauthorizeduser.AddAuthorizedUserData
import me.greenlight.credit.ui.viewmodel.CreditViewModel
import me.greenlight.platform.arch.ResourceProvider

class AddSomeoneNewViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider
) : CreditViewModel() {
    companion object {
        private const val MIN_DOB_LENGTH = 8
    }

    private val _uiState = MutableStateFlow(AddSomeoneNewViewState())
    val uiState: StateFlow<AddSomeoneNewViewState> =
        _uiState
            .combineWithEventQueue { state, event ->
                state.copy(uiEvent = event as? AddSomeoneNewEvent)
            }

    fun onFirstNameChange(value: String) {
        _uiState.update { it.copy(firstName = value) }
    }

    fun onLastNameChange(value: String) {
        _uiState.update { it.copy(lastName = value) }
    }

    fun onDobChange(value: String) {
        _uiState.update { it.copy(dob = value) }
    }

    // ========== VALIDATION ==========

    private fun validateUserInputAndUpdateState(): Boolean {
        with(_uiState.value) {
            // Only the first failing check sets an error. Each later branch clears the errors of
            // the fields checked before it, but leaves the error fields after it as they were.
            when {
                firstName.isEmpty() -> _uiState.update {
                    it.copy(
                        firstNameError = resourceProvider.getString(
                            R.string.add_someone_new_name_error_label
                        )
                    )
                }
                lastName.isEmpty() -> _uiState.update {
                    it.copy(
                        firstNameError = "",
                        lastNameError = resourceProvider.getString(R.string.add_someone_new_name_error_label)
                    )
                }
                // The DOB must pass isValidDOB and also hold at least 8 digits once non-digits are
                // stripped, with null counted as 0. For example, "01/02/2000" keeps 8 digits and
                // passes the length test, while "1/2/2000" keeps 6 and fails.
                !DateExt.isValidDOB(dob) || (StringUtils.stripNonNumber(dob)?.length ?: 0) < MIN_DOB_LENGTH -> {
                    _uiState.update {
                        it.copy(
                            firstNameError = "",
                            lastNameError = "",
                            dobError = resourceProvider.getString(R.string.add_someone_new_dob_error_label)
                        )
                    }
                }
                else -> {
                    _uiState.update {
                        it.copy(firstNameError = "", lastNameError = "", dobError = "")
                    }
                    // This is the only path that reports success, and it clears all three error
                    // texts first.
                    return true
                }
            }
        }

        return false
    }

    // ========== ACTIONS ==========

    fun onActionClick() {
        // Emits the event only after validation succeeds. The new user gets the
        // AUTHORIZED_UNLINKED_USER role and a null first argument, and the limit is read with
        // requireArgument under the given key.
        if (validateUserInputAndUpdateState()) {
            with(_uiState.value) {
                emitUiEvent(AddSomeoneNewEvent.NavigateToSetSpendLimit(
                    AddAuthorizedUserData(
                        null,
                        userRole = CreditRole.AUTHORIZED_UNLINKED_USER,
                        firstName = firstName,
                        lastName = lastName,
                        dob = dob
                    ),
                    requireArgument("AddSomeoneNewFragment.ARG_CREDIT_ACCOUNT_LIMIT")
                ))
            }
        }
    }
}
