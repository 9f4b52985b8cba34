/*
 * Shows a savings-reward bottom sheet filled from the data model, choosing its image by variation
 * key, and reports user actions on the clicks stream. Each button emits its own event and then
 * dismisses. A flag records whether a button caused the dismissal, so the dismiss listener emits a
 * "No thanks" event only for other dismissals, such as tapping outside.
 */
package me.greenlight.domain.dashboard.flyup

import android.content.Context
import android.view.View

import com.drameza.ui.view.bottomsheet.flyup.DataFlyUp

import me.greenlight.R
import me.greenlight.databinding.FlyUpSavingsRewardBinding

class SavingsRewardFlyUp(context: Context) : DataFlyUp<SavingsRewardFlyUpDataModel>(context, R.layout.fly_up_savings_reward) {
    private lateinit var binding: FlyUpSavingsRewardBinding
    /**
     * Starts true and is cleared only by a button tap; it is read in the dismiss listener.
     */
    private var dismissFlyupByClickingOutside = true

    override fun onSetContentView(view: View, dataModel: SavingsRewardFlyUpDataModel) {
        // View Binding
        binding = FlyUpSavingsRewardBinding.bind(view)

        // UI & UX
        binding.apply {
            textViewTitle.setText(dataModel.title)
            textViewSubtitle.setText(dataModel.description)
            // Any key other than the two constants leaves the layout's default image in place.
            if (dataModel.variationKey == LOG_VARIATION_1) {
                imageViewSavingsWhite.setImageResource(R.drawable.ic_savings_rewards_light_green)
            } else if (dataModel.variationKey == LOG_VARIATION_2) {
                imageViewSavingsWhite.setImageResource(R.drawable.ic_max_invest_all_set_up)
            }
        }


        // Set content.
        setContentView(binding.root)

        binding.buttonLearnMore.setOnClickListener {
            clicks.onNext(
                SavingsRewardFlyUpClicks.LearnMoreRewardButtonClicked(
                    dataModel.variationKey
                )
            )
            // Cleared before dismiss() so the dismiss listener does not emit a second event for
            // the same action.
            dismissFlyupByClickingOutside = false
            dismiss()
        }

        binding.buttonNoThanks.setOnClickListener {
            clicks.onNext(SavingsRewardFlyUpClicks.FlyUpDismissed(LOG_NO_THANKS))
            dismissFlyupByClickingOutside = false
            dismiss()
        }

        // Runs after button-triggered dismissals as well, which is why the flag is checked.
        setOnDismissListener {

            if (dismissFlyupByClickingOutside) {
                clicks.onNext(SavingsRewardFlyUpClicks.FlyUpDismissed(LOG_NO_THANKS))
            }
        }
    }

    companion object {
        private const val LOG_NO_THANKS = "No thanks"
        private const val LOG_VARIATION_1 = "variation_1"
        private const val LOG_VARIATION_2 = "variation_2"
    }
}
