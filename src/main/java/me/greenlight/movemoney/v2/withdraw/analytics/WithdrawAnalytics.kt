/*
 * Logs withdraw-flow analytics events through Analytics. It records screen impressions for the
 * keypad, destination selection and review screens, and status-toast impressions for failures,
 * rejections and successes. Every event carries the flow_type property set to withdraw, and toast
 * events also carry a status property.
 */
package me.greenlight.movemoney.v2.withdraw.analytics

import me.greenlight.movemoney.v2.withdraw.WithdrawFulfillmentResponse
import me.greenlight.movemoney.v2.withdraw.WithdrawScreen
import me.greenlight.platform.foundation.Analytics

internal object WithdrawAnalytics {

	private const val PropertyFlowType = "flow_type"
	private const val PropertyToastStatus = "status"

	private const val FlowTypeWithdraw = "withdraw"
	private const val ToastStatusFailure = "failure"

	private const val KeypadScreenViewed = "Money Keypad Screen Viewed"
	private const val DestinationSelectionScreenViewed = "Money Destination Selection Screen Viewed"

	private const val ReviewScreenViewed =
		"Money Transfer Review Screen Viewed"

	private const val StatusToastViewed =
		/**
		 * Toast viewed for a successful, rejected or failed transfer.
		 */
		"Money Transfer Status Toast Viewed"

	internal fun impressScreen(
		analytics: Analytics,
		screen: WithdrawScreen
	) {
		// This when is used as an expression with no else branch, so it must cover every
		// WithdrawScreen case, and a new screen needs an event name here before it compiles.
		val screenEventName = when(screen) {
			WithdrawScreen.DestinationSelection -> DestinationSelectionScreenViewed
			WithdrawScreen.Keypad -> KeypadScreenViewed
			WithdrawScreen.Review -> ReviewScreenViewed
		}
		analytics.logEvent(
			screenEventName,
			mapOf(PropertyFlowType to FlowTypeWithdraw),

			)
	}

	internal fun impressToastFailure(analytics: Analytics) {
		analytics.logEvent(
			StatusToastViewed,
			mapOf(PropertyToastStatus to ToastStatusFailure, PropertyFlowType to FlowTypeWithdraw),
		)

	}

	/**
	 * Uses the same toast event as the other toasts, but takes its status value from the Rejected
	 * status's type rather than a local constant.
	 */
	internal fun impressRejectedToastFailure(analytics: Analytics) {
		analytics.logEvent(
			StatusToastViewed,
			mapOf(PropertyToastStatus to WithdrawFulfillmentResponse.Status.Rejected.type, PropertyFlowType to FlowTypeWithdraw),
		)
	}

	/**
	 * The caller's status string is sent unchanged, so the caller decides which value is reported.
	 */
	fun impressToastSuccess(analytics: Analytics, status: String) {
		analytics.logEvent(
			StatusToastViewed,
			mapOf(PropertyToastStatus to status,  PropertyFlowType to FlowTypeWithdraw),
		)

	}

}
