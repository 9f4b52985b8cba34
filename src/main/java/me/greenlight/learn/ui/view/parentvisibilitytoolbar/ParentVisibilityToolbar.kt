/*
 * A toolbar header for a child's parent-visibility screen. It inflates its layout into itself and
 * wires the back arrow to a caller-supplied callback. It shows either the child's initials or
 * their profile photo beside a title formatted with the child's name. hideHeader hides both avatar
 * views, and a later renderHeader brings them back.
 */
package me.greenlight.learn.ui.view.parentvisibilitytoolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import me.greenlight.learn.R
import me.greenlight.learn.databinding.ViewParentVisibilityToolbarBinding
import me.greenlight.learn.ui.segment.outro.gone
import me.greenlight.learn.ui.segment.outro.visible

class ParentVisibilityToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: ViewParentVisibilityToolbarBinding
    init {
        binding =  ViewParentVisibilityToolbarBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        )
    }

    /**
     * Each call replaces the previous click listener, so only the latest callback runs.
     */
    fun setupBackArrow(onClick: () -> Unit) =
        binding.imageViewBack.setOnClickListener {
            onClick()
        }

    fun renderHeader(
        shouldShowInitials: Boolean,
        initials: String,
        childName: String,
        childImageUrl: String,
    ) {
        with(binding) {
            // Both avatar views are made visible first so that a header hidden by hideHeader
            // reappears, and the branch below then chooses initials or photo.
            textViewInitial.isVisible = true
            imgProfile.isVisible = true
            if (shouldShowInitials) {
                textViewInitial.text = initials
                textViewInitial.visible()
            } else {
                textViewInitial.gone()
                // The photo is loaded circle-cropped only in this branch, while in the initials
                // branch imgProfile keeps whatever it last held.
                Glide.with(context)
                    .load(childImageUrl)
                    .circleCrop()
                    .into(imgProfile)
            }
            // The title is rebuilt on every render, whichever avatar is shown.
            textViewName.text = context.getString(R.string.parent_visibility_container_title, childName)
        }
    }

    fun hideHeader() {
        binding.textViewInitial.isGone = true
        binding.imgProfile.isGone = true
    }
}
