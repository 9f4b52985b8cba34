/*
 * Checks that the whole input string matches Android's standard email address pattern.
 */
package me.greenlight.onboarding.kidfirstreg

import android.util.Patterns

import javax.inject.Inject

class KidFirstRegEmailValidator @Inject constructor() {
    fun isEmailValid(input: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(input).matches()
    }
}
