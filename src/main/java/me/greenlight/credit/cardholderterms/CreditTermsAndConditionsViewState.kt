/*
 * Immutable UI state for credit terms documents, their rendered page bitmaps, and loading or error
 * flags.
 */
package me.greenlight.credit.cardholderterms

import android.graphics.Bitmap
import me.greenlight.platform.core.data.credit.application.CreditDocument

/**
 * Only currentStep lacks a default; lists start empty and flags start false.
 */
data class CreditTermsAndConditionsViewState(
    val currentStep: Int,
    val currentDocumentPages: List<Bitmap> = emptyList(),
    val documents: List<CreditDocument> = emptyList(),
    val showSkeleton: Boolean = false,
    val showFullScreenError: Boolean = false
)
