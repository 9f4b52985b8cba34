/*
 * Calendar view that inflates a header and a RecyclerView grid into itself, takes the header text
 * from XML, and forwards day clicks. The DayAdapter gets this view as its OnDayClickListener, so a
 * click goes from the adapter to onDayClick and then to listener. Callers set listener through
 * setOnDayClickListener or the public property. All three constructors run the same init.
 */
package com.drameza.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.R
import com.drameza.ui.view.utils.CalendarCellsDecoration
import com.drameza.ui.view.utils.DayAdapter

class CustomCalendarView : LinearLayout, OnDayClickListener {

    /**
     * While null, day clicks from the adapter are dropped.
     */
    var listener: OnDayClickListener? = null

    constructor(context: Context) : super(context) {
        init(context, null)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // The width is always the spec size. The height is the super-measured value only when the
        // parent sets no limit. Otherwise the spec size is used, so under AT_MOST the view takes
        // the whole offered height.
        setMeasuredDimension(
            widthSize,
            if (heightMode == MeasureSpec.UNSPECIFIED) measuredHeight else heightSize
        )
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // Inflated with a null parent, so layout params on the root of calendar_layout are
        // ignored. The addView call at the end attaches it with default params.
        val view = LayoutInflater.from(getContext()).inflate(R.layout.calendar_layout, null)
        val tvHeader = view.findViewById<TextView>(R.id.tvHeader)
        val rvDateView = view.findViewById<RecyclerView>(R.id.rvDateView)
        rvDateView.adapter = DayAdapter(this)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomCalendarView)
        // Recycled in finally even if reading fails. A missing header attribute gives null text.
        try {
            val headerText = typedArray.getString(R.styleable.CustomCalendarView_header)
            tvHeader.text = headerText
        } finally {
            typedArray.recycle()
        }
        val spaceSize = resources.getDimensionPixelSize(R.dimen.calender_grid_space)
        // one column per day of the week
        rvDateView.addItemDecoration(CalendarCellsDecoration(7, spaceSize, false))
        addView(view)
    }

    override fun onDayClick(day: Int) {
        listener?.onDayClick(day)
    }

    fun setOnDayClickListener(listener: OnDayClickListener) {
        this.listener = listener
    }
}
