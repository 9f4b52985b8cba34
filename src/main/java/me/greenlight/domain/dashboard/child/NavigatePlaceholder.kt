/*
 * Holds a child dashboard screen slot typed as a fragment supplier.
 */
package me.greenlight.domain.dashboard.child

import androidx.fragment.app.Fragment

internal object NavigatePlaceholder : () -> Fragment {
    override fun invoke(): Fragment = TODO("Will be addressed in upcoming ticket")
}
