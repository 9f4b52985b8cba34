/*
 * Holds a child's account state as mutable properties and fills it from a User through two setUser
 * overloads, or from another ActiveChild through setActiveChild. Each overload writes a different
 * set of fields and leaves the rest as they were, so the result depends on which one was called
 * and on the instance's earlier values. Missing names and phone numbers from User become empty
 * strings, and a missing card id or role becomes -1 or Role.CHILD.
 */
package me.greenlight.app.refresh.util

import java.util.Date

import me.greenlight.api.v1.model.Card
import me.greenlight.api.v1.model.User
import me.greenlight.api.v1.model.UserPreferences
import me.greenlight.api.v1.model.enums.Gender
import me.greenlight.api.v1.model.enums.NextRegisterStep
import me.greenlight.api.v1.model.enums.Role

class ActiveChildImpl : ActiveChild {
    override var firstName: String = ""
    override var firstLegalName: String = ""
    /**
     * Stays -1 until setUser copies the User id; cardId likewise stays -1 when the User has no
     * card id.
     */
    override var id: Int = -1
    override var cardId: Int = -1
    override var card: Card? = null
    override var imageUrl: String? = null
    override var nextRegisterStep: NextRegisterStep? = null
    override var email: String? = null
    override var dob: Date? = null
    override var userName: String? = null
    override var gender: Gender? = null
    override var role: Role? = null
    override var lastName: String = ""
    override var phoneNumber: String = ""
    override var address: String = ""
    override var hisHerTheir: String = ""
    override var sheHeThey: String = ""
    override var preferences: UserPreferences? = null
    override var hasLoggedIn: Boolean? = null
    /**
     * Only setActiveChild assigns actions, so an instance filled only by setUser keeps this empty
     * map.
     */
    override var actions: Map<String, String> = emptyMap()
    override var updatedAt: Date? = null
    override var createdAt: Date? = null
    override var lastRegisterStepDate: Date? = null
    /**
     * Starts false rather than null like the other nullable flags, but either setUser overwrites
     * it with whatever the User returns.
     */
    override var hasPassword: Boolean? = false


    /**
     * Takes card and image from the caller and leaves firstLegalName, address and actions as they
     * were, which on a fresh instance are empty strings and an empty map.
     */
    override fun setUser(user: User, childCard: Card?, childImageUrl: String?) {
        this.firstName = user.firstName() ?: ""
        this.lastName = user.lastName() ?: ""
        this.id = user.id()
        this.cardId = user.cardId() ?: -1
        this.role = user.role() ?: Role.CHILD
        // A null childCard keeps any card already held instead of clearing it.
        childCard?.let {
            this.card = it
        }
        this.imageUrl = childImageUrl
        this.nextRegisterStep = user.nextRegisterStep()
        this.email = user.email()
        this.dob = user.dob()
        this.userName = user.username()
        this.gender = user.gender()
        this.phoneNumber = user.phoneNumber() ?: ""
        this.hasPassword = user.hasPassword()
        this.hisHerTheir = user.getHisHerTheir()
        this.sheHeThey = user.getHeSheThey()
        this.preferences = user.preferences()
        this.hasLoggedIn = user.hasLoggedIn()
        this.createdAt = user.createdAt()
        this.updatedAt = user.updatedAt()
        this.lastRegisterStepDate = user.lastRegisterStepDate()
    }

    /**
     * Fills firstLegalName and address, which the other overload skips, but leaves card, imageUrl
     * and actions unchanged.
     */
    override fun setUser(user: User) {
        this.firstName = user.firstName() ?: ""
        this.firstLegalName = user.legalFirstName() ?: ""
        this.id = user.id()
        this.cardId = user.cardId() ?: -1
        this.role = user.role() ?: Role.CHILD
        // A missing address gives an empty string; otherwise its formatted form is stored.
        this.address = user.address()?.formattedAddress() ?: ""
        this.lastName = user.lastName() ?: ""
        this.phoneNumber = user.phoneNumber() ?: ""
        this.nextRegisterStep = user.nextRegisterStep()
        this.email = user.email()
        this.dob = user.dob()
        this.userName = user.username()
        this.gender = user.gender()
        this.role = user.role() ?: Role.CHILD
        this.lastName = user.lastName() ?: ""
        this.hasPassword = user.hasPassword()
        this.hisHerTheir = user.getHisHerTheir()
        this.sheHeThey = user.getHeSheThey()
        this.preferences = user.preferences()
        this.hasLoggedIn = user.hasLoggedIn()
        this.updatedAt = user.updatedAt()
        this.createdAt = user.createdAt()
        this.lastRegisterStepDate = user.lastRegisterStepDate()
    }

    /**
     * Copies every field. actions takes the same map instance, not a copy.
     */
    override fun setActiveChild(child: ActiveChild) {
        // updateActiveChild calls this to write an edited child back into the matching entry of an
        // ActiveParent's children, so a property added to ActiveChild needs a line here to survive
        // that step.
        this.firstName = child.firstName
        this.firstLegalName = child.firstLegalName
        this.address = child.address
        this.id = child.id
        this.cardId = child.cardId
        this.card = child.card
        this.imageUrl = child.imageUrl
        this.nextRegisterStep = child.nextRegisterStep
        this.email = child.email
        this.dob = child.dob
        this.userName = child.userName
        this.gender = child.gender
        this.role = child.role
        this.lastName = child.lastName
        this.phoneNumber = child.phoneNumber
        this.hasPassword = child.hasPassword
        this.hisHerTheir = child.hisHerTheir
        this.sheHeThey = child.sheHeThey
        this.preferences = child.preferences
        this.hasLoggedIn = child.hasLoggedIn
        this.actions = child.actions
        this.updatedAt = child.updatedAt
        this.createdAt = child.createdAt
        this.lastRegisterStepDate = child.lastRegisterStepDate
    }
}
