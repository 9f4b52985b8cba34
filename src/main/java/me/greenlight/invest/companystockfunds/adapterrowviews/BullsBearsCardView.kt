/*
 * Renders one bulls-or-bears text entry as a bordered card in a generic recycler row. showData
 * passes the text through ViewUtils.getTruncated with a limit of 190, appends a link-colored "read
 * more" suffix when the result holds an ellipsis, and picks the arrow icon, stroke color and
 * dialog title by matching the text against CompanyStockFundFragment.bulls and bears. The sizing
 * methods measure the inflated layout at an exact width and write the width and height into its
 * layout params.
 */
package me.greenlight.invest.companystockfunds.adapterrowviews

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.drameza.ui.view.makeLinks
import com.drameza.ui.invest.view.genericrecyclerviewadapter.OnRecyclerViewItemClickListener
import com.drameza.ui.invest.view.genericrecyclerviewadapter.RecyclerViewRow
import com.drameza.ui.invest.view.utils.ViewUtils

import me.greenlight.common.extensions.getFragmentActivity
import me.greenlight.invest.R
import me.greenlight.invest.companystockfunds.CompanyStockFundFragment
import me.greenlight.invest.databinding.InvestBullsBearsItemCardViewBinding
import me.greenlight.invest.view.dialogs.InfoOkDialog
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
class BullsBearsCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle), RecyclerViewRow<String> {
    /**
     * Inflated with attachToParent set to true, so the card layout becomes a child of this
     * FrameLayout.
     */
    private val binding = InvestBullsBearsItemCardViewBinding.inflate(LayoutInflater.from(context), this, true)

    override fun populateFakeData(currentWidth: Int): Int {
        // A spec of 0 is UNSPECIFIED mode, so the width is fixed and the returned height is
        // whatever the current content needs.
        rootView.measure(MeasureSpec.makeMeasureSpec(currentWidth, MeasureSpec.EXACTLY), 0)
        return rootView.measuredHeight
    }

    override fun setCurrentWidthLayoutParam(currentWidth: Int) {
        // Writes straight into the existing layout params, so they must already be assigned when
        // this is called.
        rootView.layoutParams.width = currentWidth
    }

    override fun setCurrentHeightLayoutParam(currentHeight: Int) {
        rootView.layoutParams.height = currentHeight
    }

    /**
     * Row-level clicks are not wired; the only interaction is the read-more link that showData
     * sets up.
     */
    override fun setOnClickListeners(
        data: String,
        onRecyclerViewItemClickListener: OnRecyclerViewItemClickListener<String>,
    ) {

    }

    override fun showData(data: String) {
        val descriptionTruncated = ViewUtils.getTruncated(data, 190)
        val strReadMore = context.getString(R.string.read_more)
        val spannableBuilder = SpannableStringBuilder()
        val spNonClickable = SpannableString(descriptionTruncated)
        val spClickable = SpannableString(strReadMore)
        // Stays empty when the text matches no entry in either list, and the dialog then has no
        // title.
        var dialogTitle = ""
        // An ellipsis means the text was cut, so the "read more" link is appended
        if (descriptionTruncated.contains("…")) {
            // The color span covers the whole read-more string; a flags value of 0 gives default
            // span behavior.
            spClickable.setSpan(
                ForegroundColorSpan(context.getColor(R.color.invest_text_link)),
                0,
                strReadMore.length,
                0
            )
            spannableBuilder.append(spNonClickable)
            spannableBuilder.append(spClickable)
        } else {
            spannableBuilder.append(spNonClickable)
        }
        // Every element is compared, and a duplicate match only repeats the same assignments.
        // Because the bears loop runs second, text that appears in both lists ends up styled as
        // bears.
        CompanyStockFundFragment.bulls.forEach {
            if (data == it) {
                dialogTitle = context.getString(R.string.bulls_title)
                binding.imageArrow.setImageResource(R.drawable.invest_ic_green_arrow_up)
                binding.cardBullsBearsContainer.strokeColor =
                    binding.cardBullsBearsContainer.context.getColor(R.color.invest_mint_50)
            }
        }
        CompanyStockFundFragment.bears.forEach {
            if (data == it) {
                dialogTitle = context.getString(R.string.bears_title)
                binding.imageArrow.setImageResource(R.drawable.invest_ic_red_arrow_down)
                binding.cardBullsBearsContainer.strokeColor =
                    binding.cardBullsBearsContainer.context.getColor(R.color.invest_red_50)
            }
        }
        // The builder holds the truncated text, plus the read-more suffix when the text was cut.
        binding.textViewDescription.text = spannableBuilder
        // The builder holds an ellipsis only in the truncated case, so the link is added exactly
        // when the suffix was appended.
        if (spannableBuilder.contains("…")) {
            binding.textViewDescription.makeLinks(
                Triple(
                    strReadMore,
                    context.getColor(R.color.invest_text_link),
                    View.OnClickListener {
                        // The dialog shows the full untruncated data, with the title chosen by the
                        // list matching above.
                        InfoOkDialog(
                            R.layout.invest_dialog_info_ok,
                            context.getFragmentActivity(),
                            dialogTitle,
                            "",
                            data,
                            context.getString(R.string.invest_question_info_ok),
                            true
                        ).showInfoDialog()
                    })
            )
        }
    }
}
