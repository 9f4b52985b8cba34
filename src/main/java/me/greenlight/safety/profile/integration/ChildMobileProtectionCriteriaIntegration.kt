/*
 * Answers the mobile protection checks from the family manager's active child. They cover whether
 * registration is complete, whether more than a month has passed since the last registration step,
 * whether the card is active, and whether the address names New York. Each call reads activeChild
 * again, so answers follow whichever child is active at that moment.
 */
package me.greenlight.safety.profile.integration

import javax.inject.Inject
import me.greenlight.common.extensions.toLocalDate
import me.greenlight.platform.core.data.NextRegisterStep
import me.greenlight.platform.core.data.State
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.safety.profile.mobileprotection.ChildMobileProtectionCriteria
import org.threeten.bp.LocalDate

class ChildMobileProtectionCriteriaIntegration @Inject constructor(
    private val familyManager: FamilyManager
) : ChildMobileProtectionCriteria {

    override fun isRegistrationCompleted(): Boolean {
        val activeChild = familyManager.activeChild
        return activeChild.nextRegisterStep == NextRegisterStep.COMPLETE &&
            activeChild.lastRegisterStepDate != null
    }

    override fun isEligibilityDateMet(): Boolean {
        return if (isRegistrationCompleted()) {
            // Example: a last step on 10 March gives 10 April, and the check passes from 11 April
            // on because the comparison is strict.
            val lastRegisterStepDate = familyManager.activeChild.lastRegisterStepDate?.toLocalDate()?.plusMonths(1)
            lastRegisterStepDate != null && LocalDate.now() > lastRegisterStepDate
        } else {
            false
        }
    }

    override fun hasDebitCard(): Boolean {
        return familyManager.activeChild.card?.state == State.ACTIVE
    }

    override fun isAddressInNewYork(): Boolean {
        // Keeps only the text after the first ", ", or nothing if that delimiter is absent. "12
        // Main St, Albany, NY" becomes "albany, ny", so the street part is never searched.
        val cleanedAddress = familyManager.activeChild.address
            .substringAfter(ADDRESS_STATE_DELIMITER, "")
            .lowercase()
        // Matches "ny" or "new york" as a whole word anywhere in the lowercased text.
        return NEW_YORK_REGEX.toRegex().containsMatchIn(cleanedAddress)
    }

    private companion object {
        const val NEW_YORK_REGEX = ".*\\b(ny|new york)\\b.*"
        const val ADDRESS_STATE_DELIMITER = ", "
    }
}
