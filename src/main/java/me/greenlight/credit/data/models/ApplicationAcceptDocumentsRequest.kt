/*
 * Wraps one document-type string for a request that accepts application documents.
 */
package me.greenlight.credit.data.models

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class ApplicationAcceptDocumentsRequest(
    val documentsType: String
)
