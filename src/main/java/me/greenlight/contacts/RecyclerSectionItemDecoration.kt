package me.greenlight.contacts

import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import me.greenlight.contacts.databinding.ContactsRecyclerSectionHeaderContactsBinding

/**
 * Draws a section header (the section's title) above the first row of each section, reserving
 * [headerOffset] pixels for it. With [sticky], the current section's header stays at the top while
 * its rows scroll under it.
 */
class RecyclerSectionItemDecoration(
    private val headerOffset: Int,
    private val sticky: Boolean,
    private val sectionCallback: SectionCallback
) : RecyclerView.ItemDecoration() {

    interface SectionCallback {
        fun isSection(position: Int): Boolean

        fun getSectionHeader(position: Int): CharSequence
    }

    private var headerView: TextView? = null

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && sectionCallback.isSection(position)) {
            outRect.top = headerOffset
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val header = headerView ?: inflateHeader(parent).also { headerView = it }
        var previousHeader: CharSequence? = null
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            val title = sectionCallback.getSectionHeader(position)
            if (title != previousHeader || sectionCallback.isSection(position)) {
                header.text = title
                fixLayoutSize(header, parent)
                drawHeader(c, child, header)
                previousHeader = title
            }
        }
    }

    private fun drawHeader(c: Canvas, child: View, header: View) {
        c.save()
        val top = child.top - header.height
        c.translate(0f, (if (sticky) maxOf(0, top) else top).toFloat())
        header.draw(c)
        c.restore()
    }

    private fun inflateHeader(parent: RecyclerView): TextView =
        ContactsRecyclerSectionHeaderContactsBinding.inflate(LayoutInflater.from(parent.context), parent, false).root

    private fun fixLayoutSize(view: View, parent: ViewGroup) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(headerOffset, View.MeasureSpec.EXACTLY)
        val childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, view.layoutParams.width)
        val childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, view.layoutParams.height)
        view.measure(childWidth, childHeight)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }
}
