/*
 * Turns an avatar, user and social profile triple into a Publisher that emits either one
 * StartChildModule state for the held child or nothing. It finds the child by id among the user's
 * children and builds the state only when that entry has a card. The card passed on comes from
 * that entry, while the card number comes from the held child.
 */
package me.greenlight.domain.dashboard

import io.reactivex.Flowable

import org.reactivestreams.Publisher

import me.greenlight.domain.dashboard.DashboardState.StartChildModule
import me.greenlight.platform.core.data.card.Card
import me.greenlight.platform.core.data.social.ProfilesListResponse
import me.greenlight.platform.core.data.user.UserAvatarResponse
import me.greenlight.platform.core.data.user.UserResponse
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.social.domain.SocialProfileStatus

class ChildCardModuleState(
    private val child: ActiveChild,
    private val childIndex: Int
) : Function1<Triple<UserAvatarResponse, UserResponse, ProfilesListResponse.SocialProfileResponse>, Publisher<out DashboardState>> {
    override fun invoke(triple: Triple<UserAvatarResponse, UserResponse, ProfilesListResponse.SocialProfileResponse>): Publisher<out DashboardState> {
        val signedUrl = triple.first
        val userResponse = triple.second
        val profile = triple.third
        var childModule: DashboardState? = null
        var card: Card? = null
        // A null user, a null children list or no id match each leave familyMember null, so the
        // result is empty.
        val familyMember = if (userResponse.user!=null && userResponse.user!!.children!=null)
            userResponse.user!!.children!!.firstOrNull() {
            it.id == child.id
        } else null

        if (familyMember != null) {
            card = familyMember.card
        }

        val socialProfileStatus = SocialProfileStatus(
            profile.url,
            profile.isEnabled
        )

        if (card != null) {
            // Read from the held child rather than the matched entry, with fixed placeholder text
            // when that child has no card.
            val cardNumber = child.card?.cardNumber ?: "No card number"
            val firstName = child.firstName
            val hisHerTheir = child.hisHerTheir
            childModule = StartChildModule(
                cardNumber,
                firstName,
                childIndex,
                hisHerTheir,
                signedUrl.signedRequest,
                card,
                socialProfileStatus
            )
        }
        // An empty Flowable completes without emitting, so no state appears for a child whose
        // entry has no card.
        return if (childModule != null) Flowable.just(childModule) else Flowable.empty<DashboardState>()
    }
}
