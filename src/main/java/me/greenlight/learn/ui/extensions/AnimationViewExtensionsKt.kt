/*
 * Adds view animation helpers. One loads a Lottie animation from a remote JSON URL, with a local
 * resource as fallback. The other chains two view animations, making the view visible as the first
 * starts and starting the second when the first ends.
 */
package me.greenlight.learn.ui.extensions

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import com.airbnb.lottie.LottieAnimationView

fun LottieAnimationView.loadFromUrl(animationUrl: String?, fallbackAnimation: Int, onLoad: () -> Unit = {}) {
    // Only URLs whose text ends in .json are fetched. Null, empty or other URLs go straight to the
    // fallback resource, and in that branch onLoad is never registered.
    if (!animationUrl.isNullOrEmpty() && animationUrl.isJSON()) {
        this.setAnimationFromUrl(animationUrl)
        // If the network load fails, the fallback resource is loaded in its place.
        this.setFailureListener {
            this.setAnimation(fallbackAnimation)
        }
        this.addLottieOnCompositionLoadedListener {
            onLoad()
        }
    } else {
        this.setAnimation(fallbackAnimation)
    }
}

fun View.setAnimationsSequence(
    firstAnimationId: Int,
    secondAnimationId: Int,
    onStart: () -> Unit = {},
    afterFirstAnimationEnd: () -> Unit = {}
) {
    val animation = AnimationUtils.loadAnimation(this.context, firstAnimationId)
    val secondAnimation = AnimationUtils.loadAnimation(this.context, secondAnimationId)
    animation.setAnimationListener(object : Animation.AnimationListener {

        override fun onAnimationRepeat(animationStarted: Animation?) {}

        override fun onAnimationEnd(animation: Animation?) {
            this@setAnimationsSequence.startAnimation(secondAnimation)
            afterFirstAnimationEnd.invoke()
        }

        override fun onAnimationStart(animationStarted: Animation?) {
            this@setAnimationsSequence.setVisibility(View.VISIBLE)
            onStart.invoke()
        }

    })
    this.startAnimation(animation)
}
