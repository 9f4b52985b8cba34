/*
 * Callbacks to start the main activity, pass on an updated user, or open the next registration
 * step.
 */
package me.greenlight.app.onboarding

import android.content.Intent
import android.os.Bundle

import me.greenlight.api.v1.model.User
import me.greenlight.api.v1.model.enums.NextRegisterStep

interface NewRegistrationCallback {
	fun startMainActivity(initialScreen: Intent?)

	fun onUpdatedUser(user: User?)

	fun openNextStep(nextStep: NextRegisterStep)

	/**
	 * Called with only a step, Kotlin binds the one-argument overload above, since that candidate
	 * needs no default value.
	 */
	fun openNextStep(nextStep: NextRegisterStep, args: Bundle? = null)
}
