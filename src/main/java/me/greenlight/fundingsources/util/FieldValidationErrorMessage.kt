/*
 * Wraps an Android string resource id used as a field-validation error message.
 */
package me.greenlight.fundingsources.util

import androidx.annotation.StringRes

data class FieldValidationErrorMessage(@StringRes val messageResId: Int)
