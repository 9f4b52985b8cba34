/*
 * Declares four yes/no checks on the active child for mobile protection.
 */
package me.greenlight.safety.profile.mobileprotection

interface ChildMobileProtectionCriteria {
    fun isRegistrationCompleted(): Boolean
    fun isEligibilityDateMet(): Boolean
    fun hasDebitCard(): Boolean
    fun isAddressInNewYork(): Boolean
}
