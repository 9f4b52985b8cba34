/*
 * Mutable child-user contract on top of ActiveUser, holding card, profile, registration and
 * preference data. An instance is filled from a legacy User through a setUser overload, or copied
 * from another ActiveChild with setActiveChild. The companion factory creates an ActiveChildImpl
 * and fills it from a User plus an optional card and image URL.
 */
package me.greenlight.platform.refresh.family

import java.util.Date
import me.greenlight.platform.core.data.NextRegisterStep
import me.greenlight.platform.core.data.card.Card
import me.greenlight.platform.core.data.user.Gender
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.core.data.user.legacy.UserPreferences
import org.threeten.bp.LocalDate

interface ActiveChild : ActiveUser {
    var card: Card?
    var imageUrl: String?
    var nextRegisterStep: NextRegisterStep?

    var email: String?
    var dob: LocalDate?
    var userName: String?
    var gender: Gender?
    var hisHerTheir: String
    var sheHeThey: String
    var preferences: UserPreferences?
    var hasLoggedIn: Boolean?
    var actions: Map<String, String>
    var updatedAt: Date?
    var createdAt: Date?
    var lastRegisterStepDate : Date?
    var cardId: Int
    var hasPassword: Boolean?
    var address: String

    fun setUser(user: User)
    /**
     * Variant that takes the child's card and image URL along with the User.
     */
    fun setUser(user: User, childCard: Card?, childImageUrl: String?)
    fun setActiveChild(child: ActiveChild)

    companion object {
        // Creates a fresh ActiveChildImpl and runs setUser(user, childCard, imageUrl) on it;
        // imageUrl defaults to null.
        fun activeChildFromUser(user: User, childCard: Card?, imageUrl: String? = null): ActiveChild {
            return ActiveChildImpl().apply {
                setUser(user, childCard, imageUrl)
            }
        }
    }
}
