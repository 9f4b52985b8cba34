/*
 * Holds the one navigation event the view model sends the fragment.
 */
package me.greenlight.credit.applicationdenial

sealed class CreditApplicationDenialSideEffect {
    object PopBackToFamilyMember : CreditApplicationDenialSideEffect()
}
