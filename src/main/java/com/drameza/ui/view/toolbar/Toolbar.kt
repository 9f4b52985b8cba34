/*
 * A ConstraintLayout that holds the toolbar views and reports taps on the back icon, profile
 * picture and right icon as ToolBarElement values on toolBarClicks. Callers can set its look all
 * at once from either configuration type, or piece by piece with the update, show and hide
 * methods; applyToolbarConfiguration delegates to those methods. reset restores the default look,
 * and clear detaches the click listeners.
 */
package com.drameza.ui.view.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.drameza.ui.R
import com.drameza.ui.databinding.ToolbarViewBinding
import com.drameza.ui.view.gone
import com.drameza.ui.view.showImage
import com.drameza.ui.view.showImageOrHide
import com.drameza.ui.view.showTextOrHide
import com.drameza.ui.view.visible
import com.drameza.ui.view.visibleWhen
import io.reactivex.subjects.PublishSubject
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.platform.foundation.toolbar.ToolbarConfiguration

class Toolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    /**
     * Inflating with this view as the parent places the layout's views inside it as its children.
     */
    private val binding =
        ToolbarViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * A PublishSubject keeps no history, so subscribers only see taps made after they subscribe;
     * nothing in this class completes it.
     */
    val toolBarClicks = PublishSubject.create<ToolBarElement>()

    /**
     * Each tappable view emits its own element; clear removes these listeners.
     */
    init {
        binding.imageViewNavigateBackIcon.setOnClickListener {
            toolBarClicks.onNext(ToolBarElement.BACK)
        }

        binding.pictureIconViewProfilePicture.setOnClickListener {
            toolBarClicks.onNext(ToolBarElement.PROFILE)
        }

        binding.imageViewRightOptionIcon.setOnClickListener {
            toolBarClicks.onNext(ToolBarElement.RIGHT_OPTION_ICON)
        }
    }

    @Deprecated("Deprecated in favor of granual update methods")
    fun applyConfiguration(configuration: ToolBarConfiguration) {
        // When the flag is false, the early return below leaves every child view in its previous
        // state.
        visibleWhen(configuration.shouldShowToolBar)

        if (!configuration.shouldShowToolBar) return

        // The enum stores a resource id, so it is resolved to a color int before being applied.
        setBackgroundColor(
            ContextCompat.getColor(context, configuration.toolBarBackgroundColor.colorRes)
        )

        // Bit of a special case in case we want to show no icon by using ToolBarNavigationIcon.NONE:

        if (configuration.navigationIcon == ToolBarNavigationIcon.NONE) {
            binding.imageViewNavigateBackIcon.gone()
        } else {
            binding.imageViewNavigateBackIcon.showImage(configuration.navigationIcon.drawableRes)
        }

        binding.textViewToolBarTitle.showTextOrHide(text = configuration.title)

        // An empty URL hides the picture and skips loading; otherwise it loads with empty text.
        binding.pictureIconViewProfilePicture.visibleWhen(configuration.profileIconImageUrl.isNotEmpty())

        if (configuration.profileIconImageUrl.isNotEmpty()) {
            binding.pictureIconViewProfilePicture.loadPictureOrShowText(
                imageUrl = configuration.profileIconImageUrl,
                text = ""
            )
        }
        // Bit of a special case in case we want to show no icon by using ToolBarRightOptionIcon.NONE:

        if (configuration.rightOptionIcon == ToolBarRightOptionIcon.NONE) {
            binding.imageViewRightOptionIcon.gone()
        } else {
            binding.imageViewRightOptionIcon.showImage(configuration.rightOptionIcon.drawableRes)
        }
    }

    @Deprecated("Deprecated in favor of granual update methods")
    fun applyToolbarConfiguration(configuration: ToolbarConfiguration) {
        visibleWhen(configuration.showToolbar)

        if (!configuration.showToolbar) return

        updateBackgroundColor(configuration.toolbarBackgroundColor)

        // showNavigationIcon returns Unit, which is non-null, so the run block runs only when
        // navigationIcon is null; the same holds for rightOptionIcon below.
        configuration.navigationIcon?.let(::showNavigationIcon) ?: run {
            hideNavigationIcon()
        }

        updateTitle(configuration.title)

        updateProfileIconImageUrl(configuration.profileIconImageUrl)

        configuration.rightOptionIcon?.let(::showRightOptionIcon) ?: run {
            hideRightOptionIcon()
        }
    }

    /**
     * Sets a black_5 background, the back arrow, no picture, an empty title and a null right icon;
     * toolbar visibility and the click listeners are left unchanged.
     */
    fun reset() {
        updateBackgroundColor(R.color.black_5)
        showNavigationIcon(R.drawable.ic_navigation_back_arrow)
        updateProfileIconImageUrl("")
        updateTitle("")
        showRightOptionIcon(null)
    }

    fun showToolbar() = visible()
    fun hideToolbar() = gone()

    fun updateBackgroundColor(@ColorRes toolbarBackgroundColor: Int) {
        setBackgroundColor(
            ContextCompat.getColor(context, toolbarBackgroundColor)
        )
    }

    fun showNavigationIcon(@DrawableRes navigationIcon: Int) {
        binding.imageViewNavigateBackIcon.showImage(navigationIcon)
    }

    fun hideNavigationIcon() = binding.imageViewNavigateBackIcon.gone()

    /**
     * The view is shown if either a URL or initials are present. For example, a null URL with
     * initials "AB" shows it and loads an empty URL with "AB" as the text; if both are empty, it
     * is hidden and nothing loads.
     */
    fun updateProfileIconImageUrl(iconImageUrl: String?, initials: String = "", textBackgroundColor: Int = 0) {
        val shouldShowImage = iconImageUrl.isNotNullOrEmpty() || initials.isNotEmpty()
        binding.pictureIconViewProfilePicture.visibleWhen(shouldShowImage)
        if (shouldShowImage) {
            binding.pictureIconViewProfilePicture.loadPictureOrShowText(
                imageUrl = iconImageUrl.orEmpty(),
                text = initials,
                textViewBackgroundColor = textBackgroundColor
            )
        }
    }

    fun updateTitle(title: String) {
        binding.textViewToolBarTitle.showTextOrHide(text = title)
    }

    /**
     * Accepts null, which reset passes to clear the icon through showImageOrHide.
     */
    fun showRightOptionIcon(@DrawableRes rightOptionIcon: Int?) {
        binding.imageViewRightOptionIcon.showImageOrHide(resId = rightOptionIcon)
    }

    fun hideRightOptionIcon() = binding.imageViewRightOptionIcon.gone()

    /**
     * After this, taps no longer reach toolBarClicks, though the subject itself stays open.
     */
    fun clear() {
        binding.imageViewNavigateBackIcon.setOnClickListener(null)
        binding.pictureIconViewProfilePicture.setOnClickListener(null)
        binding.imageViewRightOptionIcon.setOnClickListener(null)
    }
}
