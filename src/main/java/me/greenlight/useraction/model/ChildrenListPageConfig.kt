package me.greenlight.useraction.model

/**
 * Contains configurable text content for the children list page.
 */
data class ChildrenListPageConfig(
    val pageTitle: String = "",
    val pageSubtitle: String = ""
) {
    /**
     * One shared instance; a data class of vals, so it cannot be changed.
     */
    companion object {
        /**
         * Default configuration with empty strings.
         */
        val default: ChildrenListPageConfig = ChildrenListPageConfig()
    }
}
