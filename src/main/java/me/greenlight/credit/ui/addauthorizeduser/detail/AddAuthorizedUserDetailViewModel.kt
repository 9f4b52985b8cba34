/*
 * Drives a form for adding an authorized user to a credit account. It fills the fields from
 * optional navigation data, loads the primary holder's mailing address and the cached credit
 * limit, and on confirm validates the input and posts the new user. All screen state lives in one
 * MutableStateFlow that each handler copies and updates, while one-shot events such as navigation
 * and error toasts reach the screen as the uiEvent of the exposed state. The userData field is
 * shared: spendLimitClick may create it, setSpendLimit replaces it, and the final request reads
 * its glUserId and spendLimit.
 */
package me.greenlight.credit.ui.addauthorizeduser.detail

import me.greenlight.common.extensions.isValidDOB
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import me.greenlight.common.extensions.DateExt.isValidDOB
import me.greenlight.common.extensions.formatToNoDecimalUSCurrency
import me.greenlight.common.extensions.getDOB
import me.greenlight.common.extensions.isNotNull
import me.greenlight.common.extensions.isNull
import me.greenlight.common.utils.StringUtils
import me.greenlight.credit.R
import me.greenlight.credit.data.api.CreditApiErrorHandler
import me.greenlight.credit.data.models.AccountHolderResponse
import me.greenlight.credit.data.models.AddAuthorizedUserRequest
import me.greenlight.credit.data.models.CreditRole
import me.greenlight.credit.data.repository.CreditAccountRepository
import me.greenlight.credit.data.utils.AccountDataCache
import me.greenlight.credit.data.utils.HttpMethod
import me.greenlight.credit.ui.addauthorizeduser.AddAuthorizedUserData
import me.greenlight.credit.ui.viewmodel.CreditViewModel
import me.greenlight.platform.arch.ResourceProvider
import org.threeten.bp.LocalDate

