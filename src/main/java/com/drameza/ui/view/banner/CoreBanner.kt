/*
 * Base banner view that inflates a shared layout into itself, fills its texts and close icon from
 * XML attributes, and turns taps on the close icon, action button and clickable text into events.
 * Each tap is pushed to the clicks subject first and then passed to the matching optional
 * callback, so both channels see it. Subclasses run their own init after this one, so they can
 * restyle or override what it sets here.
 */
package com.drameza.ui.view.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.drameza.ui.R
import com.drameza.ui.databinding.BannerCoreViewBinding
import com.drameza.ui.view.gone
import com.drameza.ui.view.isVisible
import com.drameza.ui.view.visible
import io.reactivex.subjects.PublishSubject
import android.view.LayoutInflater

abstract class CoreBanner(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : FrameLayout(context, attrs, defStyleAttr){

    /**
     * Inflated lazily on first access, which happens in init; attaching to this view makes the
     * layout a child of this FrameLayout. Its root is cloned as a ConstraintLayout further down.
     */
    protected val binding: BannerCoreViewBinding by lazy { BannerCoreViewBinding.inflate(LayoutInflater.from(context), this, true) }

    /**
     * Each setter below replaces the stored callback, so only the latest one per control is
     * called; while null, only the subject reports the tap.
     */
    private var onActionButtonClickListener: (() -> Unit)? = null
    private var onActionTextClickListener: (() -> Unit)? = null
    private var onDismissButtonClickListener: (() -> Unit)? = null

    /**
     * A PublishSubject hands each event only to observers subscribed at that moment, so taps made
     * before subscribing are not replayed.
     */
    val clicks = PublishSubject.create<CoreBannerClick>()

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.CoreBanner, 0, 0)

            typedArray.getString(R.styleable.CoreBanner_banner_title)?.let { title ->
                binding.textViewTitle.text = title
                binding.textViewTitle.visible()
            }
            typedArray.getString(R.styleable.CoreBanner_banner_description)?.let { description ->
                binding.textViewDescription.text = description
                binding.textViewDescription.visible()
            }
            typedArray.getString(R.styleable.CoreBanner_banner_sub_description)?.let { subDescription ->
                binding.textViewSubdescription.text = subDescription
                binding.textViewSubdescription.visible()
            }
            typedArray.getString(R.styleable.CoreBanner_banner_actionable_text)?.let { actionText ->
                binding.textViewClickableAction.text = actionText
                binding.textViewClickableAction.visible()
            }
            typedArray.getString(R.styleable.CoreBanner_banner_button_text)?.let { buttonText ->
                binding.buttonAction.text = buttonText
                binding.buttonAction.visible()
            }

            // The close icon stays hidden unless banner_disposable is set to true.
            if(typedArray.getBoolean(R.styleable.CoreBanner_banner_disposable, false)) binding.imageViewClose.visible() else binding.imageViewClose.gone()

            typedArray.recycle()

            //condition if text to be shown on second line which is connected to end of icon to top of parent
            if(!binding.textViewTitle.isVisible()){
                // Copies the current constraints, moves the description up into the title's row
                // beside the icon, then writes them back; for example, dp_8 at a density of 2.75
                // is 22.0 px, truncated to 22.
                val set = ConstraintSet()
                set.clone(binding.root)

                set.connect(R.id.textView_description, ConstraintSet.LEFT, R.id.imageView_icon, ConstraintSet.RIGHT, context.resources.getDimension(R.dimen.dp_8).toInt())
                set.connect(R.id.textView_description, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)

                set.applyTo(binding.root)
            }

        }

        setUpOnClickListeners()
    }

    private fun setUpOnClickListeners(){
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
