/*
 * Custom ConstraintLayout that renders a CreditCurrentCashBack. Assigning currentCashBack picks a
 * progress image, shows or hides the progress group, fills the circular indicator and picks the
 * subtitle for the tier. The setter stores the value before rendering because getProgress reads
 * the stored field rather than the setter's argument. ONE and TWO show the net balance as a share
 * of the tier ceiling, THREE shows a full ring, and ZERO hides the progress group.
 * showSkeletonWhen toggles loading placeholders on the title and subtitle only.
 */
package me.greenlight.credit.home.cashrewards.currentcashback

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.drameza.ui.view.gone
import com.drameza.ui.view.visible
import me.greenlight.credit.dtc.R
import me.greenlight.credit.dtc.databinding.CreditCurrentCashBackBinding
import me.greenlight.credit.home.enums.CashBackProgress
import me.greenlight.platform.refresh.util.showSkeletonWhen

class CreditCurrentCashBackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as the parent attaches the layout's views directly to this view.
     */
    private val binding = CreditCurrentCashBackBinding.inflate(LayoutInflater.from(context), this)

    var currentCashBack: CreditCurrentCashBack? = null
        set(currentCashBack) {
            // Must stay before the rendering below, since getProgress reads this field.
            field = currentCashBack
            // Assigning null stores null but leaves every view showing whatever it rendered last.
            currentCashBack?.let { creditCurrentCashBack ->
                val currentProgress = creditCurrentCashBack.cashBackProgress
                val percentageRes = currentProgress.percentageRes
                // A resource of -1 means no image for this progress, so the previously set
                // drawable stays.
                if (percentageRes != -1) {
                    binding.imageViewCurrentCashBackProgress.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            percentageRes
                        )
                    )
                }
                // Shown first so that only ZERO hides it; a later non-ZERO value shows the group
                // again.
                binding.groupCurrentCashBackProgress.visible()
                when (currentProgress) {
                    CashBackProgress.ZERO -> {
                        binding.groupCurrentCashBackProgress.gone()
                        binding.textViewCurrentCashBackSubtitle.text =
                            context.resources.getString(R.string.credit_current_cash_back_empty_subtitle)
                    }
                    CashBackProgress.ONE -> {
                        binding.circularProgressCurrentCashBack.setProgressCompat(
                            getProgress(),
                            true
                        )
                        binding.textViewCurrentCashBackSubtitle.text =
                            context.resources.getString(
                                R.string.credit_current_cash_back_subtitle,
                                creditCurrentCashBack.nextTierPercentage.toInt(),
                                creditCurrentCashBack.nextTierAmount
                            )
                    }
                    CashBackProgress.TWO -> {
                        binding.circularProgressCurrentCashBack.setProgressCompat(
                            getProgress(),
                            true
                        )
                        binding.textViewCurrentCashBackSubtitle.text =
                            context.resources.getString(
                                R.string.credit_current_cash_back_subtitle,
                                creditCurrentCashBack.nextTierPercentage.toInt(),
                                creditCurrentCashBack.nextTierAmount
                            )
                    }
                    CashBackProgress.THREE -> {
                        binding.circularProgressCurrentCashBack.setProgressCompat(
                            PROGRESS_100,
                            true
                        )
                        binding.textViewCurrentCashBackSubtitle.text =
                            context.resources.getString(R.string.credit_current_cash_back_max_level_subtitle)
                    }
                    else -> Unit
                }
                // Applied after every non-null assignment, ZERO included.
                binding.circularProgressCurrentCashBack.setIndicatorColor(
                    ContextCompat.getColor(context, R.color.dark_teal_100)
                )
            }
        }

    /**
     * Covers only the two text views; the image and ring are not skeletonised.
     */
    fun showSkeletonWhen(isLoading: Boolean) {
        binding.textViewCurrentCashBackTitle.showSkeletonWhen(isLoading)
        binding.textViewCurrentCashBackSubtitle.showSkeletonWhen(isLoading)
    }

    // Share of the current tier ceiling reached by the net balance, in percent.
    private fun getProgress(): Int {
        val netBalance = currentCashBack?.netBalance ?: 0.0
        val currentTierCeilingAmount =
            currentCashBack?.currentTierCeiling ?: 0.0

        // Guards the division below; an unset or zero ceiling reads as 0 percent.
        if (currentTierCeilingAmount == 0.0) return 0

        // For example, a balance of 250 against a ceiling of 1000 gives 25, and 333 against 1000
        // gives 33.3, truncated to 33.
        return (netBalance * PROGRESS_100 / currentTierCeilingAmount).toInt()
    }

    companion object {
        private const val PROGRESS_100 = 100
    }
}
