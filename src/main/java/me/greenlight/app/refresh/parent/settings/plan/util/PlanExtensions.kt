/*
 * Turns pricing plan responses into display text for the current plan, pending downgrade messages,
 * fees and confirmation dates. Each plan-name builder first swaps the mid plan id for a localized
 * string resource, capitalizes the result and fills a resource template, so each template's
 * placeholders must follow the argument order. getFromPlanToPlan works out the direction of a plan
 * change from the enabled and disabled feature lists alone, and isAnUpgrade chooses which list it
 * reads.
 */
package me.greenlight.app.refresh.parent.settings.plan.util

import android.content.Context
import java.math.BigDecimal
import me.greenlight.R
import me.greenlight.api.next.data.api.v2.reponse.ConfirmationResponse
import me.greenlight.api.next.data.api.v2.reponse.CurrentFamilyPricingPlanResponse
import me.greenlight.api.next.data.api.v2.reponse.PricingPlan
import me.greenlight.app.refresh.parent.settings.plan.util.PricePlanConstants.Companion.MAX_PRICE_PLAN
import me.greenlight.app.refresh.parent.settings.plan.util.PricePlanConstants.Companion.MID_PRICE_PLAN
import me.greenlight.app.refresh.parent.settings.plan.util.PricePlanConstants.Companion.MOBILE_DEVICE_PROTECTION
import me.greenlight.app.refresh.parent.settings.plan.util.PricePlanConstants.Companion.STANDARD_PRICE_PLAN
import me.greenlight.util.DateUtils
import me.greenlight.util.extensions.formatToUSCurrency

fun CurrentFamilyPricingPlanResponse.getDialogDowngradePendingDescription(context: Context): String {
  // The local names shadow the response properties: "invest" becomes the greenlight_invest text,
  // while "max" is kept as is and later capitalized to "Max".
  val currentPricingPlan = if (currentPricingPlan == MID_PRICE_PLAN)
    context.getString(R.string.greenlight_invest)
  else
    currentPricingPlan
  val pendingPricingPlan = if (pendingPricingPlan == MID_PRICE_PLAN)
    context.getString(R.string.greenlight_invest)
  else
    pendingPricingPlan
  // The arguments go pending plan, current plan, then processing date, so the
  // downgrade_pending_message placeholders must follow that order.
  return String.format(
    context.getString(R.string.downgrade_pending_message),
    pendingPricingPlan?.capitalize(), currentPricingPlan.capitalize(), DateUtils.getValidPlanDate(pendingPlanChangeProcessingDate)
  )
}
fun CurrentFamilyPricingPlanResponse.getSettingsDowngradePendingDescription(context: Context): String {
  val pendingToShow = if(pendingPricingPlan == MID_PRICE_PLAN)
    context.getString(R.string.greenlight_invest)
  else
    pendingPricingPlan
  return String.format(
    context.getString(R.string.account_downgrade_reminder),
    pendingToShow?.capitalize(), DateUtils.getValidPlanDate(pendingPlanChangeProcessingDate)
  )
}
/**
 * A plan name that is not in the list formats as a zero fee, and when names repeat the first match
 * wins.
 */
fun List<PricingPlan>.getPlanFee(plan: String) = (firstOrNull { it.name == plan }?.fee ?: BigDecimal.ZERO).formatToUSCurrency()
fun PricingPlan.getPlanFee() = fee.formatToUSCurrency()

fun CurrentFamilyPricingPlanResponse.getCurrentPricingPlan(context: Context): String {
  val planToShow = if(currentPricingPlan == MID_PRICE_PLAN)
    context.getString(R.string.greenlight_invest)
  else
    currentPricingPlan
  return String.format(
    context.getString(R.string.account_current_plan),
    planToShow.capitalize()
  )
}

fun ConfirmationResponse.getNextBillingDateFormatted(): String = DateUtils.getPendingOrderDate(nextBillingDate)
fun ConfirmationResponse.getChangeProcessingDate(): String = DateUtils.getPendingOrderDate(planChangeProcessingDate)

/**
 * Any disabled feature makes the change a downgrade, even if features were also enabled.
 */
fun ConfirmationResponse.isAnUpgrade() = featuresDisabled.isNullOrEmpty()

// Infers the previous and new plan from the features that were enabled or disabled.
fun ConfirmationResponse.getFromPlanToPlan(): Pair<String, String> {
    return if (isAnUpgrade()) {
      // Enabling both invest and device protection means standard to max.
      if (featuresEnabled?.contains(MID_PRICE_PLAN) == true && featuresEnabled?.contains(MOBILE_DEVICE_PROTECTION) == true)
        STANDARD_PRICE_PLAN to MAX_PRICE_PLAN
      else {
        // Enabling only invest means standard to invest; any other list, including a null or empty
        // one, falls through to invest to max.
        if (featuresEnabled?.contains(MID_PRICE_PLAN) == true)
          STANDARD_PRICE_PLAN to MID_PRICE_PLAN
        else
          MID_PRICE_PLAN to MAX_PRICE_PLAN
      }
    } else {
      // This mirrors the upgrade case: disabling both means max to standard.
      if (featuresDisabled?.contains(MID_PRICE_PLAN) == true && featuresDisabled?.contains(MOBILE_DEVICE_PROTECTION) == true)
        MAX_PRICE_PLAN to STANDARD_PRICE_PLAN
      else {
        // Disabling only device protection means max to invest; any other list falls through to
        // invest to standard.
        if (featuresDisabled?.contains(MOBILE_DEVICE_PROTECTION) == true)
          MAX_PRICE_PLAN to MID_PRICE_PLAN
        else
          MID_PRICE_PLAN to STANDARD_PRICE_PLAN
      }
    }

}
