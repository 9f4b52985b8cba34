package me.greenlight.ui.element

/**
 * By default this is an avatar in the Data state with no URL and no names.
 */
data class AvatarPreviewData(
    val size: Size,
    val state: State = State.Data,
    val url: String? = null,
    val firstName: String? = null,
    val lastName: String? = null
)
