/*
 * Screen text: the completion message and an optional backend confirmation message.
 */
package me.greenlight.onboarding.registrationcomplete

data class RegistrationCompleteState(val message: String = "", val confirmationMessage: String? = null)
