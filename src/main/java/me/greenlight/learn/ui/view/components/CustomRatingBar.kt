/*
 * Shows a rating of zero to three stars with three image views, either all at once or one after
 * another with sounds. The constructor inflates the star layout and reads the optional rating and
 * imageSize attributes. It sizes each star and passes the rating to setRating. setRating picks
 * each star's drawable and a sound for each filled star. It then either shows all three stars or
 * hides them and chains their enter animations. Each call resets all three drawables, so callers
 * may call it again at any time.
 */
package me.greenlight.learn.ui.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import me.greenlight.learn.LearnSoundManager
import me.greenlight.learn.R
import me.greenlight.learn.databinding.ControlRatingBarBinding
import me.greenlight.learn.ui.extensions.setAnimationsSequence

class CustomRatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleRes: Int = 0) :
    LinearLayout(context, attrs, defStyleRes) {

    /**
     * Inflating with this view as parent attaches the star views directly to this LinearLayout;
     * the binding is the only handle to them.
     */
    private val binding: ControlRatingBarBinding =
        ControlRatingBarBinding.inflate(LayoutInflater.from(context), this)

    init {

        // Empty stars are set first, so a view created without attributes still shows three empty
        // stars.
        binding.star1.setImageResource(R.drawable.ic_star_empty)
        binding.star2.setImageResource(R.drawable.ic_star_empty)
        binding.star3.setImageResource(R.drawable.ic_star_empty)

        attrs?.let {
            // Attributes are read only when XML supplies them, and the typed array is recycled
            // after setRating, once every value has been read.
            val typedArray = context.obtainStyledAttributes(it, R.styleable.CustomRatingBar, 0, 0)

            // A missing rating attribute defaults to 0, which setRating draws as three empty
            // stars.
            val rating = typedArray.getInt(R.styleable.CustomRatingBar_rating, 0)

            // getDimension returns pixels, which toInt below truncates; for example, 24.6 px
            // becomes 24.
            val imageSize: Float = typedArray.getDimension(R.styleable.CustomRatingBar_imageSize, 0f)

            // Each star's existing layout params are changed in place, so requestLayout is needed
            // for the new size to take effect.
            binding.star1.layoutParams.apply {
                height = imageSize.toInt()
                width = imageSize.toInt()
            }
            binding.star1.requestLayout()
            binding.star2.layoutParams.apply {
                height = imageSize.toInt()
                width = imageSize.toInt()
            }
            binding.star2.requestLayout()
            binding.star3.layoutParams.apply {
                height = imageSize.toInt()
                width = imageSize.toInt()
            }
            binding.star3.requestLayout()

            setRating(rating.toFloat())
            typedArray.recycle()
        }


    }

    /**
     * The rating must be exactly 1, 2 or 3; any other value, such as 2.5 or 0, shows three empty
     * stars and plays no sound. withAnimation defaults to false, so the constructor's call never
     * animates.
     */
    fun setRating(rating: Float, withAnimation: Boolean = false) {
        with(binding) {
            // A null sound id means that star animates silently; for rating 2, only the first two
            // stars get sounds.
            var soundStart1: Int? = null
            var soundStart2: Int? = null
            var soundStart3: Int? = null
            when (rating) {
                1.0f -> {
                    star1.setImageResource(R.drawable.ic_star_one)
                    star2.setImageResource(R.drawable.ic_star_empty)
                    star3.setImageResource(R.drawable.ic_star_empty)
                    soundStart1 = R.raw.star1_sound_effect
                }
                2.0f -> {
                    star1.setImageResource(R.drawable.ic_star_one)
                    star2.setImageResource(R.drawable.ic_star_two)
                    star3.setImageResource(R.drawable.ic_star_empty)
                    soundStart1 = R.raw.star1_sound_effect
                    soundStart2 = R.raw.star2_sound_effect
                }
                3.0f -> {
                    star1.setImageResource(R.drawable.ic_star_one)
                    star2.setImageResource(R.drawable.ic_star_two)
                    star3.setImageResource(R.drawable.ic_star_three)
                    soundStart1 = R.raw.star1_sound_effect
                    soundStart2 = R.raw.star2_sound_effect
                    soundStart3 = R.raw.star3_sound_effect
                }
                else -> {
                    star1.setImageResource(R.drawable.ic_star_empty)
                    star2.setImageResource(R.drawable.ic_star_empty)
                    star3.setImageResource(R.drawable.ic_star_empty)
                }
            }

            // Stars are hidden first so each appears only when its own sequence runs; star2 starts
            // after star1's first animation ends, and star3 after star2's.
            if (withAnimation) {
                star1.visibility = INVISIBLE
                star2.visibility = INVISIBLE
                star3.visibility = INVISIBLE
                // Animate the stars one after another, each playing its own sound if it has one
                star1.setAnimationsSequence(
                    firstAnimationId = R.anim.learn_item_enter_from_left_animation,
                    secondAnimationId = R.anim.learn_item_rebound_from_left_animation,
                    onStart = {
                        soundStart1?.let { LearnSoundManager.playOneTimeAudio(context, it) }
                    },
                    afterFirstAnimationEnd = {
                        star2.setAnimationsSequence(
                            firstAnimationId = R.anim.learn_item_enter_from_left_animation,
                            secondAnimationId = R.anim.learn_item_rebound_from_left_animation,
                            onStart = {
                                soundStart2?.let { LearnSoundManager.playOneTimeAudio(context, it) }
                            },
                            afterFirstAnimationEnd = {
                                star3.setAnimationsSequence(
                                    firstAnimationId = R.anim.learn_item_enter_from_left_animation,
                                    secondAnimationId = R.anim.learn_item_rebound_from_left_animation,
                                    onStart = {
                                        soundStart3?.let { LearnSoundManager.playOneTimeAudio(context, it) }
                                    }
                                )
                            }
                        )
                    }
                )
            } else {
                // Visibility is set back here because an earlier animated call sets the stars
                // INVISIBLE.
                star1.visibility = VISIBLE
                star2.visibility = VISIBLE
                star3.visibility = VISIBLE
            }
        }
    }
}
