/*
 * Declares the profile, card, action and timestamp state kept for a child account on top of
 * ActiveUser, along with ways to fill it from a User or from another ActiveChild. The companion
 * builds an ActiveChildImpl and fills it through the three-argument setUser.
 */
package me.greenlight.app.refresh.util

import java.util.Date

import me.greenlight.api.v1.model.Card
import me.greenlight.api.v1.model.User
import me.greenlight.api.v1.model.UserPreferences
import me.greenlight.api.v1.model.enums.Gender
import me.greenlight.api.v1.model.enums.NextRegisterStep

interface ActiveChild : ActiveUser {

    /**
     * Child specific properties
     */
    var hisHerTheir: String
    var sheHeThey: String

    /**
     * Profile
     */
    var imageUrl: String?
    var nextRegisterStep: NextRegisterStep?
    var email: String?
    var dob: Date?
    var userName: String?
    var gender: Gender?
    var hasPassword: Boolean?
    var preferences: UserPreferences?
    var hasLoggedIn: Boolean?

    /**
     * Card stuff
     */
    var card: Card?
    var cardId: Int

    /**
     * Available actions for the active user/child
     */
    var actions: Map<String, String>

    /**
     * Address
     */
    var address: String

    /**
     * Timestamps
     */
    var createdAt: Date?
    var updatedAt: Date?
    var lastRegisterStepDate: Date?

    fun setUser(user: User, childCard: Card?, childImageUrl: String?)
    fun setUser(user: User)
    fun setActiveChild(child: ActiveChild)

    companion object {
        // imageUrl defaults to null, so the child has no image unless one is passed, and a null
        // childCard leaves card null on the new instance.
        fun activeChildFromUser(user: User, childCard: Card?, imageUrl: String? = null): ActiveChild {
            return ActiveChildImpl().apply {
                setUser(user, childCard, imageUrl)
            }
        }
    }
}
