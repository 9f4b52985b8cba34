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

/**
 * Avatar sizes shown in the previews, one per Element.Avatar size.
 */
enum class Size { Xs, Sm, Md, Lg, XL }

/**
 * Whether a preview avatar shows its loading spinner or its data.
 */
enum class State { Loading, Data }
