/*
 * Renders one recurring-investment row of a RecyclerView and reports taps on it. onBind turns the
 * raw RecurringInvestData into a ViewData of formatted values, once per bind. It then sets a click
 * listener that emits the item on the given PublishSubject. Last, it passes the same ViewData to a
 * fixed sequence of open setup hooks, one for each view in the binding. Subclasses change a row's
 * look by overriding single hooks, and they reuse the shared flow for data and clicks.
 */
package me.greenlight.invest.recurring

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.drameza.ui.invest.view.gone
import com.drameza.ui.invest.view.visible

import io.reactivex.subjects.PublishSubject

import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.common.extensions.getParsedDateTime
import me.greenlight.common.extensions.getUSDateFormatter
import me.greenlight.invest.R
import me.greenlight.invest.databinding.InvestBaseRecurringInvestItemViewBinding
import me.greenlight.invest.enums.RecurringFrequency
import me.greenlight.platform.core.data.invest.RecurringInvestmentStatus

abstract class BaseRecurringInvestViewHolder(
  protected val binding: InvestBaseRecurringInvestItemViewBinding
) : RecyclerView.ViewHolder(binding.root) {
  fun onBind(
    autoInvestResponse: RecurringInvestData,
    publishSubject: PublishSubject<RecurringInvestData>
  ) {
    // All display values are derived here, so hooks never touch the raw response. The date string
    // is parsed three times; if parsing yields null, the formatted date, the day of month and the
    // weekday name all become null.
    val viewData =
      ViewData(
        isPendingRequest(autoInvestResponse.status),
        autoInvestResponse.symbol,
        autoInvestResponse.title,
        autoInvestResponse.amount.formatToUSCurrency(),
        RecurringInvestmentStatus.safeValueOf(autoInvestResponse.status),
        RecurringFrequency.fromString(autoInvestResponse.frequency),
        RecurringFrequency.fromString(autoInvestResponse.frequency)
          .friendlyString(
            itemView.context
          ),
        autoInvestResponse.expectedNextInvestmentDate.getParsedDateTime()
          ?.format(getUSDateFormatter()),
        autoInvestResponse.expectedNextInvestmentDate.getParsedDateTime()?.dayOfMonth,
        autoInvestResponse.expectedNextInvestmentDate.getParsedDateTime()?.dayOfWeek?.name?.lowercase(),
        autoInvestResponse.childRequesterName
      )
    // The listener is replaced on every bind, so a recycled holder emits the item it shows now,
    // not an earlier one.
    binding.root.setOnClickListener {
      publishSubject.onNext(autoInvestResponse)
    }
    // Hooks run in this fixed order, and each one reads only its own view and the shared ViewData.
    setupImageViewRecurringInvestmentLeftIcon(
      binding.imageViewRecurringInvestmentLeftIcon,
      viewData
    )
    setupTextViewRecurringInvestmentActiveTitle(
      binding.textViewRecurringInvestmentActiveTitle,
      viewData
    )
    setupLinearLayoutRecurringInvestmentPausedTitle(
      binding.linearLayoutRecurringInvestmentPausedTitle,
      viewData
    )
    setupTextViewRecurringInvestmentAmount(
      binding.textViewRecurringInvestmentAmount,
      viewData
    )
    setupTextViewRecurringInvestmentSubtitle(
      binding.textViewRecurringInvestmentSubtitle,
      viewData
    )
    setupTextViewNextInvestmentDate(
      binding.textViewNextInvestmentDate,
      viewData
    )
    setupImageViewRecurringInvestmentRightIcon(
      binding.imageViewRecurringInvestmentRightIcon,
      viewData
    )
    setupBottomDivider(
      binding.bottomDivider,
      viewData
    )
  }

  protected open fun setupImageViewRecurringInvestmentLeftIcon(
    view: ImageView,
    viewData: ViewData
  ) {
    // The left icon depends only on isPendingRequest, through chooseIcon.
    view.setImageDrawable(
      AppCompatResources.getDrawable(
        view.context,
        chooseIcon(viewData.isPendingRequest)
      )
    )
    // Full opacity is set explicitly on every bind, so the reused view does not keep an alpha from
    // an earlier state.
    view.alpha =
      ImageViewAlpha.ENABLED
  }

  protected open fun setupTextViewRecurringInvestmentActiveTitle(
    view: TextView,
    viewData: ViewData
  ) {
    view.visible()
    // The active title fills the formatted currency amount and the localized frequency text into
    // one string resource.
    view.text = itemView.context.getString(
      R.string.recurring_investment_active,
      viewData.amount,
      viewData.friendlyFrequency
    )
  }

  protected open fun setupLinearLayoutRecurringInvestmentPausedTitle(
    view: ViewGroup,
    viewData: ViewData
  ) {
    // The paused title is hidden by default; a subclass must override this hook to show it.
    view.gone()
  }

  protected open fun setupTextViewRecurringInvestmentAmount(
    view: TextView,
    viewData: ViewData
  ) {
    // By default the amount view is cleared, because the amount already appears inside the active
    // title.
    view.text = ""
  }

  protected open fun setupTextViewRecurringInvestmentSubtitle(
    view: TextView,
    viewData: ViewData
  ) {
    // Both the symbol and the frequency description come from ViewData, so the subtitle tracks the
    // same frequency that was parsed in onBind.
    view.text = itemView.context.getString(
      R.string.recurring_investment_monthly_subtitle,
      viewData.symbol,
      viewData.frequency.getDescription(view.context)
    )
  }

  protected open fun setupTextViewNextInvestmentDate(
    view: TextView,
    viewData: ViewData
  ) {
    // A nextInvestmentDate that failed to parse reaches the format call as null.
    view.text = itemView.context.getString(
      R.string.recurring_investment_next,
      viewData.nextInvestmentDate
    )
    view.visible()
  }

  protected open fun setupImageViewRecurringInvestmentRightIcon(
    view: ImageView,
    viewData: ViewData
  ) {
    view.visible()
    view.setImageDrawable(
      AppCompatResources.getDrawable(
        view.context,
        R.drawable.invest_ic_refresh_arrow_east
      )
    )
  }

  protected open fun setupBottomDivider(
    view: View,
    viewData: ViewData
  ) {
    view.visible()
    view.setBackgroundColor(
      view.context.getColor(R.color.invest_black_5)
    )
  }

  // Any status other than active or paused counts as a pending request.
  private fun isPendingRequest(status: String): Boolean {
    // The status is compared by each enum's value string, ignoring case. A status that differs
    // from ACTIVE's or PAUSED's value only in letter case counts as not pending; any other string
    // counts as pending.
    val isActive = listOf(RecurringInvestmentStatus.ACTIVE, RecurringInvestmentStatus.PAUSED).find {
      it.value.equals(
        other = status,
        ignoreCase = true
      )
    } != null
    return !isActive
  }

  @DrawableRes
  private fun chooseIcon(isPendingRequest: Boolean): Int {
    // A pending request shows the parent-review icon, and any other row shows the
    // recurring-investment icon.
    return if (isPendingRequest) {
      R.drawable.invest_ic_parent_pending_review
    } else {
      R.drawable.invest_ic_recurring_investment
    }
  }

  /**
   * ViewData carries precomputed values to every hook. Several fields, such as dayOfMonth and
   * childRequesterName, are not read by this class and are there for overriding hooks.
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

  /**
   * ENABLED is the opacity applied to the left icon in setupImageViewRecurringInvestmentLeftIcon.
   */
  object ImageViewAlpha {
    const val DISABLED = 0.50f
    const val ENABLED = 1.0f
  }
}