class AddAuthorizedUserDetailViewModel @Inject constructor(
    private val accountRepository: CreditAccountRepository,
    private val resourceProvider: ResourceProvider,
    private val creditApiErrorHandler: CreditApiErrorHandler,
    private val accountDataCache: AccountDataCache
) :
    CreditViewModel() {

    /**
     * Null when the screen opens without data, which makes getTitle and getSubtitle pick the
     * new-user strings.
     */
    private var userData: AddAuthorizedUserData? = null

    private val _uiState: MutableStateFlow<AddAuthorizedUserDetailViewState> =
        MutableStateFlow(AddAuthorizedUserDetailViewState())

    /**
     * Each emitted state carries the latest queued event, and an event of any other type becomes a
     * null uiEvent.
     */
    val uiState: StateFlow<AddAuthorizedUserDetailViewState> = _uiState.combineWithEventQueue { state, event ->
        state.copy(uiEvent = event as? AddAuthorizedUserDetailEvent)
    }

    /**
     * Stays 0.0 until fetchInitialData has read the cache, so labels and the chooser built before
     * then see a zero limit.
     */
    private var creditAccountLimit: Double? = 0.0

    override fun onArgumentsInitialized() {
        // The argument may be absent, and every field below then falls back to an empty string.
        userData = optionalArgument<AddAuthorizedUserData>("AddAuthorizedUserDetailFragment.DATA")

        _uiState.update {
            // Initials take the uppercased first letter, so a first name starting with "a" gives
            // "A". The form is read-only only for a glUserId that is present and non-zero, so an
            // id of 0 leaves it editable.
            it.copy(
                firstName = userData?.firstName ?: "",
                lastName = userData?.lastName ?: "",
                imageUrl = userData?.imageUrl ?: "",
                initials = userData?.firstName?.first()?.toString()?.uppercase() ?: "",
                // The date field takes the digits alone and shows its own slashes.
                dob = userData?.dob?.filter { it.isDigit() } ?: "",
                isReadOnly = userData?.glUserId.isNotNull() && userData?.glUserId != 0
            )
        }

        fetchInitialData()
    }

    fun authUserDetailInfoDismissed() {
        _uiState.update { it.copy(showAuthUserDetailInfo = false) }
    }

    fun authUserDetailInfoClicked() {
        _uiState.update { it.copy(showAuthUserDetailInfo = true) }
    }

    fun firstNameValueChanged(value: String) {
        _uiState.update { it.copy(firstName = value) }
    }

    fun lastNameValueChanged(value: String) {
        _uiState.update { it.copy(lastName = value) }
    }

    fun dobValueChanged(value: String) {
        _uiState.update { it.copy(dob = value) }
    }

    fun setSpendLimit(value: Int) {
        // When userData is still null it stays null, and only the label changes.
        userData = userData?.copy(spendLimit = value)

        _uiState.update {
            it.copy(spendLimit = getSpendLimitLabel(value))
        }
    }

    fun fetchInitialData() {
        // Clearing the error flag lets a retry replace the full-screen error with the loader.
        _uiState.update { it.copy(showLoading = true, showFullScreenError = false) }

        // A failure in the fetch or the cache read skips the state update below and swaps the
        // loader for the full-screen error.
        val errorHandler = CoroutineExceptionHandler { _, throwable ->
            _uiState.update { it.copy(showLoading = false, showFullScreenError = true) }
        }

        viewModelScope.launch(errorHandler) {
            val data = accountRepository.fetchPrimaryAccountHolder()
            // Read before the label is built, so getSpendLimitLabel compares against the fetched
            // limit.
            creditAccountLimit = accountDataCache.getCreditLimit()
            val addressLine1 = data.mailingAddress.addressLine1

            _uiState.update {
                it.copy(
                    title = getTitle(),
                    subtitle = getSubtitle(),
                    addressTitle = addressLine1,
                    addressSubtitle = getSubtitleAddress(data),
                    spendLimit = getSpendLimitLabel(userData?.spendLimit),
                    showLoading = false,
                    showFullScreenError = false
                )
            }
        }
    }

    private fun getSubtitleAddress(data: AccountHolderResponse): String {
        // The trim removes the leading space left by an empty addressLine2. For example, "" with
        // city C, state S and code P gives "C, S, P".
        return "${data.mailingAddress.addressLine2} ${data.mailingAddress.city}, ${data.mailingAddress.state}, ${data.mailingAddress.postalCode}"
            .trim()
    }

    private fun getTitle(): String {
        return if (userData.isNull()) {
            resourceProvider.getString(R.string.add_authorized_user_detail_new_user_title)
        } else {
            resourceProvider.getString(R.string.add_authorized_user_detail_title)
        }
    }

    private fun getSubtitle(): String {
        return if (userData.isNull()) {
            resourceProvider.getString(R.string.add_authorized_user_detail_new_user_subtitle)
        } else {
            resourceProvider.getString(R.string.add_authorized_user_detail_subtitle)
        }
    }

    // No limit, or a limit equal to the account's credit limit, is shown as full access
    private fun getSpendLimitLabel(value: Int?): String {
        // The credit limit is truncated to Int before comparing, so a limit of 1500.75 makes a
        // chosen 1500 count as full access.
        return if (value == null || value == creditAccountLimit?.toInt()) {
            resourceProvider.getString(
                R.string.add_authorized_user_detail_spend_limit_full_access_label,
                creditAccountLimit?.toInt()?.formatToNoDecimalUSCurrency()
            )
        } else {
            value.formatToNoDecimalUSCurrency()
        }
    }

    fun confirmClick() {
        // A failed validation has already written its error label into the state, and nothing is
        // sent.
        if (!validateUserInput()) return

        val uiState = _uiState.value
        // The form keeps the date as digits, and getDOB turns them into the LocalDate the request
        // needs.
        addAuthorizedUser(uiState.firstName, uiState.lastName, uiState.dob.getDOB())
    }

    fun spendLimitClick() {
        val data = _uiState.value

        // For a new user, the current form values are captured so the chooser can show them. An
        // existing userData is kept as it is, so later name edits do not reach it, though the
        // request still reads the names from the form.
        if (userData == null) {
            userData = AddAuthorizedUserData(
                firstName = data.firstName,
                lastName = data.lastName,
                userRole = CreditRole.AUTHORIZED_UNLINKED_USER,
                dob = data.dob
            )
        }

        userData?.let {
            emitUiEvent(
                AddAuthorizedUserDetailEvent.NavigateToSpendLimitChooser(
                    it,
                    creditAccountLimit ?: 0.0
                )
            )
        }
    }

    private fun addAuthorizedUser(firstName: String, lastName: String, dob: LocalDate?) {
        // The continue button stays disabled until the request ends, which blocks repeated
        // submissions.
        _uiState.update { it.copy(showActionLoading = true, isContinueButtonEnable = false) }

        // The error is converted in the context of a POST, and the generic string is used when it
        // has no message.
        val errorHandler = CoroutineExceptionHandler { _, throwable ->
            _uiState.update { it.copy(showActionLoading = false, isContinueButtonEnable = true) }
            val error = creditApiErrorHandler.convertToUiError(throwable, HttpMethod.POST)
            emitUiEvent(
                AddAuthorizedUserDetailEvent.ShowErrorToast(
                    message = error.message ?: resourceProvider.getString(R.string.generic_error)
                )
            )
        }

        viewModelScope.launch(errorHandler) {
            // For a new user, glUserId is null, and spendLimit is null unless a limit was chosen
            // through setSpendLimit.
            val response = accountRepository.addAuthorizedUser(
                AddAuthorizedUserRequest(
                    glUserId = userData?.glUserId,
                    firstName = firstName,
                    lastName = lastName,
                    dob = dob,
                    spendLimit = userData?.spendLimit
                )
            )

            _uiState.update { it.copy(showActionLoading = false, isContinueButtonEnable = true) }
            // The new user's id from the response goes with the navigation event.
            emitUiEvent(AddAuthorizedUserDetailEvent.NavigateToFamilySpendingWithConfirmation(response.id))
        }
    }

    private fun validateUserInput(): Boolean {
        val uiState = _uiState.value

        // Checks stop at the first failing field, and each branch clears only the errors of
        // earlier fields. For example, an empty last name clears firstNameError but leaves any old
        // dobError in place.
        if (uiState.firstName.isEmpty()) {
            _uiState.update { it.copy(firstNameError = resourceProvider.getString(R.string.add_authorized_user_name_error_label)) }
            return false
        } else if (uiState.lastName.isEmpty()) {
            _uiState.update {
                it.copy(
                    firstNameError = "",
                    lastNameError = resourceProvider.getString(R.string.add_authorized_user_name_error_label)
                )
            }
            return false
        } else if (!uiState.dob.isValidDOB() || StringUtils.stripNonNumber(uiState.dob)?.length ?: 0 < MIN_DOB_LENGTH) {
            _uiState.update {
                it.copy(
                    firstNameError = "",
                    lastNameError = "",
                    dobError = resourceProvider.getString(R.string.add_authorized_user_dob_error_label)
                )
            }
            return false
        }

        // All three fields passed, so every error label is cleared.
        _uiState.update { it.copy(firstNameError = "", lastNameError = "", dobError = "") }
        return true
    }

    companion object {
        /**
         * Fewest digits a date of birth may have after non-digits are stripped.
         */
        private const val MIN_DOB_LENGTH = 8
    }
}
