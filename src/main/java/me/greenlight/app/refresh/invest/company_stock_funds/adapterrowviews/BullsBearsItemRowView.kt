/*
 * Renders one bulls or bears statement in a card. The statement is shortened, and when shortening
 * happens a coloured "read more" link is added, which opens a dialog with the full text. The row
 * decides which side the statement belongs to by matching it against the bulls and bears lists
 * held by CompanyStockFundFragment. That match sets the arrow icon, the card stroke colour and the
 * dialog title. View lookup happens after inflation, and measurement and click wiring follow the
 * same pattern as the header row.
 */
package me.greenlight.app.refresh.invest.company_stock_funds.adapterrowviews

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.google.android.material.card.MaterialCardView
import com.drameza.ui.view.makeLinks
import com.drameza.ui.view.genericrecyclerviewadapter.OnRecyclerViewItemClickListener
import com.drameza.ui.view.genericrecyclerviewadapter.RecyclerViewRow
import com.drameza.ui.view.utils.ViewUtils.getTruncated

import me.greenlight.R
import me.greenlight.app.dialog.info.InfoOkDialog
import me.greenlight.app.refresh.invest.company_stock_funds.CompanyStockFundFragment

class BullsBearsItemRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr),
    RecyclerViewRow<String> {
    private var desc: TextView? = null
    private var imageView: ImageView? = null
    private var cardView: MaterialCardView? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        desc = findViewById(R.id.desc)
        imageView = findViewById(R.id.image)
        cardView = findViewById(R.id.card_view)
    }

    /**
     * The text is built first, the side is resolved next, and the link is attached last. This
     * order matters because makeLinks runs on text already set on desc.
     */
    override fun showData(data: String) {
        // Remains empty when data matches neither list. In that case the dialog has no title, and
        // the icon and stroke keep whatever values they held before.
        var dialogTitle = ""
        val text = data.getTruncated(190)
        val ellipsisText = context.getString(R.string.read_more)
        val text1 = SpannableString(text)
        val text2 = SpannableString(ellipsisText)
        val finalText = SpannableStringBuilder()
        // Whether the row is clickable depends only on whether the truncated text contains the
        // horizontal ellipsis character U+2026. A short statement without it gets no link and no
        // dialog.
        val isClickable = text1.contains("\u2026")
        // Colors the "read more" text and appends it to truncated text
        if (isClickable) {
            text2.setSpan(ForegroundColorSpan(context.getColor(R.color.linkBlue)), 0, ellipsisText.length, 0)
            finalText.append(text1).append(text2)
        } else {
            finalText.append(text1)
        }


        //checks bulls/bears and sets the image, stroke color and dialog title
        CompanyStockFundFragment.bulls.forEach() {
            // This is an exact string comparison against each entry. If data appeared in both
            // lists, the bears loop runs second and its title, icon and colour would win.
            if(data == it) {
                dialogTitle = context.getString(R.string.bulls_title)
                imageView?.setImageResource(R.drawable.ic_green_arrow_up)
                cardView?.setStrokeColor(cardView!!.context.getColor(R.color.bulls_green))
            }
        }
        CompanyStockFundFragment.bears.forEach() {
            if(data == it) {
                dialogTitle = context.getString(R.string.bears_title)
                imageView?.setImageResource(R.drawable.ic_red_arrow_down)
                cardView?.setStrokeColor(cardView!!.context.getColor(R.color.bears_red))
            }
        }

        // Sets text
        desc?.text = finalText

        // Makes links click-able with pop ups that give more information
        if (finalText.contains("\u2026")) {
            // The Triple holds the link text to find, its colour and its click action. The link
            // text is the same read_more string appended above.
            desc?.makeLinks(
                Triple(
                    ellipsisText,
                    context.getColor(R.color.linkBlue),
                    View.OnClickListener {
                        // This cast throws on click unless the row's context is a
                        // FragmentActivity. The dialog receives the full, untruncated data string
                        // as its message.
                        InfoOkDialog(
                            R.layout.dialog_info_ok, context as FragmentActivity,
                            dialogTitle,
                            "",
                            data,
                            context.getString(R.string.invest_question_info_ok),
                            true
                        ).showInfoDialog()
                    }
                )
            )
        }
    }

    /**
     * Measures at an exact width with an unlimited height. The result is the height the wrapped
     * statement needs at widthSize.
     */
    override fun populateFakeData(widthSize: Int): Int {
        rootView.measure(View.MeasureSpec.makeMeasureSpec(widthSize, View.MeasureSpec.EXACTLY), 0)
        return rootView.measuredHeight
    }

    override fun setCurrentWidthLayoutParam(width: Int) {
        rootView.layoutParams.width = width
    }

    override fun setCurrentHeightLayoutParam(height: Int) {
        rootView.layoutParams.height = height
    }

    /**
     * A click anywhere on the row reports the captured statement. This is separate from the "read
     * more" link's own dialog action.
     */
    override fun setOnClickListeners(
        data: String,
        onRecyclerViewItemClickListener: OnRecyclerViewItemClickListener<String>
    ) {
        setOnClickListener { onRecyclerViewItemClickListener.onItemClick(data, it) }
    }
}
