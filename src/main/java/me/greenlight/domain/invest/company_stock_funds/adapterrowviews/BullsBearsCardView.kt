/*
 * Renders one bull or bear statement as a card row, shortening long text and appending a coloured
 * read-more link that opens a dialog with the full statement. The arrow icon, the stroke colour
 * and the dialog title come from checking which of the fragment's bulls or bears lists holds the
 * item. The generic adapter can call populateFakeData to get the height the row needs at a given
 * width, then apply sizes through the two layout-param setters. Row clicks are ignored, so the
 * only interaction is the read-more link.
 */
package me.greenlight.domain.invest.company_stock_funds.adapterrowviews

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.drameza.ui.view.genericrecyclerviewadapter.OnRecyclerViewItemClickListener
import com.drameza.ui.view.genericrecyclerviewadapter.RecyclerViewRow
import com.drameza.ui.view.makeLinks
import com.drameza.ui.view.utils.ViewUtils
import me.greenlight.R
import me.greenlight.databinding.BullsBearsItemCardViewBinding
import me.greenlight.domain.invest.InfoOkDialog
import me.greenlight.domain.invest.company_stock_funds.CompanyStockFundFragment
import me.greenlight.platform.refresh.util.getFragmentActivity

class BullsBearsCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), RecyclerViewRow<String> {

    private val binding = BullsBearsItemCardViewBinding.inflate(LayoutInflater.from(context), this, true)

    override fun showData(item: String) {
        // Text is shortened to 190 characters; later steps count it as shortened only when the
        // result contains "…", so an item that already contains "…" also gets the read-more link.
        val bodyText = ViewUtils.getTruncated(item, 190)
        val seeMore = context.getString(R.string.read_more)

        val builder = SpannableStringBuilder()
        val spannableString = SpannableString(bodyText)
        val spannableStringSeeMore = SpannableString(seeMore)
        // Stays empty when the item is in neither list, and the dialog then opens with an empty
        // title.
        var infoSheetTitle = ""

        if (bodyText.contains("…")) {
            // The colour span covers the whole read-more text and is used only in the shortened
            // case; otherwise the text is shown alone.
            spannableStringSeeMore.setSpan(
                ForegroundColorSpan(context.getColor(R.color.text_link)),
                0, seeMore.length, 0
            )
            builder.append(spannableString)
            builder.append(spannableStringSeeMore)
        } else {
            builder.append(spannableString)
        }

        // Items are matched by exact string equality. Because the bears loop runs second, an item
        // found in both lists ends up with the bear title, icon and stroke.
        CompanyStockFundFragment.bulls.forEach {
            if (item == it) {
                infoSheetTitle = context.getString(R.string.bulls_title)
                with(binding) {
                    imageArrow.setImageResource(R.drawable.ic_green_arrow_up)
                    cardBullsBearsContainer.strokeColor = cardBullsBearsContainer.context.getColor(R.color.mint_50)
                }
            }
        }

        CompanyStockFundFragment.bears.forEach {
            if (item == it) {
                infoSheetTitle = context.getString(R.string.bears_title)
                with(binding) {
                    imageArrow.setImageResource(R.drawable.ic_red_arrow_down)
                    cardBullsBearsContainer.strokeColor = cardBullsBearsContainer.context.getColor(R.color.red_50)
                }
            }
        }

        binding.textViewDescription.text = builder

        // makes SEE MORE text clickable
        if (bodyText.contains("…")) {
            // The read-more text, rather than the whole description, is made clickable with the
            // link colour.
            binding.textViewDescription.makeLinks(
                arrayOf(
                    Triple(seeMore,
                        context.getColor(R.color.text_link),
                        View.OnClickListener {
                            // The lambda reads infoSheetTitle when the link is clicked, after both
                            // loops have run. The dialog body is the full item, not the shortened
                            // text.
                            InfoOkDialog(
                                R.layout.dialog_info_ok,
                                context.getFragmentActivity(),
                                infoSheetTitle,
                                "",
                                item,
                                context.getString(R.string.invest_question_info_ok),
                                true
                            ).showInfoDialog()
                        }
                    )
                )
            )
        }
    }

    /**
     * Measures with an exact width and an unbounded height, so the result is the height the
     * current content needs at that width.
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
}
