/*
 * A ConstraintLayout that inflates a toolbar made of a back icon, a title, a profile picture and a
 * right option icon, and republishes taps on the three tappable views as ToolBarElement values on
 * one PublishSubject. Callers can set the whole state with applyConfiguration or
 * applyToolbarConfiguration, or call the per-element update methods. applyToolbarConfiguration
 * delegates to those update methods. Each method changes only the elements it touches, so earlier
 * state persists until it is overwritten or reset. After clear, taps no longer reach the subject.
 */
package com.drameza.ui.invest.view.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.drameza.ui.invest.R
import com.drameza.ui.invest.databinding.ToolbarViewBinding
import com.drameza.ui.invest.view.gone
import com.drameza.ui.invest.view.showImage
import com.drameza.ui.invest.view.showImageOrHide
import com.drameza.ui.invest.view.showTextOrHide
import com.drameza.ui.invest.view.visible
import com.drameza.ui.invest.view.visibleWhen
import com.drameza.ui.invest.view.profilepicture.PictureIconView
import io.reactivex.subjects.PublishSubject
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.platform.foundation.toolbar.ToolbarConfiguration

class Toolbar @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

  /**
   * Inflated with this view as parent, so the layout's views are attached as children when the
   * toolbar is constructed.
   */
  private val toolbarViewBinding: ToolbarViewBinding =
    ToolbarViewBinding.inflate(LayoutInflater.from(context), this)
  /**
   * A PublishSubject replays nothing, so a subscriber only sees taps that happen after it
   * subscribes.
   */
  val toolBarClicks = PublishSubject.create<ToolBarElement>()

  init {
    with(toolbarViewBinding) {
      imageViewNavigateBackIcon.setOnClickListener {
        toolBarClicks.onNext(ToolBarElement.BACK)
      }
      pictureIconViewProfilePicture.setOnClickListener {
        toolBarClicks.onNext(ToolBarElement.PROFILE)
      }
      imageViewRightOptionIcon.setOnClickListener {
        toolBarClicks.onNext(ToolBarElement.RIGHT_OPTION_ICON)
      }
    }
  }

  @Deprecated("Deprecated in favor of granual update methods")
  fun applyConfiguration(configuration: ToolBarConfiguration) {
    // Visibility is set before the early return, so a hidden toolbar keeps its previous child
    // state and shows it unchanged if a later configuration makes it visible again.
    visibleWhen(configuration.shouldShowToolBar)

    if (!configuration.shouldShowToolBar) {
      return
    }

    setBackgroundColor(
      ContextCompat.getColor(
        context,
        configuration.toolBarBackgroundColor.colorRes
      )
    )

    // NONE is checked first because its -1 is not a real drawable; every other value is passed to
    // showImage by its resource id.
    if (configuration.navigationIcon == ToolBarNavigationIcon.NONE)
      toolbarViewBinding.imageViewNavigateBackIcon.gone()
    else configuration.navigationIcon.drawableRes.let {
      toolbarViewBinding.imageViewNavigateBackIcon.showImage(it)
    }

    toolbarViewBinding.textViewToolBarTitle.showTextOrHide(text = configuration.title)

    // An empty URL hides the picture; otherwise the URL is loaded with empty text, so no initials
    // are supplied as a fallback.
    toolbarViewBinding.pictureIconViewProfilePicture.visibleWhen(configuration.profileIconImageUrl.isNotEmpty())
    if (configuration.profileIconImageUrl.isNotEmpty()) {
      toolbarViewBinding.pictureIconViewProfilePicture.loadPictureOrShowText(
        imageUrl = configuration.profileIconImageUrl,
        text = ""
      )
    }

    if (configuration.rightOptionIcon == ToolBarRightOptionIcon.NONE)
      toolbarViewBinding.imageViewRightOptionIcon.gone()
    else configuration.rightOptionIcon.drawableRes.let {
      toolbarViewBinding.imageViewRightOptionIcon.showImage(it)
    }
  }

  @Deprecated("Deprecated in favor of granual update methods")
  fun applyToolbarConfiguration(configuration: ToolbarConfiguration) {
    visibleWhen(configuration.showToolbar)
    if (!configuration.showToolbar) {
      return
    }

    updateBackgroundColor(configuration.toolbarBackgroundColor)

    // Unlike applyConfiguration, this path routes every element through the granular update
    // methods, and a null icon hides its view instead of requiring a NONE value.
    configuration.navigationIcon?.let { showNavigationIcon(it) } ?: hideNavigationIcon()

    updateTitle(configuration.title)

    updateProfileIconImageUrl(configuration.profileIconImageUrl)

    configuration.rightOptionIcon?.let { showRightOptionIcon(it) } ?: hideRightOptionIcon()
  }

  /**
   * Restores the defaults: black_5 background, back arrow, no profile picture, empty title and no
   * right icon. Toolbar visibility and click listeners are left unchanged.
   */
  fun reset() {
    updateBackgroundColor(R.color.black_5)
    showNavigationIcon(R.drawable.ic_navigation_back_arrow)
    updateProfileIconImageUrl("")
    updateTitle("")
    showRightOptionIcon(null)
  }

  fun showToolbar() {
    visible()
  }

  fun hideToolbar() {
    gone()
  }

  fun updateBackgroundColor(@ColorRes toolbarBackgroundColor: Int) {
    setBackgroundColor(ContextCompat.getColor(context, toolbarBackgroundColor))
  }

  fun showNavigationIcon(@DrawableRes navigationIcon: Int) {
    toolbarViewBinding.imageViewNavigateBackIcon.showImage(navigationIcon)
  }

  fun hideNavigationIcon() {
    toolbarViewBinding.imageViewNavigateBackIcon.gone()
  }

  fun updateProfileIconImageUrl(
    iconImageUrl: String?,
    initials: String = "",
    @ColorRes textBackgroundColor: Int = 0
  ) {
    // The picture shows when either a URL or initials exist. For example, a null URL with initials
    // "AB" stays visible, and the null is passed to the loader as "".
    val isVisible = iconImageUrl.isNotNullOrEmpty() || initials.isNotEmpty()

    with(toolbarViewBinding) {
      pictureIconViewProfilePicture.visibleWhen(isVisible)
      if (isVisible) {
        pictureIconViewProfilePicture.loadPictureOrShowText(
          imageUrl = iconImageUrl ?: "",
          text = initials,
          textViewBackgroundColor = textBackgroundColor
        )
      }
    }
  }

  fun updateTitle(title: String) {
    toolbarViewBinding.textViewToolBarTitle.showTextOrHide(text = title)
  }

  /**
   * Nullable so that reset can pass null; the value goes to showImageOrHide as given.
   */
  fun showRightOptionIcon(@DrawableRes rightOptionIcon: Int?) {
    toolbarViewBinding.imageViewRightOptionIcon.showImageOrHide(resId = rightOptionIcon)
  }

  fun hideRightOptionIcon() {
    toolbarViewBinding.imageViewRightOptionIcon.gone()
  }

  /**
   * Only the view listeners are removed. Existing subscribers to toolBarClicks stay subscribed but
   * receive no further taps from these views.
   */
  fun clear() {
    toolbarViewBinding.imageViewNavigateBackIcon.setOnClickListener(null)
    toolbarViewBinding.pictureIconViewProfilePicture.setOnClickListener(null)
    toolbarViewBinding.imageViewRightOptionIcon.setOnClickListener(null)
  }
}

private const val DRAWABLE_RES_GONE = -1
