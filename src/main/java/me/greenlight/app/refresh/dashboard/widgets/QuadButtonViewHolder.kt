/*
 * Fills a dashboard row of four cards (spend, save, invest, allowance) from a
 * DashboardAdapterModel and turns taps into DashboardAction events on a PublishSubject.
 * bindViewHolder first resets the invest card, then fills the spend, invest and save cards. It
 * then branches on the role to show either the allowance card or its placeholder, and finally
 * attaches click listeners. The invest click listener reads nextRegStepResponse, which the
 * non-child branch sets earlier in the same bind. setupAllowanceCard fills the allowance card and
 * its listener, getFormattedDay builds the pay schedule text, and createViewHolder inflates the
 * row layout.
 */
package me.greenlight.app.refresh.dashboard.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.drameza.ui.view.gone
import com.drameza.ui.view.visible
import io.reactivex.subjects.PublishSubject
import java.math.BigDecimal
import kotlin.math.roundToInt
import me.greenlight.R
import me.greenlight.api.next.data.api.v1.response.AllowancesResponse
import me.greenlight.api.next.data.api.v1.response.InvestNextRegStepResponse
import me.greenlight.api.v1.model.enums.Role
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.refresh.dashboard.DashboardAction
import me.greenlight.app.refresh.dashboard.DashboardAdapterModel
import me.greenlight.util.StringUtils
import me.greenlight.util.extensions.formatToUSCurrency

/**
 * The role is fixed when the holder is built, so every bind of this holder takes the same child or
 * non-child path.
 */
