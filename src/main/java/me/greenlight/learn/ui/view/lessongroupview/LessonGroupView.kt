/*
 * Shows a titled group of lessons: a title, an optional description and a RecyclerView of lesson
 * rows backed by LessonGroupListAdapter. Each property setter stores its value and then pushes it
 * to the binding or the adapter. The adapter passes the click callback and completion-date flag to
 * holders only when it creates them, so set those two before lessons. Otherwise rows already on
 * screen keep the old values.
 */
package me.greenlight.learn.ui.view.lessongroupview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import me.greenlight.learn.R
import me.greenlight.learn.databinding.ThemeItemLayoutBinding
import me.greenlight.learn.ui.model.LessonCatalogWithCompletion

class LessonGroupView : FrameLayout {

    /**
     * Both shorter constructors pass null attributes and a zero default style on to the
     * three-argument one.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    var title: String = ""
        set(value) {
            field = value
            binding.textViewThemeTitle.text = title
        }

    var description: String = ""
        set(value) {
            field = value
            setDescription()
        }

    var lessons: List<LessonCatalogWithCompletion> = listOf()
        set(value) {
            field = value
            setLessons()
        }

    var shouldShowCompletionDate = true
        set(value) {
            field = value
            setShowCompletionDate()
        }

    var onLessonClick: (lesson: LessonCatalogWithCompletion) -> Unit = {}
        set(value) {
            field = value
            setListener()
        }

    private val binding: ThemeItemLayoutBinding

    init {
        // With attachToParent set to true, the inflated layout is added as this FrameLayout's
        // child.
        binding = ThemeItemLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        val normalPadding = resources.getDimensionPixelSize(R.dimen.spacing_values_medium)
        val shortPadding = resources.getDimensionPixelSize(R.dimen.spacing_values_tiny)
        binding.apply {
            recyclerViewTheme.adapter = LessonGroupListAdapter()
            // setPadding takes left, top, right, bottom, so the list gets medium padding on the
            // left, tiny padding on the right and none above or below.
            recyclerViewTheme.setPadding(normalPadding, 0, shortPadding, 0)
        }
        // Full width and wrap-content height, with a medium top margin that spaces this group from
        // what sits above it.
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = normalPadding
        }
    }

    /**
     * The adapter diffs the new list against the current one off the main thread and then updates
     * the rows.
     */
    private fun setLessons() {
        (binding.recyclerViewTheme.adapter as LessonGroupListAdapter).submitList(lessons)
    }

    private fun setListener() {
        (binding.recyclerViewTheme.adapter as LessonGroupListAdapter).onLessonClick = onLessonClick
    }

    private fun setShowCompletionDate() {
        (binding.recyclerViewTheme.adapter as LessonGroupListAdapter).shouldShowCompletionDate =
            shouldShowCompletionDate
    }

    private fun setDescription() {
        binding.textViewDescription.apply {
            text = description
            // An empty description hides the text with GONE, so it takes up no space.
            visibility = if (description.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }
}
