/*
 * A list row built on ConstraintLayout: it inflates a bound layout with title, subtitle,
 * additional-info text, left and right icons and a bottom divider, then styles them from XML
 * attributes. Construction calls loadStateFromAttrs, which reads the ListSelectionView styleable
 * into a TypedArray, passes it to setUpView to apply each section, then recycles it. Each section
 * reads its attributes with defaults, sets text, color and visibility, and writes edited
 * LayoutParams back to the child. After construction, callers can change text and vertical bias
 * through the public setters or reach the children through the exposed properties.
 */
package com.drameza.ui.invest.view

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
import com.drameza.ui.invest.R
import com.drameza.ui.invest.databinding.ListSelectionViewHolderBinding

class ListSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Passing this as parent puts the layout's children inside this view. This initializer must
     * stay above the init block, because Kotlin runs initializers in declaration order and the
     * setUp methods read these children.
     */
    private val binding = ListSelectionViewHolderBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Each getter reads from binding on every call, so callers always get the same child instances
     * that the attribute setup styled.
     */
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

    init {
        loadStateFromAttrs(attrs)
    }

    /**
     * Returns early on null attrs, so the children keep their layout-XML state. The zero style
     * arguments mean no theme style is consulted, and the constructor's defStyleAttr is not used
     * here. If called again later, it reapplies every attribute.
     */
    fun loadStateFromAttrs(attrs: AttributeSet?) {
        if (attrs == null) return

        val styledAttrs = context.obtainStyledAttributes(
            attrs, R.styleable.ListSelectionView, 0, 0
        )

        setUpView(styledAttrs)

        // Recycling happens only after setUpView, because a recycled TypedArray must not be read.
        styledAttrs.recycle()
    }

    /**
     * Each section touches only its own children, so the order matters only in that the
     * pressed-state animator is installed last.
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

    private fun setUpTitle(styledAttrs: TypedArray) {
        // Set the values of attributes retrieved from the layout XML, for those
        // that have been provided
        val titleAttr = styledAttrs.getString(R.styleable.ListSelectionView_title)
        // The 0f default places the title at the top of its vertical constraints. This value is
        // always assigned, so it replaces any bias set in the layout XML.
        val titleVerticalBias =
            styledAttrs.getFloat(R.styleable.ListSelectionView_title_vertical_bias, 0f)
        // The integer is assigned straight to visibility, so the attribute must hold View's own
        // constants: VISIBLE 0, INVISIBLE 4 or GONE 8.
        val titleVisibility =
            styledAttrs.getInteger(R.styleable.ListSelectionView_title_visibility, VISIBLE)
        val titleStartMarginAttr =
            styledAttrs.getDimension(R.styleable.ListSelectionView_title_start_margin, 0f)
        val titleEndMarginAttr =
            styledAttrs.getDimension(R.styleable.ListSelectionView_title_end_margin, 0f)
        val titleColorAttr = styledAttrs.getColor(
            R.styleable.ListSelectionView_title_text_color,
            resources.getColor(R.color.text_primary, null)
        )
        // Integer.MAX_VALUE as the default means no practical line limit when the attribute is
        // absent.
        val titleMaxLinesAttr =
            styledAttrs.getInt(R.styleable.ListSelectionView_title_max_lines, Integer.MAX_VALUE)
        // -1 marks "not provided", so the ellipsize setting is left untouched.
        val titleEllipsizeAttr =
            styledAttrs.getInt(R.styleable.ListSelectionView_title_ellipsize, -1)

        titleAttr?.let { title.text = it }

        // LayoutParams here resolves to ConstraintLayout.LayoutParams, inherited from the
        // superclass. The cast fails if the child is not laid out by a ConstraintLayout.
        val titleLayoutParams = title.layoutParams as LayoutParams
        title.setTextColor(titleColorAttr)
        titleLayoutParams.verticalBias = titleVerticalBias
        // 0f doubles as "not provided", so an explicit zero margin cannot override a nonzero
        // margin from XML.
        if (titleStartMarginAttr != 0f) {
            titleLayoutParams.marginStart = titleStartMarginAttr.toInt()
        }

        if (titleEndMarginAttr != 0f) {
            titleLayoutParams.marginEnd = titleEndMarginAttr.toInt()
        }
        // Reassigning layoutParams makes the view request a new layout, so the edited bias and
        // margins take effect.
        title.layoutParams = titleLayoutParams

        title.visibility = titleVisibility

        // Set number of maximum lines displayed
        title.maxLines = titleMaxLinesAttr

        // Set ellipsize behavior if needed
        if (titleEllipsizeAttr != -1) {
            // The attribute value is used as an index into the enum order START, MIDDLE, END,
            // MARQUEE, END_SMALL. For example, 2 selects END. An index outside 0..4 throws.
            title.ellipsize = TextUtils.TruncateAt.values()[titleEllipsizeAttr]
        }
    }

    private fun setUpSubtitle(styledAttrs: TypedArray) {
        val subtitleAttr = styledAttrs.getString(R.styleable.ListSelectionView_subtitle)
        val subtitleColorAttr = styledAttrs.getColor(
            R.styleable.ListSelectionView_subtitle_text_color,
            resources.getColor(R.color.text_primary, null)
        )
        val subtitleVisibility =
            styledAttrs.getInteger(R.styleable.ListSelectionView_subtitle_visibility, VISIBLE)
        val subtitleTopMarginAttr =
            styledAttrs.getDimension(R.styleable.ListSelectionView_subtitle_top_margin, 0f)
        val subtitleStartMarginAttr =
            styledAttrs.getDimension(R.styleable.ListSelectionView_subtitle_start_margin, 0f)
        val subtitleEndMarginAttr =
            styledAttrs.getDimension(R.styleable.ListSelectionView_subtitle_end_margin, 0f)

        // A null string keeps whatever text the layout already set.
        subtitleAttr?.let { subtitle.text = it }
        subtitle.setTextColor(subtitleColorAttr)

        subtitle.visibility = subtitleVisibility
        // This is the same ConstraintLayout.LayoutParams type that the other sections cast to by
        // its short name.
        val subtitleParams = subtitle.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
        // Unlike the start and end margins, the top margin is always written, so a missing
        // attribute resets it to 0.
        subtitleParams.topMargin = subtitleTopMarginAttr.toInt()
        if (subtitleStartMarginAttr != 0f) {
            subtitleParams.marginStart = subtitleStartMarginAttr.toInt()
        }
        if (subtitleEndMarginAttr != 0f) {
            subtitleParams.marginEnd = subtitleEndMarginAttr.toInt()
        }
        subtitle.layoutParams = subtitleParams
    }

    private fun setUpAdditionalInformation(styledAttrs: TypedArray) {
        val additionalInfoAttr =
            styledAttrs.getString(R.styleable.ListSelectionView_additional_info)
        val additionalInfoColorAttr = styledAttrs.getColor(
            R.styleable.ListSelectionView_additional_info_text_color,
            resources.getColor(R.color.text_brand, null)
        )
        // Additional info defaults to GONE, while title, subtitle and the icons default to
        // VISIBLE.
        val additionalInfoVisibility =
            styledAttrs.getInteger(R.styleable.ListSelectionView_additional_info_visibility, GONE)
        val additionalInfoTopMarginAttr =
            styledAttrs.getDimension(R.styleable.ListSelectionView_additional_info_top_margin, 0f)

        val additionalInfoStartMargin =
            styledAttrs.getDimension(R.styleable.ListSelectionView_additional_info_start_margin, 0f)

        val additionalInfoEndMargin =
            styledAttrs.getDimension(R.styleable.ListSelectionView_additional_info_end_margin, 0f)

        additionalInfoAttr?.let { additionalInfo.text = it }
        additionalInfo.setTextColor(additionalInfoColorAttr)
        additionalInfo.visibility = additionalInfoVisibility
        val additionalInfoParam = additionalInfo.layoutParams as LayoutParams
        additionalInfoParam.topMargin = additionalInfoTopMarginAttr.toInt()
        if (additionalInfoStartMargin != 0f) {
            additionalInfoParam.marginStart = additionalInfoStartMargin.toInt()
        }
        if (additionalInfoEndMargin != 0f) {
            additionalInfoParam.marginEnd = additionalInfoEndMargin.toInt()
        }
        additionalInfo.layoutParams = additionalInfoParam
    }

    private fun setUpLeftIcon(styledAttrs: TypedArray) {
        // This string is matched against Icon.position further down, not used as a resource.
        val leftIconAttr = styledAttrs.getString(R.styleable.ListSelectionView_left_icon)
        val leftIconImageAttr =
            styledAttrs.getResourceId(R.styleable.ListSelectionView_left_icon_image, 0)
        val leftIconVerticalBias =
            styledAttrs.getFloat(R.styleable.ListSelectionView_left_icon_vertical_bias, 0f)
        val leftIconVisibility =
            styledAttrs.getInteger(R.styleable.ListSelectionView_left_icon_visibility, VISIBLE)
        val leftIconHeight = styledAttrs.getDimension(R.styleable.ListSelectionView_left_icon_height, 0f)
        val leftIconWidth = styledAttrs.getDimension(R.styleable.ListSelectionView_left_icon_width, 0f)
        val leftIconStartMargin = styledAttrs.getDimension(R.styleable.ListSelectionView_left_icon_margin_start, 0f)
        val leftIconEndMargin = styledAttrs.getDimension(R.styleable.ListSelectionView_left_icon_margin_end, 0f)

        // If the attribute is absent, the end padding falls back to 16f passed through toDp with
        // the display metrics.
        val leftIconPaddingEndAttr = styledAttrs.getDimension(
            R.styleable.ListSelectionView_left_icon_padding_end,
            16f.toDp(context.resources.displayMetrics)
        )

        val leftIconElevationAttr =
            styledAttrs.getDimension(R.styleable.ListSelectionView_left_icon_elevation, 0f)

        // A resource id of 0 means no image attribute was given, and the drawable from XML is
        // kept.
        if (leftIconImageAttr != 0) {
            leftIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    leftIconImageAttr
                )
            )
        }

        if (leftIconElevationAttr != 0f) {
            leftIcon.elevation = leftIconElevationAttr
        }

        // This lookup runs after setImageDrawable, so when both attributes are set, the matched
        // Icon's resource goes to showImage last. For example, "1" finds CHECK and passes
        // ic_check_black. A value with no match gives null from firstOrNull, and nothing is
        // changed.
        leftIconAttr?.let {
            Icon.values().firstOrNull {
                icon ->
                icon.position == leftIconAttr
            }?.resourceId()?.let {
                leftIcon.showImage(it)
            }
        }

        // This runs whether or not the attribute is set, so start, top and bottom padding become 0
        // and end padding gets the read or default value.
        leftIcon.setPadding(0, 0, leftIconPaddingEndAttr.toInt(), 0)

        val leftIconParam = leftIcon.layoutParams as LayoutParams
        leftIconParam.verticalBias = leftIconVerticalBias
        // 0f means "keep the XML size", so a 0 width or height cannot be set through these
        // attributes.
        if (leftIconHeight != 0f) {
            leftIconParam.height = leftIconHeight.toInt()
        }
        if (leftIconWidth != 0f) {
            leftIconParam.width = leftIconWidth.toInt()
        }
        if (leftIconStartMargin != 0f) {
            leftIconParam.marginStart = leftIconStartMargin.toInt()
        }
        if (leftIconEndMargin != 0f) {
            leftIconParam.marginEnd = leftIconEndMargin.toInt()
        }

        leftIcon.layoutParams = leftIconParam

        // Visibility is applied last, after image, padding and layout changes.
        leftIcon.visibility = leftIconVisibility
    }

    /**
     * Mirrors setUpLeftIcon, except that end padding defaults to 0f and is applied only when
     * nonzero, so the XML padding survives when the attribute is missing.
     */
    private fun setUpRightIcon(styledAttrs: TypedArray) {
        val rightIconAttr = styledAttrs.getString(R.styleable.ListSelectionView_right_icon)
        val rightIconImageAttr =
            styledAttrs.getResourceId(R.styleable.ListSelectionView_right_icon_image, 0)
        val rightIconVerticalBias =
            styledAttrs.getFloat(R.styleable.ListSelectionView_right_icon_vertical_bias, 0f)
        val rightIconVisibility =
            styledAttrs.getInteger(R.styleable.ListSelectionView_right_icon_visibility, VISIBLE)
        val rightIconStartMargin = styledAttrs.getDimension(R.styleable.ListSelectionView_right_icon_margin_start, 0f)
        val rightIconEndMargin = styledAttrs.getDimension(R.styleable.ListSelectionView_right_icon_margin_end, 0f)
        val rightIconPaddingEndAttr =
            styledAttrs.getDimension(R.styleable.ListSelectionView_right_icon_padding_end, 0f)
        val rightIconHeight = styledAttrs.getDimension(R.styleable.ListSelectionView_right_icon_height, 0f)
        val rightIconWidth = styledAttrs.getDimension(R.styleable.ListSelectionView_right_icon_width, 0f)
        val rightIconElevationAttr =
            styledAttrs.getDimension(R.styleable.ListSelectionView_right_icon_elevation, 0f)

        if (rightIconImageAttr != 0) {
            rightIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    rightIconImageAttr
                )
            )
        }

        if (rightIconPaddingEndAttr != 0f) {
            rightIcon.setPadding(0, 0, rightIconPaddingEndAttr.toInt(), 0)
        }

        if (rightIconElevationAttr != 0f) {
            rightIcon.elevation = rightIconElevationAttr
        }

        rightIconAttr?.let {
            Icon.values().firstOrNull {
                icon ->
                icon.position == rightIconAttr
            }?.resourceId()?.let {
                rightIcon.showImage(it)
            }
        }

        val rightIconParam = rightIcon.layoutParams as LayoutParams
        rightIconParam.verticalBias = rightIconVerticalBias
        if (rightIconHeight != 0f) {
            rightIconParam.height = rightIconHeight.toInt()
        }
        if (rightIconWidth != 0f) {
            rightIconParam.width = rightIconWidth.toInt()
        }
        if (rightIconStartMargin != 0f) {
            rightIconParam.marginStart = rightIconStartMargin.toInt()
        }
        if (rightIconEndMargin != 0f) {
            rightIconParam.marginEnd = rightIconEndMargin.toInt()
        }

        rightIcon.layoutParams = rightIconParam

        rightIcon.visibility = rightIconVisibility
    }

    private fun setUpBottomDivider(styledAttrs: TypedArray) {
        // The divider is controlled by a boolean rather than a visibility constant, and it
        // defaults to true.
        val dividerVisibility =
            styledAttrs.getBoolean(R.styleable.ListSelectionView_bottom_divider, true)

        val dividerTopMargin =
            styledAttrs.getDimension(R.styleable.ListSelectionView_divider_top_margin, 0f)
        val dividerBottomMargin =
            styledAttrs.getDimension(R.styleable.ListSelectionView_divider_bottom_margin, 0f)
        val dividerEndMarginAttr =
            styledAttrs.getDimension(R.styleable.ListSelectionView_divider_end_margin, 0f)

        bottomDivider.visibleWhen(dividerVisibility)
        // Only nonzero margins are written, and there is no attribute for the divider's start
        // margin.
        val dividerParam = bottomDivider.layoutParams as LayoutParams
        if (dividerTopMargin != 0f) {
            dividerParam.topMargin = dividerTopMargin.toInt()
        }
        if (dividerBottomMargin != 0f) {
            dividerParam.bottomMargin = dividerBottomMargin.toInt()
        }
        if (dividerEndMarginAttr != 0f) {
            dividerParam.marginEnd = dividerEndMarginAttr.toInt()
        }
        bottomDivider.layoutParams = dividerParam
    }

    /**
     * When the flag is false or absent, any existing stateListAnimator is left as it is; nothing
     * removes it.
     */
    private fun setUpPressedState(styledAttrs: TypedArray) {
        if (styledAttrs.getBoolean(R.styleable.ListSelectionView_pressed_state_enabled, false)) {
            stateListAnimator = AnimatorInflater.loadStateListAnimator(
                context,
                R.animator.dark_teal_10_on_touch
            )
        }
    }

    /**
     * Only the text changes. A title hidden through title_visibility stays hidden.
     */
    fun setTitleText(titleParam: String) {
        title.text = titleParam
    }

    fun setSubtitleText(subtitleParam: String) {
        subtitle.text = subtitleParam
    }

    /**
     * Uses the same read-modify-write pattern as setup, so the new bias triggers a relayout
     * through the layoutParams assignment.
     */
    fun setTitleVerticalBias(verticalBias: Float) {
        val titleLayoutParams = title.layoutParams as LayoutParams
        titleLayoutParams.verticalBias = verticalBias
        title.layoutParams = titleLayoutParams
    }

    /**
     * Overrides the bias set from right_icon_vertical_bias in setUpRightIcon.
     */
    fun setRightIconVerticalBias(verticalBias: Float) {
        val iconLayoutParams = rightIcon.layoutParams as LayoutParams
        iconLayoutParams.verticalBias = verticalBias
        rightIcon.layoutParams = iconLayoutParams
    }

    /**
     * Maps the string keys used by the left_icon and right_icon attributes to drawables. Lookups
     * use firstOrNull, so a duplicate position would always resolve to the earlier constant.
     */
    enum class Icon(val position: String) {
        CHECK("1") {
            override fun resourceId(): Int {
                return R.drawable.ic_check_black
            }
        },
        RIGHT_SELECTOR("2") {
            override fun resourceId(): Int {
                return R.drawable.ic_chevron_right_dark_grey
            }
        },
        RIGHT_SELECTOR_SOUTH("3") {
            override fun resourceId(): Int {
                return R.drawable.ic_refresh_arrow_south
            }
        },
        RIGHT_SELECTOR_EAST("4") {
            override fun resourceId(): Int {
                return R.drawable.ic_refresh_arrow_east
            }
        },
        IMAGE_PLACEHOLDER("5") {
            override fun resourceId(): Int {
                return R.drawable.default_image_placeholder
            }
        },
        GREEN_CHECK("6") {
            override fun resourceId(): Int {
                return R.drawable.ic_green_check
            }
        },
        SELECTOR_SOUTH_BLUE("7") {
            override fun resourceId(): Int {
                return R.drawable.ic_selector_south_blue
            }
        },
        GREEN_CHECK_CIRCLE("8") {
            override fun resourceId(): Int {
                return R.drawable.ic_green_check_circle_24
            }
        },
        RIGHT_CHEVRON_ARROW("9") {
            override fun resourceId(): Int {
                return R.drawable.ic_chevron_arrow_right
            }
        };

        /**
         * Abstract, so every constant must supply its own drawable; a new icon needs both a unique
         * position and this override.
         */
        abstract fun resourceId(): Int
    }

}
