/*
 * Shows a text field for naming a saving goal, prefilled with any earlier name, and a next button
 * whose state follows whether the text is blank. A watcher updates the button on each edit, and
 * clicking next reads the current text, detaches the watcher and emits the name to the listener as
 * an AddNewSavingGoalName action.
 */
package me.greenlight.onboarding.postteenreg.viewholders.savingsgoal

import android.text.Editable
import android.view.View

import com.drameza.ui.view.showDisableWhen

import me.greenlight.common.view.EmptyTextWatcher
import me.greenlight.growth.teenpreviewdashboard.R
import me.greenlight.growth.teenpreviewdashboard.databinding.GrowthTeenpreviewdashboardViewholderSavingsGoalLabelBinding
import me.greenlight.growth.teenpreviewdashboard.helpers.EmojiInputFilter
import me.greenlight.onboarding.postteenreg.PostTeenRegDashboardAction
import me.greenlight.onboarding.postteenreg.PostTeenRegDashboardListener

internal class PostTeenRegSavingGoalLabelViewHolder(
    listener: PostTeenRegDashboardListener,
    private val prefillSavingGoalName: String?
) : BasePostTeenRegSavingGoalViewHolder(listener) {

    /**
     * One filter instance per holder; the array assignment in bindView makes it the field's only
     * input filter.
     */
    private val emojiInputFilter = EmojiInputFilter()

    override val viewType: Int = R.layout.growth_teenpreviewdashboard_viewholder_savings_goal_label

    override fun bindView(view: View) {

        with(GrowthTeenpreviewdashboardViewholderSavingsGoalLabelBinding.bind(view)) {
            val nextButton = buttonPostTeenRegSavingGoalNext
            val labelInput = textInputEditTextSavingsGoalLabel

            // Passes true for blank text, so an input of "   " counts the same as an empty field.
            val textWatcher = object : EmptyTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    nextButton.showDisableWhen(s.toString().isBlank())
                }
            }

            // A null prefill becomes "", so the field starts empty and the button starts in its
            // blank state.
            labelInput.setText(prefillSavingGoalName.orEmpty())
            labelInput.addTextChangedListener(textWatcher)
            // The prefill is set before this filter is installed, so that text is not passed
            // through it.
            labelInput.filters = arrayOf(emojiInputFilter)
            labelInput.invalidate()

            // The watcher is added after setText, so set the initial button state for the prefilled name here
            nextButton.showDisableWhen(prefillSavingGoalName.isNullOrBlank())

            nextButton.setOnClickListener {
                val labelText = labelInput.text.toString()
                // The text is read first; removing the watcher afterwards stops later edits from
                // changing the button once the name has been emitted.
                labelInput.removeTextChangedListener(textWatcher)
                listener.emitAction(PostTeenRegDashboardAction.SavingGoal.AddNewSavingGoalName(labelText))
            }
        }
    }
}
