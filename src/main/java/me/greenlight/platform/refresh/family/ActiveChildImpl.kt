/*
 * Holds a child's profile as plain mutable properties, each with a default until it is filled.
 * Data comes in through one of the setUser overloads or through setActiveChild. The setUser
 * overloads map a legacy User into the fields with fallbacks: empty strings, a -1 cardId and a
 * CHILD role. setActiveChild copies another ActiveChild field by field. The Parcelable side writes
 * and reads one marker int only, so parcelling rebuilds a default instance instead of carrying the
 * field values.
 */
package me.greenlight.platform.refresh.family

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import me.greenlight.platform.core.data.NextRegisterStep
import me.greenlight.platform.core.data.card.Card
import me.greenlight.platform.core.data.user.Gender
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.core.data.user.legacy.UserPreferences
import org.threeten.bp.LocalDate

class ActiveChildImpl() : ActiveChild, android.os.Parcelable {
    override var card: Card? = null
    override var imageUrl: String? = null
    override var nextRegisterStep: NextRegisterStep? = null
    override var email: String? = null
    override var dob: LocalDate? = null
    override var userName: String? = null
    override var gender: Gender? = null
    override var lastName: String = ""
    override var role: Role? = null
    override var firstLegalName = ""
    override var preferences: UserPreferences? = null
    override var hasLoggedIn: Boolean? = null
    override var createdAt: Date? = null
    override var updatedAt: Date? = null
    override var lastRegisterStepDate : Date? = null
    /**
     * -1 marks an id that no User has set yet; both setUser overloads replace it with user.id.
     */
    override var id: Int = -1
    /**
     * Stays -1 when the User has no cardId, in both setUser overloads.
     */
    override var cardId: Int = -1
    override var firstName: String = ""
    override var address: String = ""
    override var phoneNumber: String = ""
    /**
     * Starts as false, but both setUser overloads overwrite it with whatever user.hasPassword
     * holds.
     */
    override var hasPassword: Boolean? = false
    /**
     * Neither setUser overload touches this map; only setActiveChild replaces it.
     */
    override var actions: Map<String, String> = mapOf()
    override var hisHerTheir = ""
    override var sheHeThey = ""

    /**
     * Full mapping from a User, including the legal first name and the formatted address. Null
     * strings become empty, a missing cardId becomes -1 and a missing role becomes CHILD.
     */
    override fun setUser(user: User) {
        firstName = user.firstName ?: ""
        firstLegalName = user.legalFirstName ?: ""
        id = user.id
        cardId = user.cardId ?: -1
        role = user.role ?: Role.CHILD
        address = user.address?.formattedAddress ?: ""
        lastName = user.lastName ?: ""
        phoneNumber = user.phoneNumber ?: ""
        nextRegisterStep = user.nextRegisterStep
        email = user.email
        dob = user.dob
        userName = user.username
        gender = user.gender
        role = user.role ?: Role.CHILD
        lastName = user.lastName ?: ""
        hasPassword = user.hasPassword
        hisHerTheir = user.hisHerTheir
        sheHeThey = user.heSheThey
        preferences = user.preferences
        hasLoggedIn = user.hasLoggedIn
        updatedAt = user.updatedAt
        createdAt = user.createdAt
        lastRegisterStepDate = user.lastRegisterStepDate
    }

    /**
     * Same mapping as setUser(user) plus a card and an image URL. firstLegalName, address and
     * actions keep their previous values.
     */
    override fun setUser(user: User, childCard: Card?, childImageUrl: String?) {
        firstName = user.firstName ?: ""
        lastName = user.lastName ?: ""
        id = user.id
        cardId = user.cardId ?: -1
        role = user.role ?: Role.CHILD
        // A null card keeps whatever card was already set, while imageUrl below is overwritten
        // even with null.
        if (childCard != null) {
            card = childCard
        }
        imageUrl = childImageUrl
        nextRegisterStep = user.nextRegisterStep
        email = user.email
        dob = user.dob
        userName = user.username
        gender = user.gender
        phoneNumber = user.phoneNumber ?: ""
        hasPassword = user.hasPassword
        hisHerTheir = user.hisHerTheir
        sheHeThey = user.heSheThey
        preferences = user.preferences
        hasLoggedIn = user.hasLoggedIn
        createdAt = user.createdAt
        updatedAt = user.updatedAt
        lastRegisterStepDate = user.lastRegisterStepDate
    }

    /**
     * Overwrites every property with the source's values. Object properties such as card,
     * preferences and actions become shared references, not copies.
     */
    override fun setActiveChild(child: ActiveChild) {
        firstName = child.firstName
        firstLegalName = child.firstLegalName
        address = child.address
        id = child.id
        cardId = child.cardId
        card = child.card
        imageUrl = child.imageUrl
        nextRegisterStep = child.nextRegisterStep
        email = child.email
        dob = child.dob
        userName = child.userName
        gender = child.gender
        role = child.role
        lastName = child.lastName
        phoneNumber = child.phoneNumber
        hasPassword = child.hasPassword
        hisHerTheir = child.hisHerTheir
        sheHeThey = child.sheHeThey
        preferences = child.preferences
        hasLoggedIn = child.hasLoggedIn
        actions = child.actions
        updatedAt = child.updatedAt
        createdAt = child.createdAt
        lastRegisterStepDate = child.lastRegisterStepDate
    }


    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only this marker int is written; none of the properties go into the parcel.
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<ActiveChildImpl> {
        override fun createFromParcel(parcel: Parcel): ActiveChildImpl {
            // Reads the marker so the read matches what writeToParcel wrote, then returns an
            // instance holding only defaults.
            parcel.readInt()
            return ActiveChildImpl()
        }

        override fun newArray(size: Int): Array<ActiveChildImpl?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ActiveChildImpl> = Creator()
    }
}
