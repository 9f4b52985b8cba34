/*
 * Shows a fly-up for a job that is waiting for payment. The caller supplies a UiState, and
 * onSetContentView binds it into the layout. The pay button reports back through
 * onPayJobRewardClick and then closes the sheet. The description is trimmed before display, so
 * showTextOrHide gets either the trimmed text or null.
 */
package me.greenlight.earn.features.jobs.ui.list.flyup

import android.content.Context
import android.view.View
import com.drameza.ui.view.bottomsheet.flyup.DataFlyUp
import com.drameza.ui.view.showTextOrHide
import java.math.BigDecimal
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.earn.R
import me.greenlight.earn.databinding.EarnJobsWaitingPaymentFlyUpBinding

class FlyUpJobWaitingPayment(
    context: Context,
    private val onPayJobRewardClick: () -> Unit,
) : DataFlyUp<FlyUpJobWaitingPayment.UiState>(context, R.layout.earn_jobs_waiting_payment_fly_up) {

    /**
     * Holds the binding made in onSetContentView, and stays null until the content view has been
     * set.
     */
    private var binding: EarnJobsWaitingPaymentFlyUpBinding? = null

    data class UiState(
        val jobName: String,
        val jobDescription: String?,
        val jobRewardValue: BigDecimal,
    )

    override fun onSetContentView(view: View, dataModel: UiState) {
        binding = EarnJobsWaitingPaymentFlyUpBinding.bind(view).apply {
            textViewJobName.setText(dataModel.jobName)
            textViewJobDescription.showTextOrHide(text = dataModel.jobDescription?.trim())
            buttonPayJobReward.apply {
                setText(
                    context.getString(
                        R.string.earn_jobs_payment_button,
                        dataModel.jobRewardValue.formatToUSCurrency(),
                    ),
                )
                // The callback runs before dismiss, so the caller acts on the payment click before
                // the sheet closes.
                setOnClickListener {
                    onPayJobRewardClick.invoke()
                    dismiss()
                }
            }
        }
    }
}
