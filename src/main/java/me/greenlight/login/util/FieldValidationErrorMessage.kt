package me.greenlight.login.util

import androidx.annotation.StringRes

/** Provides a string resource for error message. */
data class FieldValidationErrorMessage(@StringRes val messageResId: Int)
