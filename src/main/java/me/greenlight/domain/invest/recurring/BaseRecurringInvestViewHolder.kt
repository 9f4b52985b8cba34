/*
 * Shows one recurring-investment record in a shared list-row layout. onBind turns the raw record
 * into a ViewData once, makes a tap on the row emit that record on the given subject, and then
 * calls a fixed series of open setup hooks, one for each view in the binding. A subclass overrides
 * single hooks to change one view, and the base class fills in the rest. Rows are recycled, so
 * each hook sets the state it owns on every bind.
 */
package me.greenlight.domain.invest.recurring

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.drameza.ui.view.gone
import com.drameza.ui.view.visible

import io.reactivex.subjects.PublishSubject

import me.greenlight.R
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.common.extensions.getParsedDateTime
import me.greenlight.common.extensions.getUSDateFormatter
import me.greenlight.databinding.BaseRecurringInvestItemViewBinding
import me.greenlight.platform.core.data.invest.RecurringInvestmentStatus
import me.greenlight.platform.refresh.invest.RecurringFrequency

abstract class BaseRecurringInvestViewHolder(
	protected val binding: BaseRecurringInvestItemViewBinding
) : RecyclerView.ViewHolder(binding.root) {

	/**
	 * Values are worked out once per bind, so the hooks never parse the raw record again. The
	 * three date fields are null when getParsedDateTime yields null for
	 * expectedNextInvestmentDate.
	 */
	data class ViewData(
		val isPendingRequest: Boolean,
		val symbol: String,
		val title: String,
		val amount: String,
		val status: RecurringInvestmentStatus,
		val frequency: RecurringFrequency,
		val friendlyFrequency: String,
		val nextInvestmentDate: String?,
		val dayOfMonth: Int?,
		val nextInvestmentDay: String?,
		val childRequesterName: String?
	)

	fun onBind(autoInvestResponse: RecurringInvestData, publishSubject: PublishSubject<RecurringInvestData>) {
		/**
		 * The next date is parsed three times. nextInvestmentDay is the weekday enum name in
		 * lowercase, so MONDAY becomes "monday".
		 */
		val viewData = ViewData(
			isPendingRequest(autoInvestResponse.status),
			autoInvestResponse.symbol,
			autoInvestResponse.title,
			autoInvestResponse.amount.formatToUSCurrency(),
			RecurringInvestmentStatus.safeValueOf(autoInvestResponse.status),
			RecurringFrequency.fromString(autoInvestResponse.frequency),
			RecurringFrequency.fromString(autoInvestResponse.frequency).friendlyString(itemView.context),
			autoInvestResponse.expectedNextInvestmentDate.getParsedDateTime()?.format(getUSDateFormatter()),
			autoInvestResponse.expectedNextInvestmentDate.getParsedDateTime()?.dayOfMonth,
			autoInvestResponse.expectedNextInvestmentDate.getParsedDateTime()?.dayOfWeek?.name?.lowercase(),
			autoInvestResponse.childRequesterName
		)

		/**
		 * Each bind replaces the earlier listener, so a recycled row emits the record it now shows
		 * and not the one it showed before.
		 */
		binding.root.setOnClickListener { publishSubject.onNext(autoInvestResponse) }

		/**
		 * The hooks run in this fixed order. An override sees only the ViewData and its own view,
		 * not the results of the other hooks.
		 */
		setupImageViewRecurringInvestmentLeftIcon(binding.imageViewRecurringInvestmentLeftIcon, viewData)

		setupTextViewRecurringInvestmentActiveTitle(binding.textViewRecurringInvestmentActiveTitle, viewData)
		setupLinearLayoutRecurringInvestmentPausedTitle(binding.linearLayoutRecurringInvestmentPausedTitle, viewData)

		setupTextViewRecurringInvestmentAmount(binding.textViewRecurringInvestmentAmount, viewData)

		setupTextViewRecurringInvestmentSubtitle(binding.textViewRecurringInvestmentSubtitle, viewData)

		setupTextViewNextInvestmentDate(binding.textViewNextInvestmentDate, viewData)

		setupImageViewRecurringInvestmentRightIcon(binding.imageViewRecurringInvestmentRightIcon, viewData)

		setupBottomDivider(binding.bottomDivider, viewData)
	}

	/**
	 * These are opacity levels for the row icons. The base left-icon hook always resets to
	 * ENABLED.
	 */
	object ImageViewAlpha {
		const val ENABLED = 1.0F
		const val DISABLED = 0.5F
	}

	protected open fun setupImageViewRecurringInvestmentLeftIcon(view: ImageView, viewData: ViewData) {
		view.setImageDrawable(AppCompatResources.getDrawable(view.context, chooseIcon(viewData.isPendingRequest)))
		// The alpha is reset on every bind, so an opacity that a subclass set for an earlier item
		// on this recycled view does not carry over.
		view.alpha = ImageViewAlpha.ENABLED
	}

	/**
	 * The active title puts the formatted amount and the friendly frequency into one sentence.
	 */
	protected open fun setupTextViewRecurringInvestmentActiveTitle(view: TextView, viewData: ViewData) {
		view.visible()

		view.text = itemView.context.getString(
			R.string.recurring_investment_active,
			viewData.amount,
			viewData.friendlyFrequency
		)
	}

	protected open fun setupLinearLayoutRecurringInvestmentPausedTitle(view: ViewGroup, viewData: ViewData) {
		view.gone()
	}

	/**
	 * The base class blanks the separate amount view, because the amount already appears in the
	 * active title.
	 */
	protected open fun setupTextViewRecurringInvestmentAmount(view: TextView, viewData: ViewData) {
		view.text = ""
	}

	protected open fun setupTextViewRecurringInvestmentSubtitle(view: TextView, viewData: ViewData) {
		view.text = itemView.context.getString(
			R.string.recurring_investment_monthly_subtitle,
			viewData.symbol,
			viewData.frequency.getDescription(view.context),
		)
	}

	protected open fun setupTextViewNextInvestmentDate(view: TextView, viewData: ViewData) {
		view.text = itemView.context.getString(
			R.string.recurring_investment_next,
			viewData.nextInvestmentDate
		)

		view.visible()
	}

	/**
	 * The right icon is made visible again on every bind, so a row that an override hid shows it
	 * once more after recycling.
	 */
	protected open fun setupImageViewRecurringInvestmentRightIcon(
		view: ImageView, viewData: ViewData
	) {
		view.visible()

		view.setImageDrawable(
			AppCompatResources.getDrawable(
				view.context,
				R.drawable.ic_refresh_arrow_east
			)
		)
	}

	protected open fun setupBottomDivider(view: View, viewData: ViewData) {
		view.visible()
		view.setBackgroundColor(
			view.context.getColor(
				R.color.black_5
			)
		)
	}

	// Any status other than active or paused is still awaiting approval.
	private fun isPendingRequest(status: String): Boolean {
		// The status match ignores case, so "active" or "Paused" count as not pending. Any other
		// string, including an empty one, makes this return true.
		listOf(RecurringInvestmentStatus.ACTIVE, RecurringInvestmentStatus.PAUSED).forEach {
			if (it.value.equals(status, true))
				return false
		}
		return true
	}

	@DrawableRes
	private fun chooseIcon(isPendingRequest: Boolean): Int = when(isPendingRequest) {
		true -> R.drawable.ic_parent_pending_review
		false -> R.drawable.ic_recurring_investment
	}
}
