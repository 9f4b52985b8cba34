/*
 * Carries a child's identity and display fields for the chores hub.
 */
package me.greenlight.earn.features.choresHub.data.model

data class ChildProfile(
    val id: Int,
    val firstName: String,
    val lastName: String,
    val imageUrl: String?
) {
    /**
     * Derived from id, so id 7 gives "ChildProfile7".
     */
    val currentChildTabId: String = "ChildProfile$id"
}