class QuadButtonViewHolder(
  var featureToggle: FeatureToggle,
  val context: Context,
  itemView: View,
  role: Role
) : RecyclerView.ViewHolder(itemView), DashboardWidget {

  /**
   * Loaded on first use only, on a weekly or two-week allowance label. getFormattedDay indexes it
   * directly with payPeriodDay, so day 0 maps to the first entry.
   */
  private val daysOfWeekShortName: Array<String> by lazy {
    context.resources.getStringArray(R.array.days_of_week_short_name)
  }

  private val spendCard: CardView = itemView.findViewById(R.id.spend_card_view)
  private val saveCard: CardView = itemView.findViewById(R.id.save_card_view)
  private val investCard: CardView = itemView.findViewById(R.id.invest_card_view)
  private val allowanceCard: CardView = itemView.findViewById(R.id.allowance_card_view)
  private val placeHolder: ImageView = itemView.findViewById(R.id.invest_place_holder)
  private val allowancePlaceHolder: ImageView = itemView.findViewById(R.id.allowance_place_holder)
  private val userRole: Role = role

  /**
   * Shared between a bind and the invest click listener it installs. Only the non-child branch
   * writes it; the child click path never reads it.
   */
  var nextRegStepResponse: InvestNextRegStepResponse? = null

  override fun bindViewHolder(
    model: DashboardAdapterModel,
    publishSubject: PublishSubject<DashboardAction>
  ) {

    // The holder is recycled, so the invest card is first put back to its plain button state. The
    // portfolio blocks below may then override it.
    investCard.findViewById<TextView>(R.id.button_subtitle).gone()
    investCard.findViewById<TextView>(R.id.button_body).gone()
    investCard.findViewById<MaterialTextView>(R.id.quad_button).apply {
      setText(R.string.invest_quad_btn_title)
      visibility = View.VISIBLE
    }

    model.spendModel?.let {
      spendCard.findViewById<TextView>(R.id.button_title).setText(R.string.spend_title)
      spendCard.findViewById<TextView>(R.id.button_subtitle).text = it.amount.formatToUSCurrency()
      spendCard.findViewById<ImageView>(R.id.button_icon).setImageDrawable(
          ContextCompat.getDrawable(
              itemView.context,
              R.drawable.ic_spend
          )
      )
      spendCard.findViewById<TextView>(R.id.button_body).setText(R.string.spend_button_title)
    }

    // Portfolio error state: shows the down message and hides the button. If portfolioModule is
    // also present, the next block runs after this one and its state wins.
    model.portfolioErrorModule?.let {
      investCard?.apply {
        findViewById<TextView>(R.id.button_body).apply {
          setText(R.string.invest_quad_btn_portfolio_down_message)
          visibility = View.VISIBLE
        }

        findViewById<TextView>(R.id.button_subtitle).gone()
        findViewById<MaterialTextView>(R.id.quad_button).apply {
          setText(R.string.invest_quad_btn_title)
          visibility = View.GONE
        }
      }
    }

    model.portfolioModule?.let {
      investCard.apply {
        // A missing portfolio gets the same down message state as the error module.
        if (it.portfolioResponse?.investmentPortfolio != null) {

          // Once investmentPortfolio is present, units and nanos must be non-null; the !! throws
          // NullPointerException otherwise.
          val balanceAmount = it.portfolioResponse?.investmentPortfolio?.totalPortfolioValue?.units!!
          val balanceAmountNanos = it.portfolioResponse?.investmentPortfolio?.totalPortfolioValue?.nanos!!
          val investValue = StringUtils.calculateBalance(balanceAmount, balanceAmountNanos)

          // The formatted string is compared with DEFAULT_BALANCE. A match shows the plain invest
          // button instead of a balance.
          if (investValue != StringUtils.DEFAULT_BALANCE) {
            findViewById<TextView>(R.id.button_subtitle).apply {
              text = investValue
            }
            findViewById<TextView>(R.id.button_subtitle).visible()

            findViewById<TextView>(R.id.button_body).apply {
              setText(R.string.invest_dashboard_title)
            }
            findViewById<TextView>(R.id.button_body).visible()

          } else {
            findViewById<TextView>(R.id.button_subtitle).gone()
            findViewById<TextView>(R.id.button_body).gone()
            findViewById<MaterialTextView>(R.id.quad_button).apply {
              setText(R.string.invest_quad_btn_title)
              visibility = View.VISIBLE
            }
          }
        } else {
          findViewById<TextView>(R.id.button_body).apply {
            setText(R.string.invest_quad_btn_portfolio_down_message)
            visibility = View.VISIBLE
          }
          findViewById<TextView>(R.id.button_subtitle).gone()
          findViewById<MaterialTextView>(R.id.quad_button).apply {
            setText(R.string.invest_quad_btn_title)
            visibility = View.GONE
          }
        }
      }
    }

    model.saveModel?.let {
      saveCard.apply {
        // Only a positive saved amount picks a goal-based body text. A zero or negative amount
        // uses save_button_title_1.
        if (it.amount > BigDecimal.ZERO) {
          // Only entries whose type is exactly "savings_goal" count as goals.
          val goalList = it.spendingList.filter { it.type == "savings_goal" }
          when (goalList.size) {
            0 -> findViewById<TextView>(R.id.button_body).setText(R.string.save_button_title_2)
            1 -> {
              findViewById<TextView>(R.id.button_body).setText(R.string.one_goal)
              // Only the single-goal case shows the progress bar. The percentage is rounded to the
              // nearest whole number, e.g. 42.6 becomes 43, and a null percentage gives 0.
              findViewById<ProgressBar>(R.id.goals_progress_bar).apply {
                visibility = View.VISIBLE
                progress =
                  goalList.firstOrNull()?.targetBalancePctAchieved?.toDouble()?.roundToInt() ?: 0
              }
            }
            else -> {
              // The goal count is passed as a string argument, e.g. three goals fill the format
              // with "3".
              findViewById<TextView>(R.id.button_body).text =
                context.getString(R.string.multiple_goals, goalList.size.toString())
            }
          }
        } else {
          findViewById<TextView>(R.id.button_body).setText(R.string.save_button_title_1)
        }
        findViewById<TextView>(R.id.button_title).setText(R.string.save_title)
        findViewById<TextView>(R.id.button_subtitle).text = it.amount.formatToUSCurrency()
        findViewById<ImageView>(R.id.button_icon).setImageDrawable(
            ContextCompat.getDrawable(
                itemView.context,
                R.drawable.ic_save
            )
        )
      }
    }

    when {
      // A child sees the allowance card when an allowance response exists and its payPeriodAmount
      // is either null or not zero. For example, an amount of exactly 0 falls to the else branch
      // and shows the placeholder. A null amount shows the card, and setupAllowanceCard then gives
      // it its empty state.
      userRole == Role.CHILD -> {
        if (model.allowanceModel?.allowancesResponse != null && (model.allowanceModel?.allowancesResponse?.payPeriodAmount == null || model.allowanceModel?.allowancesResponse?.payPeriodAmount?.compareTo(
              BigDecimal.ZERO
          ) != 0)
        ) {

          investCard.apply {
            visibility = View.VISIBLE
          }

          placeHolder.apply {
            visibility = View.GONE
          }
          allowanceCard.apply {
            visibility = View.VISIBLE
          }

          allowancePlaceHolder.apply {
            gone()
          }
          setupAllowanceCard(model, publishSubject)

          investCard.apply {
            findViewById<TextView>(R.id.button_title).setText(R.string.invest_title)
            findViewById<ImageView>(R.id.button_icon).setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.ic_invest
                )
            )
          }

        } else {
          investCard.apply {
            visibility = View.VISIBLE
          }
          allowanceCard.apply {
            // INVISIBLE rather than GONE keeps the card's slot in the layout, so the placeholder
            // can stand where the card would be.
            visibility = View.INVISIBLE
          }

          allowancePlaceHolder.apply {
            visible()
          }
          placeHolder.apply {
            visibility = View.GONE
          }
          investCard.apply {
            findViewById<TextView>(R.id.button_title).setText(R.string.invest_title)
            findViewById<ImageView>(R.id.button_icon).setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.ic_invest
                )
            )
          }
        }
      }
      else -> {
        //Invest and Allowance cards
        setupAllowanceCard(model, publishSubject)

        // Non-child roles keep the next registration step for the invest tap. Without an
        // investModel it is reset to null, so a tap on the invest card then sends nothing.
        model.investModel?.let {
          nextRegStepResponse = it.nextRegStepResponse

          investCard.apply {
            findViewById<TextView>(R.id.button_title).setText(R.string.invest_title)
            findViewById<ImageView>(R.id.button_icon).setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.ic_invest
                )
            )
          }
        } ?: run {
          nextRegStepResponse = null
          investCard.apply {
            findViewById<TextView>(R.id.button_title).setText(R.string.invest_title)
            findViewById<ImageView>(R.id.button_icon).setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.ic_invest
                )
            )
          }
        }
      }
    }

    // Listeners are set again on every bind, replacing those from the holder's earlier binds.
    spendCard.setOnClickListener {
      publishSubject.onNext(DashboardAction.ClickSpendModule)
    }
    saveCard.setOnClickListener {
      publishSubject.onNext(DashboardAction.ClickSaveModule)
    }
    investCard.setOnClickListener {
      // The toggle is read when the card is tapped, not when it is bound.
      if (featureToggle.featureEnabled(FeatureToggle.TOGGLE.APP_INVEST_TOGGLE_STATE)) {
        if (userRole == Role.CHILD) {
          publishSubject.onNext(DashboardAction.ChildInvestClick)
        } else {
          // No event is sent when no registration step was stored.
          nextRegStepResponse?.let { step ->
            publishSubject.onNext(DashboardAction.ClickInvestModule(step))
          }
        }
      } else {
        publishSubject.onNext(DashboardAction.InvestToggleStatus)
      }
    }
  }

  /**
   * Does nothing when the model has no allowanceModel, so the card keeps whatever texts and
   * listener an earlier bind gave it.
   */
  private fun setupAllowanceCard(
    item: DashboardAdapterModel,
    clickListener: PublishSubject<DashboardAction>
  ) {
    item.allowanceModel?.let {
      allowanceCard.apply {
        val allowanceSubtitle = findViewById<TextView>(R.id.button_subtitle)
        findViewById<TextView>(R.id.button_title).setText(R.string.earnings_title)
        findViewById<ImageView>(R.id.button_icon).setImageDrawable(
            ContextCompat.getDrawable(
                itemView.context,
                R.drawable.ic_allowance
            )
        )
        when {
          // BigDecimal.compareTo returns -1, 0 or 1, so only a positive amount takes this branch.
          // A null, zero or negative amount falls to the empty state.
          it.allowancesResponse.payPeriodAmount?.compareTo(BigDecimal.ZERO) == 1 -> {
            allowanceSubtitle.text = it.allowancesResponse.payPeriodAmount?.let { it1 ->
              it1.formatToUSCurrency(
              )
            }
            allowanceSubtitle.visibility = View.VISIBLE
            findViewById<TextView>(R.id.button_body).apply {
              visibility = View.VISIBLE
              text = getFormattedDay(it.allowancesResponse)
            }

            // Each branch sets its own listener, so a positive amount opens the allowance module
            // and anything else opens the empty-allowance flow.
            allowanceCard.setOnClickListener {
              clickListener.onNext(DashboardAction.ClickAllowanceModule)
            }
            findViewById<MaterialTextView>(R.id.quad_button).visibility = View.GONE
          }
          else -> {
            allowanceSubtitle.visibility = View.GONE
            findViewById<MaterialTextView>(R.id.quad_button).apply {
              setText(R.string.allowance_quad_btn_title)
              visibility = View.VISIBLE
            }
            findViewById<TextView>(R.id.button_body).visibility = View.GONE

            allowanceCard.setOnClickListener {
              clickListener.onNext(DashboardAction.ClickEmptyAllowanceModule)
            }
          }
        }
      }
    }
  }

  /**
   * Builds the schedule label from frequency and day. A missing payPeriodDay becomes -1. For
   * weekly and other non-monthly frequencies, -1 is used as an array index and throws
   * ArrayIndexOutOfBoundsException.
   */
  private fun getFormattedDay(allowancesResponse: AllowancesResponse): String {
    val timeFrequency = allowancesResponse.payPeriodFrequency
    val dayNumber = allowancesResponse.payPeriodDay ?: -1
    // Days 10 to 13 always get "th"; other days take their suffix from the last digit. For
    // example, 1 gives "1st", 22 gives "22nd", 23 gives "23rd" and 12 gives "12th". Since -1 % 10
    // is -1, a missing day gets "th".
    val dayNumberSuffix =
      if (10 > dayNumber || 13 < dayNumber) when (dayNumber % 10) {
        1 -> "st"
        2 -> "nd"
        3 -> "rd"
        else -> "th"
      } else {
        "th"
      }
    // "monthly" gives e.g. "Monthly on 5th" and "weekly" gives "Weekly on" plus the array entry. A
    // null frequency gives "No allowance set", and any other value is shown as a two-week
    // schedule.
    return if (timeFrequency == "monthly") {
      "${timeFrequency?.capitalize()} on $dayNumber${dayNumberSuffix}"
    } else if (timeFrequency == "weekly") {
      "${timeFrequency?.capitalize()} on ${daysOfWeekShortName[dayNumber]}"
    } else if (timeFrequency == null) {
      "No allowance set"
    } else {
      "2 weeks on ${daysOfWeekShortName[dayNumber]}"
    }
  }

  companion object {
    /**
     * The role defaults to PARENT. The layout is inflated with attachToRoot false because
     * RecyclerView attaches item views itself.
     */
    fun createViewHolder(
      featureToggle: FeatureToggle,
      context: Context,
      parent: ViewGroup,
      role: Role = Role.PARENT
    ): RecyclerView.ViewHolder {
      return QuadButtonViewHolder(
          featureToggle, context, LayoutInflater.from(context)
          .inflate(R.layout.widget_quad_button, parent, false), role
      )
    }
  }
}
