/*
 * Contract for containers that show and dismiss toasts for child fragments.
 */
package me.greenlight.onboarding

import me.greenlight.platform.refresh.ToastMessage

interface OnboardingToastHost {
    fun showToast(toastMessage: ToastMessage)
    fun dismissToast()
    fun dismissIndefiniteToast()
}
