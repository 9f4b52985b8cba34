/*
 * Draws the header card for the bulls or bears section, setting the title, subtitle, animal icon
 * and background from the item string. Only an item exactly equal to BULLS gets the bull set, and
 * every other string, BEARS included, gets the bear set. Sizing uses the same steps as the other
 * rows: populateFakeData measures at a fixed width and returns the height, and the setters write
 * layout params. Row clicks are ignored.
 */
package me.greenlight.domain.invest.company_stock_funds.adapterrowviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import com.drameza.ui.view.genericrecyclerviewadapter.OnRecyclerViewItemClickListener
import com.drameza.ui.view.genericrecyclerviewadapter.RecyclerViewRow
import me.greenlight.R
import me.greenlight.databinding.BullsBearsFirstItemCardViewBinding

class BullsBearsFirstCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), RecyclerViewRow<String> {

    private val binding = BullsBearsFirstItemCardViewBinding.inflate(LayoutInflater.from(context), this, true)

    override fun showData(item: String) {

        // The comparison is case-sensitive, so "bulls" or any unknown string falls through to the
        // bear branch.
        if (item == BULLS) {
            binding.textViewTitle.text = context.getString(R.string.bulls_title)
            binding.textViewDescription.text = context.getString(R.string.bulls_subtitle)
            binding.imageAnimal.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_bulls_icon))
            binding.linearLayoutBullsBearsContainer.background = AppCompatResources.getDrawable(
                context,
                R.drawable.ic_bullsbackground
            )
        } else {
            binding.textViewTitle.text = context.getString(R.string.bears_title)
            binding.textViewDescription.text = context.getString(R.string.bears_subtitle)
            binding.imageAnimal.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_bears_icon))
            binding.linearLayoutBullsBearsContainer.background = AppCompatResources.getDrawable(
                context,
                R.drawable.ic_bearsbackground
            )
        }

    }

    /**
     * Exact width, unbounded height: the returned value is the height this header needs when drawn
     * at that width.
     */
    override fun populateFakeData(width: Int): Int {
        rootView.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.UNSPECIFIED
        )
        return rootView.measuredHeight
    }

    override fun setCurrentWidthLayoutParam(width: Int) {
        rootView.layoutParams.width = width
    }

    override fun setCurrentHeightLayoutParam(height: Int) {
        rootView.layoutParams.height = height
    }

    // override and do nothing here
    override fun setOnClickListeners(
        item: String,
        onRecyclerViewItemClickListener: OnRecyclerViewItemClickListener<String>
    ) = Unit

    /**
     * Marker strings that header items are compared against to choose the bull or bear variant.
     */
    companion object {
        const val BULLS = "Bulls"
        const val BEARS = "Bears"
    }
}
