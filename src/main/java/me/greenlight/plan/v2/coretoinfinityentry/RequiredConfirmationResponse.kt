/*
 * Reads the ConfirmationResponse stored under the key; absent arguments or a value of another type
 * throw.
 */
package me.greenlight.plan.v2.coretoinfinityentry

import androidx.fragment.app.Fragment
import me.greenlight.platform.core.data.account.management.ConfirmationResponse

internal fun Fragment.requiredConfirmationResponse(key: String) =
  requireArguments().get(key) as ConfirmationResponse
