/*
 * Supplies a composable lambda that renders ReviewTextRow with a sample amount label, a dollar
 * description and an exclusion notice.
 */
package me.greenlight.credit.ui.genericreview

import androidx.compose.runtime.Composable

internal val reviewTextRowLambda1: (@Composable () -> Unit)
    get() {
        // A fresh lambda is created on every getter call rather than stored.
        val reviewTextRowLambda1: (@Composable () -> Unit) = {
            ReviewTextRow(
                rightLabel = "Amount",
                titleExclusion = "Custom amount",
                description = "$50.00",
                exclusion = "A rewards statement credit will not be applied towards the minimum payment due. You are still responsible for making your minimum payment.",
            )
        }
        return reviewTextRowLambda1
    }
