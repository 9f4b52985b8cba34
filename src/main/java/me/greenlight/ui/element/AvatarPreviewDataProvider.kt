/*
 * Supplies Compose preview parameters for avatars: 25 configurations, five for each size in Xs,
 * Sm, Md, Lg, XL order. Every size gets the loading state, then the data state with both names,
 * with only the first name, with only the last name, and with neither. No entry sets url, so every
 * preview runs with a null image URL.
 */
package me.greenlight.ui.element

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class AvatarPreviewDataProvider: PreviewParameterProvider<AvatarPreviewData> {
    /**
     * The getter builds a new sequence on every read, not one stored value. Entries that omit
     * state fall back to State.Data from the data class default.
     */
    override val values: Sequence<AvatarPreviewData>
        get() = sequenceOf(
            AvatarPreviewData(size = Size.Xs, state = State.Loading),
            AvatarPreviewData(size = Size.Xs, firstName = "John", lastName = "Doe"),
            AvatarPreviewData(size = Size.Xs, firstName = "John"),
            AvatarPreviewData(size = Size.Xs, lastName = "Doe"),
            AvatarPreviewData(size = Size.Xs),

            AvatarPreviewData(size = Size.Sm, state = State.Loading),
            AvatarPreviewData(size = Size.Sm, firstName = "John", lastName = "Doe"),
            AvatarPreviewData(size = Size.Sm, firstName = "John"),
            AvatarPreviewData(size = Size.Sm, lastName = "Doe"),
            AvatarPreviewData(size = Size.Sm),

            AvatarPreviewData(size = Size.Md, state = State.Loading),
            AvatarPreviewData(size = Size.Md, firstName = "John", lastName = "Doe"),
            AvatarPreviewData(size = Size.Md, firstName = "John"),
            AvatarPreviewData(size = Size.Md, lastName = "Doe"),
            AvatarPreviewData(size = Size.Md),


            AvatarPreviewData(size = Size.Lg, state = State.Loading),
            AvatarPreviewData(size = Size.Lg, firstName = "John", lastName = "Doe"),
            AvatarPreviewData(size = Size.Lg, firstName = "John"),
            AvatarPreviewData(size = Size.Lg, lastName = "Doe"),
            AvatarPreviewData(size = Size.Lg),

            AvatarPreviewData(size = Size.XL, state = State.Loading),
            AvatarPreviewData(size = Size.XL, firstName = "John", lastName = "Doe"),
            AvatarPreviewData(size = Size.XL, firstName = "John"),
            AvatarPreviewData(size = Size.XL, lastName = "Doe"),
            AvatarPreviewData(size = Size.XL)
        )
}
