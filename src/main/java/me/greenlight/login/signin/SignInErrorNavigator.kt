/*
 * Turns a destination key from a sign-in error message into navigation, logging each attempt.
 */
package me.greenlight.login.signin

import android.os.Bundle
import me.greenlight.common.utils.GLLog
import me.greenlight.platform.foundation.Navigation

internal class SignInErrorNavigator(private val navigation: Navigation): (String) -> Unit {
  override fun invoke(destination: String) {
    GLLog.d("SignInScreen", "Navigating to \"$destination\" destination from sign in error message")

    // Only an exact "CUSTOMER_SUPPORT" match opens login:contact_support, with an empty Bundle;
    // any other key is logged as an error and nothing navigates.
    when (destination) {
      "CUSTOMER_SUPPORT" -> navigation.navigate("login:contact_support", Bundle.EMPTY)
      else -> GLLog.e("SignInScreen", "Couldn't navigate to \"$destination\" destination from sign in error message. Reason: unknown destination")
    }
  }
}
