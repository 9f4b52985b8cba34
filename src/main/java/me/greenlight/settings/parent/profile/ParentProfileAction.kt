/*
 * Defines the set of user and lifecycle events for the parent profile screen as one sealed family
 * of BaseAction values. Events that carry no data are singleton objects, and events that need
 * input are data classes holding their payload, so handlers can branch on the type and read its
 * fields.
 */
package me.greenlight.settings.parent.profile

import java.util.Date

import me.greenlight.platform.arch.legacy.base.BaseAction
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.refresh.family.FamilyManager

/**
 * Being sealed, every subtype is declared here, which lets a Kotlin when over a
 * ParentProfileAction be exhaustive without an else branch.
 */
sealed class ParentProfileAction: BaseAction() {
    object Start : ParentProfileAction()
    object CheckIfUsersEmailIsVerified : ParentProfileAction()
    object ClickEmailSuggestion : ParentProfileAction()
    object GetFamilyPricingPlan: ParentProfileAction()
    data class Verify(val password: String): ParentProfileAction()
    /**
     * The familyManager defaults to null, so callers without one can pass only the entry string.
     */
    data class ClickEntry(val entry: String, val familyManager: FamilyManager? = null): ParentProfileAction()
    data class ClickChangePassword(val currentPassword: String, val newPassword: String): ParentProfileAction()
    data class ValidateEmail(val email: String): ParentProfileAction()
    data class ClickSaveButton(val editScreen: String, val user: User): ParentProfileAction()
    object Noop : ParentProfileAction()
    object ClickTaxDocuments : ParentProfileAction()
    object ClickPhone : ParentProfileAction()
    object OpenVerifyEmail : ParentProfileAction()
    object ClickContactSupport: ParentProfileAction()
    object Navigated : ParentProfileAction()
    object ClickForgotPassword : ParentProfileAction()
    data class OnGooglePlace(val placeId: String) : ParentProfileAction()
    /**
     * The plan type and its effective date travel together, so both must be known before this
     * action is sent.
     */
    data class ValidateIfAbleToShowPendingPlanChangeLabel(
        val pendingPlanChangeType: FamilyPlanType,
        val pendingPlanChangeEffectiveDate: Date
    ): ParentProfileAction()
}
