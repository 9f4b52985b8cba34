/*
 * Describes what a plan call-to-action does next, as a sealed set of Gson-annotated data classes
 * that all share an actionType. Each variant carries only the text and buttons one kind of
 * follow-up needs: an alert, a notification, a confirmation, a bottom sheet, or nothing beyond the
 * type.
 */
package me.greenlight.upgrades.data.models

import com.google.gson.annotations.SerializedName
import me.greenlight.upgrades.plansdashboard.components.bottomsheet.PlansBottomSheetContent

/**
 * A when over these variants can be exhaustive, and every variant overrides actionType with the
 * same serialized key.
 */
sealed interface PlanCtaNextAction {
    val actionType: PlanCtaActionType

    data class AlertAction(
        @SerializedName("actionType")
        override val actionType: PlanCtaActionType,
        @SerializedName("title")
        val title: String,
        @SerializedName("secondaryActionTitle")
        val secondaryActionTitle: String,
    ) : PlanCtaNextAction

    data class NotificationAction(
        @SerializedName("actionType")
        override val actionType: PlanCtaActionType,
        @SerializedName("description")
        val description: String
    ) : PlanCtaNextAction

    /**
     * This is the only variant with both a primary and a secondary action title.
     */
    data class ConfirmationAction(
        @SerializedName("actionType")
        override val actionType: PlanCtaActionType,
        @SerializedName("title")
        val title: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("primaryActionTitle")
        val primaryActionTitle: String,
        @SerializedName("secondaryActionTitle")
        val secondaryActionTitle: String,
    ) : PlanCtaNextAction

    /**
     * Only this variant has nullable fields, so the image, description and either button may be
     * absent, while title and subtitle are typed non-null.
     */
    data class BottomSheetAction(
        @SerializedName("actionType")
        override val actionType: PlanCtaActionType,
        @SerializedName("imageUrl")
        val imageUrl: String?,
        @SerializedName("title")
        val title: String,
        @SerializedName("subtitle")
        val subtitle: String,
        @SerializedName("description")
        val description: String?,
        @SerializedName("ctaButton")
        val ctaButton: PlansBottomSheetContent.SheetCta?,
        @SerializedName("dismissButton")
        val dismissButton: PlansBottomSheetContent.SheetCta?,
    ) : PlanCtaNextAction

    /**
     * This variant carries nothing but actionType.
     */
    data class SimpleAction(
        @SerializedName("actionType")
        override val actionType: PlanCtaActionType,
    ) : PlanCtaNextAction
}
