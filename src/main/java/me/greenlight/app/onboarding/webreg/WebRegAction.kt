/*
 * Lists the actions a WebRegAction-typed model can receive. Object cases carry no data. Data
 * classes carry a user with a deeplink request, raw JSON strings for user info or completion, or a
 * caught ActivityNotFoundException.
 */
package me.greenlight.app.onboarding.webreg

import android.content.ActivityNotFoundException

import me.greenlight.api.next.data.api.v2.request.OpenDeeplinkRequest
import me.greenlight.api.v1.model.User
import me.greenlight.arch.base.BaseAction

sealed class WebRegAction : BaseAction() {
  object Navigated : WebRegAction()
  object RegistrationReAuth : WebRegAction()
  object Noop : WebRegAction()
  object RegistrationFailed : WebRegAction()
  data class FetchDeeplink(val user: User, val openDeeplinkRequest: OpenDeeplinkRequest) : WebRegAction()
  data class RegistrationComplete(val json: String) : WebRegAction()
  data class SetUserInfo(val jsonUserInfo: String) : WebRegAction()
  data class ActivityNotFound(val e: ActivityNotFoundException) : WebRegAction()
}
