/*
 * Binds one selectable option row: the title, subtitle, check mark, footer, divider and background
 * all follow the model's selection and rule-validation flags. A selected row also hosts an extra
 * input view that each subclass supplies through provideViewComponent. Tapping an unselected row
 * reports its dto id through onOptionSelected. The holder never changes isSelected itself, so a
 * row changes state only when it is bound again with new data.
 */
package me.greenlight.earn.features.optionSelection.ui

import android.view.View
import com.drameza.ui.R
import com.drameza.ui.view.invisibleWhen
import com.drameza.ui.view.showTextOrHide
import com.drameza.ui.view.visibleWhen
import me.greenlight.earn.databinding.EarnOptionSelectionViewBinding
import me.greenlight.earn.features.optionSelection.models.SelectionType
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T : SelectionType>(
    private val binding: EarnOptionSelectionViewBinding,
    private val onOptionSelected: (Long) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set at the start of every bind so that subclasses can read it inside provideViewComponent
     * and their click handlers; reading it before the first bind throws.
     */
    protected lateinit var model: T

    fun bind(value: T) {
        model = value
        with(binding.textViewOptionTitle) {
            text = model.dto.title
        }
        with(binding.textViewOptionSubtitle) {
            text = model.dto.subtitle
            visibleWhen(model.isSelected)
            // A failed rule check shows the subtitle in the destructive style; otherwise the plain
            // P3 style is restored, which matters when a recycled row was last bound to a failed
            // model.
            this.setTextAppearance(if (model.hasFailedOnRuleValidation) R.style.P3_Destructive else R.style.P3)
        }
        with(binding.imageViewCheckMark) {
            invisibleWhen(!model.isSelected)
        }
        with(binding.frameLayoutInnerViewComponent) {
            visibleWhen(model.isSelected)
            // Clearing first keeps a recycled or rebound row from stacking several input views;
            // only a selected row gets one added back.
            removeAllViewsInLayout()
            if (model.isSelected) {
                addView(provideViewComponent())
            }
        }
        with(binding.textViewOptionFooter) {
            showTextOrHide(model.isSelected, model.dto.footer)
        }
        with(binding.viewBottomDivider) {
            invisibleWhen(model.isSelected)
        }
        with(binding.root) {
            setBackgroundResource(
                selectBackgroundResource(model.hasFailedOnRuleValidation, model.isSelected)
            )

            setOnClickListener {
                // A tap on the row that is already selected does nothing; for any other row the
                // subtitle drops its error styling before the id is sent.
                if (!model.isSelected) {
                    binding.textViewOptionSubtitle.setTextAppearance(R.style.P3)
                    onOptionSelected(model.dto.id)
                }
            }
        }
    }

    abstract fun provideViewComponent(): View
    /**
     * Failure only counts when the row is selected: failed and selected gives the destructive
     * outline, selected alone gives the teal tint, and any unselected row is transparent even if
     * it failed.
     */
    fun selectBackgroundResource(hasFailedOnRuleValidation: Boolean, isSelected: Boolean): Int {
        return when {
            hasFailedOnRuleValidation && isSelected -> R.drawable.top_bottom_outline_destructive
            !hasFailedOnRuleValidation && isSelected -> R.color.teal_10
            else -> R.color.transparent
        }
    }
}
