/*
 * Builds a StartChildModule state from a user response for the child named in the action given at
 * construction. The card comes from the response, and the name and index come from the action.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function
import me.greenlight.api.next.data.api.v1.response.UserResponse

class OnCardSuccessChildCardMapper(
    private val action: DashboardAction.OnCardSuccess
) : Function<UserResponse, DashboardState.StartChildModule?> {

    override fun apply(it: UserResponse): DashboardState.StartChildModule? {
        // Matches children by id against the action's child. A null user, null children, no match,
        // or a matched child with no card all make apply return null.
        val card = it.user?.children()?.firstOrNull { child ->
            child.id() == action.child.id
        }?.card() ?: return null

        return DashboardState.StartChildModule(
            childAccountNumber = card.cardNumber() ?: "No card number",
            childName = action.child.firstName,
            childIndex = action.childIndex,
            source = "",
            card = card
        )
    }
}
