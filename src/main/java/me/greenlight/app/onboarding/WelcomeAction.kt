/*
 * Defines the closed set of actions for the welcome and registration flow, each one a BaseAction.
 * Cases without a payload are singleton objects, and cases with a payload are data classes, so two
 * actions with equal values compare equal. Because the class is sealed, a `when` over
 * WelcomeAction can cover every case without an else branch.
 */
package me.greenlight.app.onboarding

import android.os.Bundle

import me.greenlight.api.v1.model.User
import me.greenlight.api.v1.model.enums.NextRegisterStep
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.arch.base.BaseAction
import me.greenlight.data.auth.Credentials
import me.greenlight.data.auth.CredentialsStorage

sealed class WelcomeAction : BaseAction() {
	object Noop : WelcomeAction()
	object Navigated : WelcomeAction()

	object OpenHelp : WelcomeAction()
	data class LoginRequired(val phoneNumber : String?) : WelcomeAction()
	data class OpenLogin(val phoneNumber : String?) : WelcomeAction()
	/**
	 * Both strings are non-nullable, unlike the phone number in LoginRequired and OpenLogin, so
	 * callers must supply real values.
	 */
	data class Start(val anonymousId : String, val appVersion : String) : WelcomeAction()
	data class CheckCredentials(val credentials: Credentials?) : WelcomeAction()
	data class ShowToast(val toastMessage: ToastMessage?) : WelcomeAction()
	object DismissToast : WelcomeAction()
	data class RegisterForPush(
		val user: User,
		val token: String,
		val credentialsStorage: CredentialsStorage
	) : WelcomeAction()
	object ShowToolbar : WelcomeAction()
	object HideToolbar : WelcomeAction()
	data class  ShowNav(val navIcon: Int): WelcomeAction()
	object HideNav : WelcomeAction()
	data class OpenRegister(val user : User?) : WelcomeAction()
	/**
	 * The arguments default to null, so NextStep(step) carries only the step.
	 */
	data class NextStep(val nextStep: NextRegisterStep, val arguments: Bundle? = null) : WelcomeAction()
	data class SetActiveUser(val user : User?) : WelcomeAction()
	data class PerformAction(val action : String) : WelcomeAction()
	/**
	 * Holds progress and its maximum as separate raw ints, and this class sets no range between
	 * them.
	 */
	data class SetProgress(
		val progress : Int,
		val max : Int
	) : WelcomeAction()
	object ShowKycFailPopup : WelcomeAction()
	data class WebRegistrationClosed(val shouldClearBackStack : Boolean) : WelcomeAction()
	object ConfirmOrder : WelcomeAction()
	object AllowScreenshots : WelcomeAction()
	object DenyScreenshots : WelcomeAction()
	object CheckFamilyPlan : WelcomeAction()
}
