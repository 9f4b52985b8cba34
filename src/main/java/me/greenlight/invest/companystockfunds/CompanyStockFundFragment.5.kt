package me.greenlight.invest.companystockfunds

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.drameza.ui.invest.view.genericrecyclerviewadapter.ItemViewTypeListener
import com.drameza.ui.invest.view.gone
import com.drameza.ui.invest.view.visible
import dagger.hilt.android.AndroidEntryPoint
import koleton.api.Views
import me.greenlight.common.extensions.capitalizeFirst
import me.greenlight.common.utils.StringUtils
import me.greenlight.invest.R
import me.greenlight.invest.base.PushNotificationReceiver
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.invest.StockStatus
import me.greenlight.platform.navigation.findLegacyNavigationController

@AndroidEntryPoint
@ExcludeFromGeneratedCoverageReport
abstract class CompanyStockFundFragment : Hilt_CompanyStockFundFragment(),
  CompanyStockFundView,
  ItemViewTypeListener,
  PushNotificationReceiver.NotificationReceivedListener {

  private var isInactiveStock: Boolean = false

  override fun fragmentView(): View {
    return binding.scrollViewStocks
  }

  override fun showSkeleton() {
    Views.showSkeleton(binding.blankViewWidthHolder)
    Views.showSkeleton(binding.textViewStockLastPriceValue)
    Views.showSkeleton(binding.textViewMarketCapValue)
    Views.showSkeleton(binding.textViewStockDayCharge)
    Views.showSkeleton(binding.textViewWeekRangeValue)
    Views.showSkeleton(binding.textViewRiskProfile)
    Views.showSkeleton(binding.textViewRiskValue)
    Views.showSkeleton(binding.textViewBusinessNewsTitle)

    showChartLoadingState()
  }

  override fun handleCompanyStockFundDataModel(dataModel: CompanyStockFundDataModel) {
    when (dataModel) {
      is CompanyStockFundDataModel.CompanyStockOverView -> handleCompanyStockOverviewDataModel(
        dataModel = dataModel,
      )
      is CompanyStockFundDataModel.CashAmount -> handleCashDataModel(
        dataModel = dataModel,
      )
      is CompanyStockFundDataModel.FinancialDetails -> handleFinancialDetailsDataModel(
        dataModel = dataModel,
      )
      is CompanyStockFundDataModel.CompanyProfileData -> handleCompanyProfileDataModel(
        dataModel = dataModel,
      )
    }
  }

  private fun handleCompanyStockOverviewDataModel(dataModel: CompanyStockFundDataModel.CompanyStockOverView) {
    val companyStockOverView = dataModel.companyStockOverView

    // Clears the skeletons started in showSkeleton for the whole layout once overview data
    // arrives.
    Views.hideSkeleton(binding.constraintLayoutStocks)
    binding.scrollViewStocks.visible()

    companyStockOverView.title?.let { title ->
      binding.textViewStockTitle.text = title
      binding.textViewBusinessNewsLink.text = getString(R.string.business_news_link, title)
      binding.layoutKidTitleView.textViewKidTitle.text = title

      // Only runs when a title exists, so the ticker is never shown without a title. It replaces
      // the plain title set just above with "title (symbol)".
      symbol?.let {
        binding.textViewStockTickerValue.text = it
        binding.layoutKidTitleView.textViewKidTitle.text = "$title ($it)"
      }
    }

    // Statuses other than these three leave the warning view and isInactiveStock unchanged.
    when (companyStockOverView.status) {
      StockStatus.SELL_ONLY -> {
        binding.layoutWarningMessage.investWarningMessage.text =
          getString(R.string.invest_stock_sell_only_message)
        binding.layoutWarningMessage.root.visible()
      }
      StockStatus.INACTIVE -> {
        isInactiveStock = true
        binding.layoutWarningMessage.investWarningMessage.text =
          getString(R.string.invest_stock_inactive_message)
        binding.layoutWarningMessage.root.visible()
      }
      StockStatus.HALTED -> {
        binding.layoutWarningMessage.investWarningMessage.text =
          getString(R.string.invest_stock_halted_message)
        binding.layoutWarningMessage.root.visible()
      }
      else -> {}
    }

    companyStockOverView.lastPrice?.let {
      binding.textViewStockLastPriceValue.text =
        StringUtils.calculateBalance(it.units, it.nanos)
    } ?: binding.textViewStockLastPriceValue.setNotAvailableText(
      getString(R.string.not_available),
    )

    companyStockOverView.marketCap?.let {
      binding.textViewMarketCapValue.text = it.appendMillions()
    } ?: binding.textViewMarketCapValue.setNotAvailableText(
      getString(R.string.not_available),
    )

    var stockChargeStr = ""

    // direction 1 is a rise, anything else a fall
    companyStockOverView.dayChangeMoney?.let {
      stockChargeStr = if (it.direction == 1) {
        "+${StringUtils.calculateBalance(
          it.amount.units,
          it.amount.nanos
        )} "
      } else {
        "-${StringUtils.calculateBalance(
          it.amount.units,
          it.amount.nanos
        )} "
      }
      // Sets the text for the money part alone; the percent block below overwrites it with the
      // combined string.
      binding.textViewStockDayCharge.text = "$stockChargeStr ${getString(R.string.api_send_data)}"
    } ?: binding.textViewStockDayCharge.gone()

    // Appends to the money text from the block above, so that block must run first. For example
    // "+1.50 " plus "(+2.3%)" gives "+1.50 (+2.3%)". If the money is null, the string starts empty
    // and only the percent part is shown.
    companyStockOverView.dayChangePercent?.let {
      stockChargeStr += if (it.direction == 1) {
        "(+${it.performance}%)"
      } else {
        "(-${it.performance}%)"
      }

      binding.textViewStockDayCharge.text = "$stockChargeStr ${getString(R.string.api_send_data)}"
    } ?: binding.textViewStockDayCharge.gone()

    companyStockOverView.range52Weeks?.let {
      val startAmount = StringUtils.calculateBalance(it.low.units, it.low.nanos)
      val endAmount = StringUtils.calculateBalance(it.high.units, it.high.nanos)

      binding.textViewWeekRangeValue.text = "$startAmount - $endAmount"
    } ?: binding.textViewWeekRangeValue.setNotAvailableText(
      getString(R.string.not_available),
    )

    // The logo card is hidden in three cases: a null URL, an empty URL, or a failed load.
    companyStockOverView.logoUrl?.let { logoUrl ->
      if (!TextUtils.isEmpty(logoUrl)) {
        Glide.with(this).load(logoUrl)
          .listener(object : RequestListener<Drawable?> {
            override fun onLoadFailed(
              e: GlideException?,
              model: Any,
              target: Target<Drawable?>,
              isFirstResource: Boolean,
            ): Boolean {
              binding.linearLayoutCardStockInvest.gone()
              // Returning true tells Glide the failure is handled, so it sets no error drawable;
              // the whole logo card is hidden instead.
              return true
            }

            override fun onResourceReady(
              resource: Drawable?,
              model: Any,
              target: Target<Drawable?>,
              dataSource: DataSource,
              isFirstResource: Boolean,
            ): Boolean {
              // Returning false lets Glide put the loaded drawable into the image view as usual.
              return false
            }
          })
          .into(binding.imageViewStockInvestLogo)
      } else {
        binding.linearLayoutCardStockInvest.gone()
      }
    } ?: binding.linearLayoutCardStockInvest.gone()

    companyStockOverView.riskLevel?.let {
      binding.textViewRiskValue.text = it.capitalizeFirst()
    } ?: binding.textViewRiskValue.setNotAvailableText(
      getString(R.string.not_available),
    )

    // A missing profile name hides the row instead of showing the not-available text used for
    // other fields.
    dataModel.investRiskProfileStatus.userRiskProfile?.riskProfile?.name?.let {
      binding.textViewRiskProfile.text =
        getString(R.string.risk_profile_value, it.capitalizeFirst())
    } ?: run {
      binding.textViewRiskProfile.gone()
    }

    // The listener is attached even when the profile text was hidden above.
    binding.textViewRiskProfile.setOnClickListener {
      findLegacyNavigationController().openFragment(
        TAG,
        action = CompanyStockOverviewAction(this),
      )
    }
  }

  private fun handleFinancialDetailsDataModel(dataModel: CompanyStockFundDataModel.FinancialDetails) {
    val financialDetails = dataModel.financialDetails

    // With no financial details at all, one "not available" view replaces the whole container
    // instead of marking each field separately.
    if (financialDetails.isNull()) {
      showDataNotAvailable(
        viewShown = binding.linearLayoutFinancialDetails,
        viewHidden = binding.constraintLayoutFinancialDetailsContainer,
      )
    } else {
      financialDetails.priorYearRevenue?.let {
        binding.textViewPriorYearRevenue.text = it.appendMillions()
      } ?: binding.textViewPriorYearRevenue.setNotAvailableText(
        getString(R.string.not_available),
      )

      financialDetails.revenueGrowth3Years?.let {
        binding.textViewThreeYearRevenueValue.text =
          "${it.performance}%"
      } ?: binding.textViewThreeYearRevenueValue.setNotAvailableText(
        getString(R.string.not_available),
      )

      financialDetails.priorYearEps?.let {
        // Same direction rule as the day change: 1 gives "+", any other value "-". The amount is
        // treated as a magnitude and its sign comes only from direction.
        if (it.direction == 1) {
          binding.textViewPriorYearEps.text =
            "+${StringUtils.calculateBalance(
              it.amount.units,
              it.amount.nanos
            )}"
        } else {
          binding.textViewPriorYearEps.text =
            "-${StringUtils.calculateBalance(
              it.amount.units,
              it.amount.nanos
            )}"
        }
      } ?: binding.textViewPriorYearEps.setNotAvailableText(
        getString(R.string.not_available),
      )

      financialDetails.priorYearGrossMargin?.let {
        binding.textViewYearGrossMargin.text = "${it.performance}%"
      } ?: binding.textViewYearGrossMargin.setNotAvailableText(
        getString(R.string.not_available),
      )

      financialDetails.trailingPe?.let {
        // Two decimals, for example 23.456 becomes "23.46". String.format uses the default locale,
        // so the decimal separator follows the device settings.
        binding.textViewTrailing.text = String.format("%.2f", it)
      } ?: binding.textViewTrailing.setNotAvailableText(getString(R.string.not_available))

      financialDetails.forwardPe?.let {
        binding.textViewForwardValue.text = String.format("%.2f", it)
      } ?: binding.textViewForwardValue.setNotAvailableText(getString(R.string.not_available))
    }
  }

  companion object {

    /**
     * Passed to openFragment as the tag of the caller.
     */
    private val TAG = CompanyStockFundFragment::class.java.simpleName

  }
}
