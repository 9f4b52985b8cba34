/*
 * Provides a shared banner layout whose title, description, sub-description, clickable text,
 * action button and close icon are filled from XML attributes. Subclasses set their own background
 * and icon in init blocks, which run after this one. Each click on the close icon, action button
 * or clickable text is first pushed to the clicks subject and then passed to an optional callback
 * set through the setter methods, so callers can use either channel or both. When no title is
 * shown, the description is moved up to the top of the layout.
 */
package com.drameza.ui.invest.view.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.drameza.ui.invest.R
import com.drameza.ui.invest.databinding.BannerCoreViewBinding
import com.drameza.ui.invest.view.gone
import com.drameza.ui.invest.view.isVisible
import com.drameza.ui.invest.view.visible
import io.reactivex.subjects.PublishSubject

abstract class CoreBanner(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr) {

	/**
	 * Inflated and attached to this view on first access. The base init always touches it, so
	 * subclass init blocks see a fully inflated layout.
	 */
	protected val binding: BannerCoreViewBinding by lazy {
		BannerCoreViewBinding.inflate(LayoutInflater.from(context), this, true)
	}

	/**
	 * Only clicks made after a subscriber subscribes reach that subscriber, and each click is
	 * emitted here before the matching callback runs.
	 */
	val clicks = PublishSubject.create<CoreBannerClick>()

	/**
	 * Each holds at most one callback and stays null until set. Until then, a click only reaches
	 * clicks.
	 */
	private var onDismissButtonClickListener: (() -> Unit)? = null
	private var onActionButtonClickListener: (() -> Unit)? = null
	private var onActionTextClickListener: (() -> Unit)? = null

	init {
		// With no attributes, every optional view keeps the visibility from the inflated layout.
		attrs?.let { attrs ->
			val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CoreBanner, 0, 0)

			typedArray.getString(R.styleable.CoreBanner_banner_title)?.let { title ->
				binding.textViewTitle.text = title
				binding.textViewTitle.visible()
			}

			typedArray.getString(R.styleable.CoreBanner_banner_description)?.let { description ->
				binding.textViewDescription.text = description
				binding.textViewDescription.visible()
			}

			typedArray.getString(R.styleable.CoreBanner_banner_sub_description)?.let { subdescription ->
				binding.textViewSubdescription.text = subdescription
				binding.textViewSubdescription.visible()
			}

			typedArray.getString(R.styleable.CoreBanner_banner_actionable_text)?.let { text ->
				binding.textViewClickableAction.text = text
				binding.textViewClickableAction.visible()
			}

			typedArray.getString(R.styleable.CoreBanner_banner_button_text)?.let { text ->
				binding.buttonAction.text = text
				binding.buttonAction.visible()
			}

			// A missing banner_disposable counts as false, so the close icon is hidden unless it
			// is set to true.
			if (typedArray.getBoolean(R.styleable.CoreBanner_banner_disposable, false)) {
				binding.imageViewClose.visible()
			} else {
				binding.imageViewClose.gone()
			}

			typedArray.recycle()

			// Without a title, the description is anchored to the top, next to the icon
			binding.textViewTitle.run {
				if (!isVisible()) {
					// Cloning keeps the existing constraints, so only two links on the description
					// change: its left goes to the icon's right with the dp_8 margin, and its top
					// goes to the parent's top.
					val constraintSet = ConstraintSet().apply {
						clone(binding.root)
						connect(
							R.id.textView_description,
							ConstraintSet.LEFT,
							R.id.imageView_icon,
							ConstraintSet.RIGHT,
							context.resources.getDimension(R.dimen.dp_8).toInt()
						)
						connect(
							R.id.textView_description,
							ConstraintSet.TOP,
							ConstraintSet.PARENT_ID,
							ConstraintSet.TOP
						)
					}
					constraintSet.applyTo(binding.root)
				}
			}
		}

		// Runs even when attrs is null, so clicks are wired for banners built in code too.
		setUpOnClickListeners()
	}

	private fun setUpOnClickListeners() {
		binding.imageViewClose.setOnClickListener {
			clicks.onNext(CoreBannerClick.DismissButtonClick)
			onDismissButtonClickListener?.invoke()
		}

		binding.buttonAction.setOnClickListener {
			clicks.onNext(CoreBannerClick.ActionButtonClick)
			onActionButtonClickListener?.invoke()
		}

		binding.textViewClickableAction.setOnClickListener {
			clicks.onNext(CoreBannerClick.ActionTextClick)
			onActionTextClickListener?.invoke()
		}
	}

	/**
	 * Replaces any earlier callback, and the new one runs after the event is emitted on clicks.
	 */
	fun setOnActionButtonClickListener(action: () -> Unit) {
		onActionButtonClickListener = action
	}

	fun setOnActionTextClickListener(action: () -> Unit) {
		onActionTextClickListener = action
	}

	fun setOnDismissButtonClickListener(action: () -> Unit) {
		onDismissButtonClickListener = action
	}

}
