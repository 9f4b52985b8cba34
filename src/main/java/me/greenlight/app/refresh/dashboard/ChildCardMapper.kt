/*
 * Builds the child card state from a paired avatar and user response: it finds the user's child
 * whose id matches the given ActiveChild, reads that child's card, and packs the card number,
 * first name, index, signed request and card into one StartChildModule.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.Flowable
import io.reactivex.functions.Function
import me.greenlight.api.next.data.api.v1.response.UserAvatarResponse
import me.greenlight.api.next.data.api.v1.response.UserResponse
import me.greenlight.app.refresh.util.ActiveChild

class ChildCardMapper(val  child:ActiveChild, val childIndex:Int) : Function<Pair<UserAvatarResponse,UserResponse>, Flowable<DashboardState.StartChildModule?>> {

    override fun apply (pic: Pair<UserAvatarResponse, UserResponse>): Flowable<DashboardState.StartChildModule?> {
        val signedRequest = pic.first.signedRequest
        val user = pic.second.user
        var newState: DashboardState.StartChildModule? = null
        val selectedCard = user?.children()?.
                firstOrNull { it.id() == child.id }?.card()

        if (selectedCard!=null) {
            // The displayed number comes from the card found in the user response, with fallback
            // text when absent.
            val cardDisplay = selectedCard.cardNumber() ?: "No card number"
            newState =
                DashboardState.StartChildModule(cardDisplay,child.firstName,childIndex,signedRequest,selectedCard)
        }

        // A null user, an unmatched child or a missing card emits nothing and just completes.
        return if (newState != null) Flowable.just(newState) else Flowable.empty()
    }

}
