/*
 * Implements a ConstraintLayout list row that inflates a title, subtitle, extra-info text, two
 * icons and a bottom divider, then styles them from the ListSelectionView XML attributes.
 * Construction runs loadStateFromAttrs, which opens one TypedArray and passes it through a fixed
 * chain of per-child setup methods before recycling it. Each setup method reads its attributes,
 * applies text, colour, visibility, drawable and layout-param changes, and writes the edited
 * params back to the child. Public getters expose the child views, and a few setters change text
 * or vertical bias after inflation.
 */
package com.drameza.ui.view

import android.animation.AnimatorInflater
import android.content.Context
import android.content.res.TypedArray
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.drameza.ui.R
import com.drameza.ui.databinding.ListSelectionViewHolderBinding

class ListSelectionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate attaches the inflated children directly to this layout, so their
     * layoutParams are ConstraintLayout.LayoutParams; every cast to LayoutParams below relies on
     * that.
     */
    private val binding =
        ListSelectionViewHolderBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Property initializers and init blocks run in source order, so binding already exists here;
     * moving this block above binding would make every child getter fail during construction.
     */
    init {
        loadStateFromAttrs(attrs)
    }

    val title: AppCompatTextView
        get() = binding.textViewTitle

    val subtitle: AppCompatTextView
        get() = binding.textViewSubtitle

    val additionalInfo: AppCompatTextView
        get() = binding.textViewAdditionalInformation

    val leftIcon: AppCompatImageView
        get() = binding.imageViewLeftIcon

    val rightIcon: AppCompatImageView
        get() = binding.imageViewRightIcon

    val bottomDivider: View
        get() = binding.viewBottomDivider

    /**
     * Public, so it can be called again later with another AttributeSet to re-style the row; a
     * null set returns at once and leaves the inflated layout's defaults untouched.
     */
    fun loadStateFromAttrs(attrs: AttributeSet?) {
        if (attrs == null) return
        val styledAttrs =
            context.obtainStyledAttributes(attrs, R.styleable.ListSelectionView, 0, 0)
        setUpView(styledAttrs)
        // The TypedArray is only read inside setUpView; it must not be touched after recycle.
        styledAttrs.recycle()
    }

    /**
     * Each child is styled independently from the same TypedArray, so the order of these calls
     * does not change the result except that pressed-state styling is applied last to the row
     * itself.
     */
    private fun setUpView(styledAttrs: TypedArray) {
        setUpTitle(styledAttrs)

        setUpSubtitle(styledAttrs)

        setUpAdditionalInformation(styledAttrs)

        setUpLeftIcon(styledAttrs)

        setUpRightIcon(styledAttrs)

        setUpBottomDivider(styledAttrs)

        setUpPressedState(styledAttrs)
    }

    /**
     * A zero margin is treated as "not set", so an explicit 0dp in XML cannot clear a margin that
     * the inflated layout already gives the title. getDimension returns pixels: 8dp on a density-2
     * screen yields 16f, stored as 16.
     */
    private fun setUpTitle(styledAttrs: TypedArray) {
        val titleText = styledAttrs.getString(R.styleable.ListSelectionView_title)
        val verticalBias =
            styledAttrs.getFloat(R.styleable.ListSelectionView_title_vertical_bias, 0f)
        // Visibility is read as the raw View constant; the default 0 equals View.VISIBLE.
        val visibility = styledAttrs.getInteger(R.styleable.ListSelectionView_title_visibility, 0)
        val startMargin =
            styledAttrs.getDimension(R.styleable.ListSelectionView_title_start_margin, 0f)
        val endMargin = styledAttrs.getDimension(R.styleable.ListSelectionView_title_end_margin, 0f)
        val textColor = styledAttrs.getColor(
            R.styleable.ListSelectionView_title_text_color,
            resources.getColor(R.color.text_primary, null)
        )
        val maxLines = styledAttrs.getInt(R.styleable.ListSelectionView_title_max_lines, Int.MAX_VALUE)
        val ellipsize = styledAttrs.getInt(R.styleable.ListSelectionView_title_ellipsize, -1)

        // Without a title attribute the text from the inflated layout is kept rather than cleared.
        if (titleText != null) {
            title.text = titleText
        }

        // Vertical bias is written even when the attribute is absent, so every title gets bias 0f
        // unless the attribute says otherwise.
        val params = (title.layoutParams as LayoutParams)
        title.setTextColor(textColor)
        params.verticalBias = verticalBias
        if (startMargin != 0f) {
            params.marginStart = startMargin.toInt()
        }
        if (endMargin != 0f) {
            params.marginEnd = endMargin.toInt()
        }

        title.layoutParams = params
        title.visibility = visibility
        title.maxLines = maxLines
        // The attribute value is used as an ordinal of TextUtils.TruncateAt and must be a valid
        // one; -1 means the attribute was absent and the text view's own ellipsize setting is left
        // as it is.
        if (ellipsize != -1) {
            title.ellipsize = TextUtils.TruncateAt.values()[ellipsize]
        }
    }

    /**
     * Unlike the other margins, the top margin is written unconditionally, so a missing attribute
     * resets it to 0.
     */
    private fun setUpSubtitle(styledAttrs: TypedArray) {
        val subTitleText = styledAttrs.getString(R.styleable.ListSelectionView_subtitle)
        val textColor = styledAttrs.getColor(
            R.styleable.ListSelectionView_subtitle_text_color,
            resources.getColor(R.color.text_primary, null)
        )
        val visibility =
            styledAttrs.getInteger(R.styleable.ListSelectionView_subtitle_visibility, 0)
        val topMargin =
            styledAttrs.getDimension(R.styleable.ListSelectionView_subtitle_top_margin, 0f)
        val startMargin =
            styledAttrs.getDimension(R.styleable.ListSelectionView_subtitle_start_margin, 0f)
        val endMargin =
            styledAttrs.getDimension(R.styleable.ListSelectionView_subtitle_end_margin, 0f)

        if (subTitleText != null) {
            subtitle.text = subTitleText
        }
        subtitle.setTextColor(textColor)
        subtitle.visibility = visibility
        val params = (subtitle.layoutParams as LayoutParams)
        params.topMargin = topMargin.toInt()
        if (startMargin != 0f) {
            params.marginStart = startMargin.toInt()
        }
        if (endMargin != 0f) {
            params.marginEnd = endMargin.toInt()
        }

        subtitle.layoutParams = params
    }

    /**
     * Same pattern as the subtitle, but the default colour is text_brand and the default
     * visibility is GONE, so this text shows only when the attribute makes it visible.
     */
    private fun setUpAdditionalInformation(styledAttrs: TypedArray) {
        val additionalInformation = styledAttrs.getString(R.styleable.ListSelectionView_additional_info)
        val textColor = styledAttrs.getColor(
            R.styleable.ListSelectionView_additional_info_text_color,
            resources.getColor(R.color.text_brand, null)
        )
        val visibility = styledAttrs.getInteger(
            R.styleable.ListSelectionView_additional_info_visibility,
            GONE)
        val topMargin =
            styledAttrs.getDimension(R.styleable.ListSelectionView_additional_info_top_margin, 0f)
        val startMargin =
            styledAttrs.getDimension(R.styleable.ListSelectionView_additional_info_start_margin, 0f)
        val endMargin =
            styledAttrs.getDimension(R.styleable.ListSelectionView_additional_info_end_margin, 0f)

        if (additionalInformation != null) {
            additionalInfo.text = additionalInformation
        }
        additionalInfo.setTextColor(textColor)
        additionalInfo.visibility = visibility
        val params = (additionalInfo.layoutParams as LayoutParams)
        params.topMargin = topMargin.toInt()
        if (startMargin != 0f) {
            params.marginStart = startMargin.toInt()
        }
        if (endMargin != 0f) {
            params.marginEnd = endMargin.toInt()
        }

        additionalInfo.layoutParams = params
    }

    /**
     * The icon can come from two attributes: a drawable reference, which is set directly, and a
     * numeric code matched against Icon.position. Both are applied, with the code applied second
     * through showImage.
     */
    private fun setUpLeftIcon(styledAttrs: TypedArray) {
        val leftIconString = styledAttrs.getString(R.styleable.ListSelectionView_left_icon)
        val leftIconImage = styledAttrs.getResourceId(R.styleable.ListSelectionView_left_icon_image, 0)
        val verticalBias = styledAttrs.getFloat(R.styleable.ListSelectionView_left_icon_vertical_bias, 0f)
        val visibility = styledAttrs.getInteger(R.styleable.ListSelectionView_left_icon_visibility, 0)
        val height = styledAttrs.getDimension(R.styleable.ListSelectionView_left_icon_height, 0f)
        val width = styledAttrs.getDimension(R.styleable.ListSelectionView_left_icon_width, 0f)
        val leftMargin = styledAttrs.getDimension(R.styleable.ListSelectionView_left_icon_margin_start, 0f)
        val rightMargin = styledAttrs.getDimension(R.styleable.ListSelectionView_left_icon_margin_end, 0f)
        // Left-icon end padding has a non-zero default and is always applied, whereas the right
        // icon keeps its existing padding unless the attribute is non-zero.
        val paddingEnd =
            styledAttrs.getDimension(
                R.styleable.ListSelectionView_left_icon_padding_end,
                16f.toDp(context.resources.displayMetrics)
            )
        val elevation = styledAttrs.getDimension(R.styleable.ListSelectionView_left_icon_elevation, 0f)

        if (leftIconImage != 0) {
            leftIcon.setImageDrawable(ContextCompat.getDrawable(context, leftIconImage))
        }

        if (elevation != 0f) {
            leftIcon.elevation = elevation
        }

        // An unrecognised code such as "12" matches no Icon, so firstOrNull yields null and
        // nothing is passed to showImage.
        if (leftIconString != null) {
            Icon.values().firstOrNull {
                it.position == leftIconString
            }?.let {
                leftIcon.showImage(it.resourceId())
            }
        }
        // Only the end padding is set; start, top and bottom padding are forced to 0.
        leftIcon.setPadding(0, 0, paddingEnd.toInt(), 0)

        val params = (leftIcon.layoutParams as LayoutParams)
        params.verticalBias = verticalBias
        // Zero height or width keeps the size from the inflated layout, so the attribute cannot
        // set a 0px dimension.
        if (height != 0f) {
            params.height = height.toInt()
        }
        if (width != 0f) {
            params.width = width.toInt()
        }
        if (leftMargin != 0f) {
            params.marginStart = leftMargin.toInt()
        }
        if (rightMargin != 0f) {
            params.marginEnd = rightMargin.toInt()
        }

        leftIcon.layoutParams = params
        leftIcon.visibility = visibility
    }

    /**
     * Mirrors setUpLeftIcon, except that padding is set only when non-zero and defaults to 0f.
     */
    private fun setUpRightIcon(styledAttrs: TypedArray) {
        val rightIconString = styledAttrs.getString(R.styleable.ListSelectionView_right_icon)
        val rightIconImage = styledAttrs.getResourceId(R.styleable.ListSelectionView_right_icon_image, 0)
        val verticalBias = styledAttrs.getFloat(R.styleable.ListSelectionView_right_icon_vertical_bias, 0f)
        val visibility = styledAttrs.getInteger(R.styleable.ListSelectionView_right_icon_visibility, 0)
        val leftMargin = styledAttrs.getDimension(R.styleable.ListSelectionView_right_icon_margin_start, 0f)
        val rightMargin = styledAttrs.getDimension(R.styleable.ListSelectionView_right_icon_margin_end, 0f)
        val paddingEnd = styledAttrs.getDimension(R.styleable.ListSelectionView_right_icon_padding_end, 0f)
        val height = styledAttrs.getDimension(R.styleable.ListSelectionView_right_icon_height, 0f)
        val width = styledAttrs.getDimension(R.styleable.ListSelectionView_right_icon_width, 0f)
        val elevation = styledAttrs.getDimension(R.styleable.ListSelectionView_right_icon_elevation, 0f)

        if (rightIconImage != 0) {
            rightIcon.setImageDrawable(ContextCompat.getDrawable(context, rightIconImage))
        }
        // Setting end padding here also zeroes the other three paddings.
        if (paddingEnd != 0f) {
            rightIcon.setPadding(0, 0, paddingEnd.toInt(), 0)
        }

        if (elevation != 0f) {
            rightIcon.elevation = elevation
        }

        if (rightIconString != null) {
            Icon.values().firstOrNull {
                it.position == rightIconString
            }?.let {
                rightIcon.showImage(it.resourceId())
            }
        }

        val params = (rightIcon.layoutParams as LayoutParams)
        params.verticalBias = verticalBias
        if (height != 0f) {
            params.height = height.toInt()
        }
        if (width != 0f) {
            params.width = width.toInt()
        }
        if (leftMargin != 0f) {
            params.marginStart = leftMargin.toInt()
        }
        if (rightMargin != 0f) {
            params.marginEnd = rightMargin.toInt()
        }

        rightIcon.layoutParams = params
        rightIcon.visibility = visibility
    }

    /**
     * The divider is shown unless bottom_divider is explicitly false; its start margin is not
     * configurable here.
     */
    private fun setUpBottomDivider(styledAttrs: TypedArray) {
        val isDividerVisible = styledAttrs.getBoolean(R.styleable.ListSelectionView_bottom_divider, true)
        val topMargin = styledAttrs.getDimension(R.styleable.ListSelectionView_divider_top_margin, 0f)
        val bottomMargin = styledAttrs.getDimension(R.styleable.ListSelectionView_divider_bottom_margin, 0f)
        val endMargin = styledAttrs.getDimension(R.styleable.ListSelectionView_divider_end_margin, 0f)
        bottomDivider.visibleWhen(isDividerVisible)

        val params = (bottomDivider.layoutParams as LayoutParams)
        if (topMargin != 0f) {
            params.topMargin = topMargin.toInt()
        }
        if (bottomMargin != 0f) {
            params.bottomMargin = bottomMargin.toInt()
        }
        if (endMargin != 0f) {
            params.marginEnd = endMargin.toInt()
        }

        bottomDivider.layoutParams = params
    }

    /**
     * When the flag is false, any stateListAnimator the row already has is left in place rather
     * than removed.
     */
    private fun setUpPressedState(styledAttrs: TypedArray) {
        val isPressedStateEnabled =
            styledAttrs.getBoolean(R.styleable.ListSelectionView_pressed_state_enabled, false)
        if (isPressedStateEnabled) {
            this.stateListAnimator =
                AnimatorInflater.loadStateListAnimator(context, R.animator.dark_teal_10_on_touch)
        }
    }

    fun setTitleText(titleParam: String) {
        title.text = titleParam
    }

    fun setSubtitleText(subtitleParam: String) {
        subtitle.text = subtitleParam
    }

    /**
     * Reassigning layoutParams after editing them makes the view re-lay itself out with the new
     * bias, from 0f at the top to 1f at the bottom.
     */
    fun setTitleVerticalBias(verticalBias: Float) {
        val titleLayoutParams = title.layoutParams as LayoutParams
        titleLayoutParams.verticalBias = verticalBias
        title.layoutParams = titleLayoutParams
    }

    /**
     * Same as setTitleVerticalBias, applied to the right icon.
     */
    fun setRightIconVerticalBias(verticalBias: Float) {
        val rightIconLayoutParams = rightIcon.layoutParams as LayoutParams
        rightIconLayoutParams.verticalBias = verticalBias
        rightIcon.layoutParams = rightIconLayoutParams
    }

    // position is matched against the left_icon / right_icon attribute value
    enum class Icon(val position: String) {
        /**
         * Each constant maps its code to a drawable through its own resourceId override; the codes
         * "1" to "9" must stay unique, since firstOrNull returns only the first match.
         */
        CHECK("1") {
            override fun resourceId() = R.drawable.ic_check_black
        },
        RIGHT_SELECTOR("2") {
            override fun resourceId() = R.drawable.ic_chevron_right_dark_grey
        },
        RIGHT_SELECTOR_SOUTH("3") {
            override fun resourceId() = R.drawable.ic_refresh_arrow_south
        },
        RIGHT_SELECTOR_EAST("4") {
            override fun resourceId() = R.drawable.ic_refresh_arrow_east
        },
        IMAGE_PLACEHOLDER("5") {
            override fun resourceId() = R.drawable.default_image_placeholder
        },
        GREEN_CHECK("6") {
            override fun resourceId() = R.drawable.ic_green_check
        },
        SELECTOR_SOUTH_BLUE("7") {
            override fun resourceId() = R.drawable.ic_selector_south_blue
        },
        GREEN_CHECK_CIRCLE("8") {
            override fun resourceId() = R.drawable.ic_green_check_circle_24
        },
        RIGHT_CHEVRON_ARROW("9") {
            override fun resourceId() = R.drawable.ic_chevron_arrow_right
        };

        /**
         * Returns the drawable resource passed to showImage when the constant's code matches the
         * icon attribute.
         */
        abstract fun resourceId(): Int
    }

}
