/*
 * Fly-up that shows one task's details, built on DataFlyUp with the task-details layout.
 * onSetContentView receives the view and a TaskDetailsFlyUpDataModel, copies the model's strings
 * into the bound views and wires the close button to dismiss.
 */
package me.greenlight.earn.features.tasks.ui

import android.content.Context
import android.view.View
import com.drameza.ui.view.bottomsheet.flyup.DataFlyUp
import com.drameza.ui.view.goneWhen
import com.drameza.ui.view.showTextOrHide
import me.greenlight.earn.R
import me.greenlight.earn.databinding.EarnTaskDetailsFlyUpBinding
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
internal class TaskDetailsFlyUp(
    context: Context,
): DataFlyUp<TaskDetailsFlyUpDataModel>(
    context = context,
    layout = R.layout.earn_task_details_fly_up,
) {
    /**
     * Assigned only in onSetContentView, so any read before that call throws.
     */
    private lateinit var binding: EarnTaskDetailsFlyUpBinding

    override fun onSetContentView(view: View, dataModel: TaskDetailsFlyUpDataModel) {
        binding = EarnTaskDetailsFlyUpBinding.bind(view).apply {
            textViewTitle.text = dataModel.name

            textViewDescriptionText.text = dataModel.description
            // Hides the whole description card when description is null or "", so no empty box is
            // left behind.
            cardViewDescriptionContainer.goneWhen(dataModel.description.isNullOrEmpty())

            textViewCompleteOn.showTextOrHide(text = dataModel.status)

            // rewardAmount may be null, which is its default in the data model, and is passed to
            // showTextOrHide unchanged.
            textViewRewardAmount.showTextOrHide(text = dataModel.rewardAmount)
        }

        binding.buttonClose.setOnClickListener {
            dismiss()
        }
    }
}
