/*
 * Two credit document kinds, each paired with a lowercase string code.
 */
package me.greenlight.platform.core.data.credit

enum class CreditDocumentsType(
        val type: String
) {
    PRE_TERMS("pre_terms"),
    POST_TERMS("post_terms")
}
