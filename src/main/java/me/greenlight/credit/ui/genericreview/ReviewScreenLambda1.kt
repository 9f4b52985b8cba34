/*
 * Supplies a composable lambda that renders ReviewScreen from a fixed ReviewViewState holding
 * sample nav title, header, description and button labels, with no-op back, disclaimer and
 * primary-button handlers.
 */
package me.greenlight.credit.ui.genericreview

import androidx.compose.runtime.Composable

// <editor-fold defaultstate="collapsed" desc="Compose Previews">
internal val reviewScreenLambda1: (@Composable () -> Unit)
    get() {
        // A new lambda is created on every property read; the screen is drawn only when the
        // returned lambda is invoked within a composition.
        val reviewScreenLambda1: (@Composable () -> Unit) = {
            ReviewScreen(
                reviewViewState = ReviewViewState(
                    navHeaderTitle =  "Automatic payments",
                    headerTitle = "Review Autopay",
                    headerSubTitle = "Please review your payment settings",
                    description = "Statement balance will be paid each month on your due date",
                    confirmButtonText = "Confirm Autopay",
                    cancelButtonText = "Edit settings"
                ),
                onBackClicked = {},
                onDisclaimerClicked = {},
                onPrimaryButtonClicked = {},
            )
        }
        return reviewScreenLambda1
    }
