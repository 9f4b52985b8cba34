/*
 * Supplies 24 badge preview parameters, six for each name in neutral, positive, negative, warning
 * order. Each group holds three Base entries and then three Avatar entries. The Base entries are
 * no icon and enabled, CheckCircle and enabled, then CheckCircle and disabled. The Avatar entries
 * are named and enabled, empty names and enabled, then named and disabled. The text field carries
 * a readable label for each combination, while name repeats the group key.
 */
package me.greenlight.ui.element

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * No disabled Base entry goes without an icon. The only disabled Avatar entries carry the names
 * Alex and P. This leaves those combinations out of the previews.
 */
class BadgePreviewDataProvider : PreviewParameterProvider<BadgePreviewData> {
    /**
     * The "No Name" entries pass empty strings rather than null for both names. As a result, the
     * nullable firstName and lastName of BadgePreviewData.Avatar never receive null here. Each
     * read of values builds a new sequence.
     */
    override val values: Sequence<BadgePreviewData>
        get() = sequenceOf(
            BadgePreviewData.Base(name = "neutral", text = "Neutral", icon = null, enabled = true),
            BadgePreviewData.Base(name = "neutral", text = "Neutral With Icon", icon = Icon.CheckCircle, enabled = true),
            BadgePreviewData.Base(name = "neutral", text = "Neutral disabled", icon = Icon.CheckCircle, enabled = false),
            BadgePreviewData.Avatar(name = "neutral", text = "Neutral Avatar", firstName = "Alex", lastName = "P", enabled = true),
            BadgePreviewData.Avatar(name = "neutral", text = "Neutral Avatar No Name", firstName = "", lastName = "", enabled = true),
            BadgePreviewData.Avatar(name = "neutral", text = "Neutral Avatar Disabled", firstName = "Alex", lastName = "P", enabled = false),

            BadgePreviewData.Base(name = "positive", text = "Positive", icon = null, enabled = true),
            BadgePreviewData.Base(name = "positive", text = "Positive With Icon", icon = Icon.CheckCircle, enabled = true),
            BadgePreviewData.Base(name = "positive", text = "Positive disabled", icon = Icon.CheckCircle, enabled = false),
            BadgePreviewData.Avatar(name = "positive", text = "Positive Avatar", firstName = "Alex", lastName = "P", enabled = true),
            BadgePreviewData.Avatar(name = "positive", text = "Positive Avatar No Name", firstName = "", lastName = "", enabled = true),
            BadgePreviewData.Avatar(name = "positive", text = "Positive Avatar Disabled", firstName = "Alex", lastName = "P", enabled = false),

            BadgePreviewData.Base(name = "negative", text = "Negative", icon = null, enabled = true),
            BadgePreviewData.Base(name = "negative", text = "Negative With Icon", icon = Icon.CheckCircle, enabled = true),
            BadgePreviewData.Base(name = "negative", text = "Negative disabled", icon = Icon.CheckCircle, enabled = false),
            BadgePreviewData.Avatar(name = "negative", text = "Negative Avatar", firstName = "Alex", lastName = "P", enabled = true),
            BadgePreviewData.Avatar(name = "negative", text = "Negative Avatar No Name", firstName = "", lastName = "", enabled = true),
            BadgePreviewData.Avatar(name = "negative", text = "Negative Avatar Disabled", firstName = "Alex", lastName = "P", enabled = false),

            BadgePreviewData.Base(name = "warning", text = "Warning", icon = null, enabled = true),
            BadgePreviewData.Base(name = "warning", text = "Warning With Icon", icon = Icon.CheckCircle, enabled = true),
            BadgePreviewData.Base(name = "warning", text = "Warning disabled", icon = Icon.CheckCircle, enabled = false),
            BadgePreviewData.Avatar(name = "warning", text = "Warning Avatar", firstName = "Alex", lastName = "P", enabled = true),
            BadgePreviewData.Avatar(name = "warning", text = "Warning Avatar No Name", firstName = "", lastName = "", enabled = true),
            BadgePreviewData.Avatar(name = "warning", text = "Warning Avatar Disabled", firstName = "Alex", lastName = "P", enabled = false)
        )
}
