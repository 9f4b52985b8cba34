/*
 * A list row that shows a title and subtitle and can also size itself by laying out fixed sample
 * text. The two text views are looked up in onFinishInflate, so until the row is inflated from XML
 * the null-safe writes in showData and populateFakeData do nothing. populateFakeData measures the
 * row at an exact width and returns the resulting height, which a caller can then apply through
 * the width and height setters.
 */
package com.drameza.ui.view.genericrecyclerviewadapter.rows

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.drameza.ui.R
import com.drameza.ui.view.genericrecyclerviewadapter.DefaultItemViewData
import com.drameza.ui.view.genericrecyclerviewadapter.RecyclerViewRow
import com.drameza.ui.view.genericrecyclerviewadapter.fakeviewdata.DefaultFakeViewData
import com.drameza.ui.view.utils.ViewUtils as ViewUtilsKt
import com.drameza.ui.view.genericrecyclerviewadapter.OnRecyclerViewItemClickListener

class DefaultRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), RecyclerViewRow<DefaultItemViewData> {

    private var title: TextView? = null
    private var subtitle: TextView? = null

    override fun onFinishInflate() {
        super.onFinishInflate()

        title = findViewById(R.id.title_text)
        subtitle = findViewById(R.id.subtitle_text)
    }

    override fun showData(item: DefaultItemViewData) {

        val fakeData = DefaultFakeViewData.ALL
        val expectedWidths = fakeData.itemViewData

        title?.text = item.title
        // Truncate the subtitle to the length of the fake subtitle used for measuring
        subtitle?.text = ViewUtilsKt.getTruncated(item.subtitle, expectedWidths.subtitle?.length ?: 0)
    }

    override fun populateFakeData(width: Int): Int {

        val fakeData = DefaultFakeViewData.ALL
        val expectedWidths = fakeData.itemViewData

        title?.text = expectedWidths.title
        subtitle?.text = expectedWidths.subtitle
        rootView.measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.UNSPECIFIED
        )
        // The height spec is unspecified, so this is the natural height of the sample content at
        // the given width.
        return rootView.measuredHeight
    }

    override fun setCurrentWidthLayoutParam(width: Int) {
        rootView.layoutParams.width = width
    }

    override fun setOnClickListeners(
        data: DefaultItemViewData,
        onRecyclerViewItemClickListener: OnRecyclerViewItemClickListener<DefaultItemViewData>
    ) {
        // The listener receives both the bound data and the clicked view.
        setOnClickListener { onRecyclerViewItemClickListener.onItemClick(data, it) }
    }

    override fun setCurrentHeightLayoutParam(height: Int) {
        rootView.layoutParams.height = height
    }
}
