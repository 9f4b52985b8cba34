/*
 * Drives the screen shown after an authorized user is added: once arguments arrive it logs one
 * analytics event and fills a view state with either personalised or generic texts, and on close
 * it queues navigation plus a toast. State and one-off events reach the UI together through
 * uiState. onArgumentsInitialized must run before clickClose, or the click sees null data and a
 * false flag.
 */
package me.greenlight.credit.ui.cardisontheway

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import me.greenlight.credit.R
import me.greenlight.credit.ui.viewmodel.CreditViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.core.data.credit.account.CreditRole
import me.greenlight.platform.foundation.Analytics

class CardIsOnTheWayViewModel @Inject constructor(
    private val analytics: Analytics,
    private val resourceProvider: ResourceProvider
) : CreditViewModel() {

    /**
     * Null when the argument is absent; every later step then takes the generic path.
     */
    private var cardIsOnTheWayData: CardIsOnTheWayData? = null
    private var isFullCreditLimit = false

    private val _uiState = MutableStateFlow(CardIsOnTheWayViewState())
    /**
     * Each queued event is merged into the latest state, and events of any other type become null,
     * so the screen only sees its own events.
     */
    val uiState: StateFlow<CardIsOnTheWayViewState> =
        _uiState.combineWithEventQueue { state, event ->
            state.copy(uiEvent = event as? CardIsOnTheWayEvent)
        }

    override fun onArgumentsInitialized() {
        // A missing flag counts as false, which sends clickClose to credit home instead of family
        // spending.
        isFullCreditLimit =
            optionalArgument("TransactionDetailsFragment.ARG_IS_FULL_CREDIT_LIMIT") ?: false
        cardIsOnTheWayData =
            optionalArgument("CardIsOnTheWayFragment.ARG_CARD_IS_ON_THE_WAY_DATA")
        // Runs last because init reads cardIsOnTheWayData, which must already be set.
        init()
    }

    private fun init() {
        val memberType = cardIsOnTheWayData?.userRole
        val name = cardIsOnTheWayData?.firstName.orEmpty()
        // Logged even without data, in which case the role maps to non_GL and the name is an empty
        // string.
        logAddAuthUserMemberType(memberType, name)

        cardIsOnTheWayData?.let {
            _uiState.value =
                CardIsOnTheWayViewState(
                    title = resourceProvider.getString(
                        R.string.card_is_on_the_way_auth_user_title, it.firstName
                    ),
                    actionLabel = resourceProvider.getString(R.string.card_is_on_the_way_auth_user_action_label),
                    cardArriveSoonTitle = resourceProvider.getString(
                        R.string.card_is_on_the_way_arrive_soon_auth_user_title
                    )
                )
        } ?: run {
            // With no data the screen uses generic texts and a plain close label.
            _uiState.value =
                CardIsOnTheWayViewState(
                    title = resourceProvider.getString(R.string.card_is_on_the_way_title),
                    actionLabel = resourceProvider.getString(R.string.close),
                    cardArriveSoonTitle = resourceProvider.getString(R.string.card_is_on_the_way_arrive_soon_title),
                )
        }
    }

    @Suppress("MagicNumber")
    fun clickClose() {
        // Events go out in a fixed order: clear the back stack, then navigate, then show the
        // toast.
        emitUiEvent(CardIsOnTheWayEvent.ClearBackStack)

        if (isFullCreditLimit) {
            // Without data the id falls back to -1, so family spending still gets a value.
            val id = cardIsOnTheWayData?.id ?: -1

            emitUiEvent(CardIsOnTheWayEvent.NavigateToFamilySpending(id))
        } else {
            emitUiEvent(CardIsOnTheWayEvent.NavigateToCreditHome)
        }

        emitUiEvent(
            CardIsOnTheWayEvent.ShowToast(
                resourceProvider.getString(R.string.add_authorized_user_success_message, cardIsOnTheWayData?.firstName)
            )
        )
    }

    private fun logAddAuthUserMemberType(creditRole: CreditRole?, name: String) {
        val properties = mapOf(
            "member_type" to getMemberTypeFromCreditRole(creditRole),
            "name" to name
        )

        analytics.logEvent(CREDIT_AUTH_USER_ADDED, properties)
    }

    private fun getMemberTypeFromCreditRole(role: CreditRole?): String {
        // Null and any role not listed fall into else and, like AUTHORIZED_UNLINKED_USER, log as
        // non_GL.
        return when (role) {
            CreditRole.AUTHORIZED_UNLINKED_USER -> "non_GL"
            CreditRole.AUTHORIZED_APPROVER -> "secondary_adult"
            CreditRole.AUTHORIZED_CHILD -> "child"
            CreditRole.PRIMARY_ACCOUNT_HOLDER -> "primary_adult"
            else -> "non_GL"
        }
    }

    companion object {
        const val CREDIT_AUTH_USER_ADDED = "Credit Auth User Added"
    }
}
