/*
 * Loads the account's users once arguments are available, keeps the authorized approvers as
 * checkable items in a state flow, and writes each item's checked flag back as a family-view
 * permission when changes are confirmed. Screen state lives in _state and is exposed merged with
 * queued UI events, while toasts and navigation are sent as events. Toggling an item changes only
 * local state. Nothing is sent until confirmChanges runs, which disables the screen while requests
 * are in flight.
 */
package me.greenlight.credit.ui.familypermissions

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import me.greenlight.common.extensions.isTrue
import me.greenlight.credit.R
import me.greenlight.credit.data.models.CreditRole
import me.greenlight.credit.data.models.UpdateUserBody
import me.greenlight.credit.data.models.UpdateUserPermissions
import me.greenlight.credit.data.models.UserResponse
import me.greenlight.credit.data.repository.CreditAccountRepository
import me.greenlight.credit.ui.viewmodel.CreditViewModel
import me.greenlight.ui.util.UiMessage

class EnableFamilyViewViewModel @Inject constructor(
    private val creditAccountRepository: CreditAccountRepository
) : CreditViewModel() {

    private val _state = MutableStateFlow(EnableFamilyViewState())
    /**
     * Any queued event that is not an EnableFamilyViewEvent becomes null in the exposed state.
     */
    val state: StateFlow<EnableFamilyViewState> = _state.combineWithEventQueue { state, event ->
        state.copy(uiEvent = event as? EnableFamilyViewEvent)
    }

    override fun onArgumentsInitialized() {
        fetchAuthorizedApprovers()
    }

    fun confirmChanges() {
        emitUiEvent(EnableFamilyViewEvent.ShowLoadingToast)
        _state.update { it.copy(enabled = false) }
        // Re-enables the screen if any update fails, so the user can retry.
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            emitUiEvent(EnableFamilyViewEvent.ShowErrorToast)
            _state.update { it.copy(enabled = true) }
        }

        viewModelScope.launch(exceptionHandler) {
            // Updates are sent one at a time, so a failure partway leaves the earlier updates
            // already sent.
            _state.value.authorizedApprovers.forEach { item ->
                creditAccountRepository.updateCreditUser(
                    creditUserId = item.id,
                    updates = UpdateUserBody(
                        permissions = UpdateUserPermissions(item.checked)
                    )
                )
            }

            _state.update { it.copy(enabled = true) }
            // The success text depends only on the first approver's checked flag.
            emitUiEvent(EnableFamilyViewEvent.ShowSuccessToast(buildSuccessMessageBasedOnPermission(_state.value.authorizedApprovers.first())))
            emitUiEvent(EnableFamilyViewEvent.NavigateToFamilySpending)
        }
    }

    fun retryLoading() = fetchAuthorizedApprovers()

    fun changeAuthorizedApproverState(userId: Int, checked: Boolean) {
        _state.update { viewState ->
            val list = viewState.authorizedApprovers.toMutableList()
            val idx = list.indexOfFirst { it.id == userId }
            if (idx >= 0) {
                val item = list[idx].copy(checked = checked)
                list.removeAt(idx)
                list.add(idx, item)
            }

            viewState.copy(authorizedApprovers = list)
        }
    }

    private fun fetchAuthorizedApprovers() {
        // Both outcomes below replace the whole state, which clears loading and resets enabled.
        _state.update { it.copy(loading = true) }
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            _state.value = EnableFamilyViewState(
                error = true
            )
        }) {
            with(creditAccountRepository.getAccountUsers()) {
                _state.value = EnableFamilyViewState(
                    authorizedApprovers = buildAuthorizedApproversItems(results)
                )
            }
        }
    }

    private fun buildAuthorizedApproversItems(users: List<UserResponse>) =
        filterByTargetedUser(getAuthorizedApprovers(users))
            .map { user ->
                AuthorizedApproverItem(
                    id = user.id,
                    image = UserImage(
                        imageUrl = user.imageUrl.orEmpty(),
                        userFirstName = user.firstName
                    ),
                    name = user.firstName,
                    cardNumber = "••••${user.card?.lastFour.orEmpty()}",
                    checked = user.permissions?.familyView.isTrue()
                )
            }

    private fun getAuthorizedApprovers(users: List<UserResponse>) =
        users.filter { it.creditRole == CreditRole.AUTHORIZED_APPROVER }

    private fun filterByTargetedUser(users: List<UserResponse>): List<UserResponse> {
        val optionalArgument = optionalArgument<Int>("EnableFamilyViewFragment.CREDIT_USER_ID")
        // With an argument of 42, only user 42 is kept, or none if that user is not an approver.
        // Without an argument, every approver is kept.
        return optionalArgument?.let {
            users.filter {
                it.id == optionalArgument
            }
        } ?: users
    }

    private fun buildSuccessMessageBasedOnPermission(authorizedApprover: AuthorizedApproverItem) =
        UiMessage(
            when (authorizedApprover.checked) {
                true -> R.string.enable_family_view_success_on
                false -> R.string.enable_family_view_success_off
            },
            authorizedApprover.name
        )
}
