/*
 * Supplies a composable lambda that renders ReviewInformativeRow with fixed sample title and
 * subtitle text and the lightning drawable as its icon.
 */
package me.greenlight.credit.ui.genericreview

import androidx.compose.runtime.Composable
import me.greenlight.credit.R

// <editor-fold defaultstate="collapsed" desc="Compose Previews">
internal val reviewInformativeRowLambda1: (@Composable () -> Unit)
    get() {
        // The lambda is built inside the getter, so each read of the property yields a new lambda
        // instance rather than a cached one.
        val reviewInformativeRowLambda1: (@Composable () -> Unit) = {
            ReviewInformativeRow(
                title = "Autopay is on",
                subtitle = "Payment will be processed in addition to your automatic payment [Nov 30].",
                iconRes = R.drawable.ic_lightning)
        }
        return reviewInformativeRowLambda1
    }
