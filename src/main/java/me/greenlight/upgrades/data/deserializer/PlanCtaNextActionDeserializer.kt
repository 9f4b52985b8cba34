/*
 * Gson deserializer that reads the "actionType" string of a plan call-to-action and maps it to a
 * PlanCtaActionType. It then deserializes the same JSON object again as the matching
 * PlanCtaNextAction subclass, so one field can hold actions of different shapes.
 */
package me.greenlight.upgrades.data.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import me.greenlight.upgrades.data.models.PlanCtaActionType
import me.greenlight.upgrades.data.models.PlanCtaNextAction

class PlanCtaNextActionDeserializer : JsonDeserializer<PlanCtaNextAction> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): PlanCtaNextAction {
        val jsonObject = json.asJsonObject
        // An unknown string makes fromValue throw IllegalArgumentException: "refresh" maps to
        // RefreshScreen, but "refreshScreen" fails. A missing actionType field fails earlier,
        // because get returns null.
        val actionType = PlanCtaActionType.fromValue(jsonObject.get("actionType").asString)

        // The when has no else branch, so it must cover every enum constant; a constant added to
        // PlanCtaActionType won't compile until it is mapped here.
        return when (actionType) {
            PlanCtaActionType.ExecutePlanChange ,
            PlanCtaActionType.UpgradeConfirmation,
            PlanCtaActionType.NewDowngradeFlow,
            PlanCtaActionType.RefreshScreen -> 
                context.deserialize(json, PlanCtaNextAction.SimpleAction::class.java)
            
            PlanCtaActionType.RequiresConfirmation,
            PlanCtaActionType.ShowCancelPlanBottomSheet,
            PlanCtaActionType.CancelPlanChange -> 
                context.deserialize(json, PlanCtaNextAction.ConfirmationAction::class.java)
            
            PlanCtaActionType.ShowApproverDialog -> 
                context.deserialize(json, PlanCtaNextAction.AlertAction::class.java)
            
            PlanCtaActionType.ShowToast -> 
                context.deserialize(json, PlanCtaNextAction.NotificationAction::class.java)
            
            PlanCtaActionType.PlansBottomSheet -> 
                context.deserialize(json, PlanCtaNextAction.BottomSheetAction::class.java)
        }
    }
}
