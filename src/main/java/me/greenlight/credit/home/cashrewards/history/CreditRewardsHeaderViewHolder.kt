/*
 * Fills the cash rewards header row from one CreditRewardsHeaderItem: bind hands each part of the
 * item to its own setup method, in the order available balance, current cash back, estimated cash
 * back, then history totals. The available balance section does the most work. It formats the
 * amount once and shares that string between the chip and setupObservation. It shows either the
 * auto-invest or the manual group, and it pushes button clicks into the events subject passed to
 * bind.
 */
package me.greenlight.credit.home.cashrewards.history

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.drameza.ui.view.gone
import com.drameza.ui.view.goneWhen
import com.drameza.ui.view.visible
import com.drameza.ui.view.visibleWhen

import io.reactivex.subjects.PublishSubject

import java.math.BigDecimal

import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.credit.dtc.R
import me.greenlight.credit.dtc.databinding.CreditItemRewardsHeaderBinding
import me.greenlight.credit.home.cashrewards.CreditAvailableBalance
import me.greenlight.credit.home.cashrewards.CreditEstimatedCashBack
import me.greenlight.credit.home.cashrewards.RewardsHistory
import me.greenlight.credit.home.cashrewards.RewardsObservation
import me.greenlight.credit.home.cashrewards.currentcashback.CreditCurrentCashBack
import me.greenlight.credit.utils.PagingEvent
import me.greenlight.credit.utils.PagingVH

/**
 * The layout is inflated with attachToRoot false, because the list attaches the row view itself.
 */
internal class CreditRewardsHeaderViewHolder(parent: ViewGroup) :
	PagingVH<CreditRewardsHeaderItem, CreditItemRewardsHeaderBinding>(
		binding = CreditItemRewardsHeaderBinding.inflate(
			LayoutInflater.from(parent.context),
			parent,
			false
		),
	) {

	override fun bind(item: CreditRewardsHeaderItem, events: PublishSubject<PagingEvent>) {
		setupAvailableBalance(item.creditAvailableBalance, itemView.context, events, item.isRedeemEnabled)
		setupCurrentCashBack(item.creditCurrentCashBack)
		setupEstimatedCashBack(item.creditEstimatedCashBack, itemView.context)
		setupRewardsHistory(item.rewardsHistory)
	}

	/**
	 * A null observation hides the observation card and the amount text and shows the subtitle
	 * again. Otherwise the formatted amount moves from
	 * the chip to the amount text and the subtitle is hidden. The title colour changes only when
	 * titleColor is given.
	 */
	private fun setupObservation(rewardsObservation: RewardsObservation?, availableBalanceAmount: String) {
		with(binding.layoutCashRewardsAvailableBalanceComponent) {
			rewardsObservation?.let {
				appCompatTextViewAvailableBalanceObservationTitle.text = it.title
				appCompatTextViewAvailableBalanceObservationSubtitle.text = it.subtitle
				it.titleColor?.let { color ->
					appCompatTextViewAvailableBalanceObservationTitle.setTextColor(
						ContextCompat.getColor(
							itemView.context,
							color
						)
					)
				}
				textViewAvailableBalanceAmount.text = availableBalanceAmount
				textViewAvailableBalanceTitle.setTextColor(itemView.context.getColor(R.color.overlay))
				textViewAvailableBalanceAmount.visible()
				textViewAvailableBalanceSubtitle.gone()
				cardViewAvailableBalanceObservation.visible()
			}
			if (rewardsObservation == null) {
				cardViewAvailableBalanceObservation.gone()
				textViewAvailableBalanceAmount.gone()
				textViewAvailableBalanceSubtitle.visible()
			}
		}
	}

	private fun setupAvailableBalance(
		availableBalance: CreditAvailableBalance,
		context: Context,
		events: PublishSubject<PagingEvent>,
		isRedeemEnabled: Boolean,
	) {
		with(binding.layoutCashRewardsAvailableBalanceComponent) {
			// The BigDecimal is built from the amount's string form, so it keeps the digits the
			// value prints as. A string that is not a plain number makes this constructor throw
			// NumberFormatException.
			val amountToUsd = BigDecimal(availableBalance.availableBalanceAmount.toString()).formatToUSCurrency()
			chipAvailableBalanceAmount.text = amountToUsd
			groupAvailableBalanceAutoInvestOn
				.visibleWhen(availableBalance.autoInvestmentOn)
			groupAvailableBalanceAutoInvestOff
				.goneWhen(availableBalance.autoInvestmentOn)
			chipAvailableBalanceAmount
				.goneWhen(availableBalance.autoInvestmentOn || availableBalance.rewardsObservation != null)
			textViewAvailableBalanceAutoInvestSubtitle.text = context.resources.getString(
				R.string.credit_cash_rewards_available_balance_auto_invest_subtitle,
				availableBalance.ticker
			)
			textViewAvailableBalanceAutoInvestCaption.text = context.resources.getString(
				R.string.credit_cash_rewards_available_balance_auto_invest_caption,
				availableBalance.nextInvestment
			)
			// This runs after amountToUsd is computed, so the observation layout gets the same
			// formatted string as the chip.
			setupObservation(availableBalance.rewardsObservation, amountToUsd)
			buttonAvailableBalanceRedeem.text = availableBalance.actionLabel
			buttonAvailableBalanceRedeem.isEnabled = availableBalance.isActionEnabled
			// The else branch resets full opacity, so a holder that is rebound after showing a
			// disabled button does not stay dimmed.
			if (!availableBalance.isActionEnabled) {
				buttonAvailableBalanceRedeem.alpha = 0.5f
			} else {
				buttonAvailableBalanceRedeem.alpha = 1f
			}
			// Each bind replaces the listener, so a click emits the raw, unformatted amount of the
			// most recently bound balance.
			buttonAvailableBalanceRedeem.setOnClickListener {
				events.onNext(ClickAvailableBalanceAction(availableBalance.availableBalanceAmount))
			}
			buttonAvailableBalanceViewDetails.setOnClickListener {
				events.onNext(ClickAutoInvestViewDetails)
			}
			// When redeem is disabled the whole balance component is hidden, though its fields are
			// still filled above.
			root.visibleWhen(isRedeemEnabled)
		}
	}

	private fun setupRewardsHistory(rewardsHistory: RewardsHistory) {
		with(binding.layoutCashRewardsHistory) {
			// The totals are shown exactly as the model's strings, with no currency formatting
			// here.
			textViewRewardsHistoryTotalEarnedAmount.text = rewardsHistory.totalEarn
			textViewRewardsHistoryTotalRedeemAmount.text = rewardsHistory.totalRedeem
		}
	}

	private fun setupCurrentCashBack(creditCurrentCashBack: CreditCurrentCashBack) {
		// The current cash back model is handed to the custom view, which renders it itself.
		binding.creditCashBackCashRewards.currentCashBack = creditCurrentCashBack
	}

	private fun setupEstimatedCashBack(
		creditEstimatedCashBack: CreditEstimatedCashBack,
		context: Context,
	) {
		// The estimated amount is already a display string and is used as it is.
		binding.layoutCashRewardsEstimatedCashBack.textViewEstimatedCashBackAmount.text =
			creditEstimatedCashBack.currentCashBackAmount

		// The format arguments go in the order available days, then cycle closing date, matching
		// the string resource's placeholders.
		binding.layoutCashRewardsEstimatedCashBack.textViewEstimatedCashBackSubtitle.text =
			context.resources.getString(
				R.string.credit_estimated_cash_back_subtitle,
				creditEstimatedCashBack.availableDays,
				creditEstimatedCashBack.currentCycleClosingDate
			)
	}
}
