/*
 * Shows the header row of a bulls and bears list. The row receives a single string and switches
 * its title, subtitle, icon and background between two fixed sets of resources. The child views
 * are looked up once, after inflation, and kept in nullable fields. As a result, showData has no
 * effect until onFinishInflate has run. Clicks on the row go back to the adapter's listener along
 * with the same string.
 */
package me.greenlight.app.refresh.invest.company_stock_funds.adapterrowviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.drameza.ui.view.genericrecyclerviewadapter.OnRecyclerViewItemClickListener
import com.drameza.ui.view.genericrecyclerviewadapter.RecyclerViewRow

import me.greenlight.R

class BullsBearsFirstItemRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr),
    RecyclerViewRow<String> {
    private var title: TextView? = null
    private var subtitle: TextView? = null
    private var imageView: ImageView? = null
    private var container: LinearLayout? = null

    /**
     * The child views exist only once XML inflation is done, so the lookups happen here and not in
     * the constructor. A row built without inflation keeps all four fields null.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        title = findViewById(R.id.title_text)
        subtitle = findViewById(R.id.subtitle_text)
        imageView = findViewById(R.id.image)
        container = findViewById(R.id.container)
    }

    /**
     * Only an exact, case-sensitive match with BULLS selects the bulls resources. Every other
     * string falls through to the bears branch, including BEARS, the empty string and values such
     * as "bulls" in lowercase.
     */
    override fun showData(data: String) {
        if(data ==BULLS) {
            title?.text = context.getString(R.string.bulls_title)
            subtitle?.text = context.getString(R.string.bulls_subtitle)
            imageView?.setImageDrawable(context.getDrawable(R.drawable.ic_bulls_icon))
            container?.background = context.getDrawable(R.drawable.ic_bullsbackground)
        } else {
            title?.text = context.getString(R.string.bears_title)
            subtitle?.text = context.getString(R.string.bears_subtitle)
            imageView?.setImageDrawable(context.getDrawable(R.drawable.ic_bears_icon))
            container?.background = context.getDrawable(R.drawable.ic_bearsbackground)
        }
    }

    override fun populateFakeData(widthSize: Int): Int {
        // Measures at exactly widthSize. The height spec is 0, which is UNSPECIFIED, so the height
        // is not limited and the returned measuredHeight is the content's natural height at that
        // width.
        rootView.measure(View.MeasureSpec.makeMeasureSpec(widthSize, View.MeasureSpec.EXACTLY), 0)
        return rootView.measuredHeight
    }

    /**
     * Assumes layout params have already been assigned, because the width is written into the
     * existing object.
     */
    override fun setCurrentWidthLayoutParam(width: Int) {
        rootView.layoutParams.width = width
    }

    override fun setCurrentHeightLayoutParam(height: Int) {
        rootView.layoutParams.height = height
    }

    /**
     * The listener captures the data string given here, so a click reports that string even if
     * showData was later called with another one.
     */
    override fun setOnClickListeners(
        data: String,
        onRecyclerViewItemClickListener: OnRecyclerViewItemClickListener<String>
    ) {
        setOnClickListener { onRecyclerViewItemClickListener.onItemClick(data, it) }
    }

    companion object {
        /**
         * Only BULLS is compared in this file. Any string other than BULLS gets the bears look,
         * whether or not it equals BEARS.
         */
        const val BULLS = "Bulls"
        const val BEARS = "Bears"
    }
}
