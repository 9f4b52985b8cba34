/*
 * Renders the header card at the top of a bulls or bears section. showData compares the row string
 * with BULLS and sets the title, subtitle, animal icon and background from the matching resources.
 * Any other string, BEARS included, gets the bears set. The sizing methods measure the inflated
 * layout at an exact width and write the width and height into its layout params.
 */
package me.greenlight.invest.companystockfunds.adapterrowviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.appcompat.content.res.AppCompatResources

import com.drameza.ui.invest.view.genericrecyclerviewadapter.OnRecyclerViewItemClickListener
import com.drameza.ui.invest.view.genericrecyclerviewadapter.RecyclerViewRow

import me.greenlight.invest.R
import me.greenlight.invest.databinding.InvestBullsBearsFirstItemCardViewBinding
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
class BullsBearsFirstCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle), RecyclerViewRow<String> {
    private val binding = InvestBullsBearsFirstItemCardViewBinding.inflate(LayoutInflater.from(context), this, true)

    override fun populateFakeData(currentWidth: Int): Int {
        // Fixes the width exactly and leaves the height UNSPECIFIED, so the return value is the
        // height the header content requires.
        rootView.measure(MeasureSpec.makeMeasureSpec(currentWidth, MeasureSpec.EXACTLY), 0)
        return rootView.measuredHeight
    }

    override fun setCurrentWidthLayoutParam(currentWidth: Int) {
        // Assumes layout params are already assigned, since it writes into them directly.
        rootView.layoutParams.width = currentWidth
    }

    override fun setCurrentHeightLayoutParam(currentHeight: Int) {
        rootView.layoutParams.height = currentHeight
    }

    override fun setOnClickListeners(
        data: String,
        onRecyclerViewItemClickListener: OnRecyclerViewItemClickListener<String>,
    ) {

    }

    override fun showData(data: String) {
        // The comparison is exact and case-sensitive, so "bulls" or an empty string falls through
        // to the bears branch.
        if (data == BULLS) {
            binding.textViewTitle.text = context.getString(R.string.bulls_title)
            binding.textViewDescription.text = context.getString(R.string.bulls_subtitle)
            // AppCompatResources.getDrawable is used for both the icon and the background
            // drawable.
            binding.imageAnimal.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.invest_ic_bulls_icon))
            binding.linearLayoutBullsBearsContainer.background = AppCompatResources.getDrawable(context, R.drawable.invest_ic_bullsbackground)
        }else {
            binding.textViewTitle.text = context.getString(R.string.bears_title)
            binding.textViewDescription.text = context.getString(R.string.bears_subtitle)
            binding.imageAnimal.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.invest_ic_bears_icon))
            binding.linearLayoutBullsBearsContainer.background = AppCompatResources.getDrawable(context, R.drawable.invest_ic_bearsbackground)
        }
    }

    /**
     * These strings are the row data values that select which header variant showData displays.
     */
    companion object {
        const val BULLS = "Bulls"
        const val BEARS = "Bears"
    }
}
