package me.greenlight.credit.data.models

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/**
 * Represents the type of document we want to request
 * from the backend
 */
@ExcludeFromGeneratedCoverageReport
enum class DocumentsType(val type: String) {
    /**
     * The backend receives type, not the constant name; keep them stable.
     */
    PRE_TERMS("pre_terms"),
    POST_TERMS("post_terms")
}
