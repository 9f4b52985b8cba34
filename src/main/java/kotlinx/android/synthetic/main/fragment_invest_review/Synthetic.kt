/* View accessors of layout fragment_invest_review, in the form Kotlin's Android extensions plugin generated. */
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.fragment_invest_review

import me.greenlight.R

val android.app.Activity.button: androidx.appcompat.widget.AppCompatButton
    get() = findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.button)

val androidx.fragment.app.Fragment.button: androidx.appcompat.widget.AppCompatButton
    get() = requireView().findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.button)

val android.app.Dialog.button: androidx.appcompat.widget.AppCompatButton
    get() = findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.button)

val android.app.Activity.caption_text: androidx.appcompat.widget.AppCompatTextView
    get() = findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.caption_text)

val androidx.fragment.app.Fragment.caption_text: androidx.appcompat.widget.AppCompatTextView
    get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.caption_text)

val android.app.Dialog.caption_text: androidx.appcompat.widget.AppCompatTextView
    get() = findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.caption_text)

val android.app.Activity.check: androidx.appcompat.widget.AppCompatImageView
    get() = findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.check)

val androidx.fragment.app.Fragment.check: androidx.appcompat.widget.AppCompatImageView
    get() = requireView().findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.check)

val android.app.Dialog.check: androidx.appcompat.widget.AppCompatImageView
    get() = findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.check)

val android.app.Activity.container: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.container)

val androidx.fragment.app.Fragment.container: android.widget.LinearLayout
    get() = requireView().findViewById<android.widget.LinearLayout>(R.id.container)

val android.app.Dialog.container: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.container)

val android.app.Activity.coordinatorLayout: androidx.coordinatorlayout.widget.CoordinatorLayout
    get() = findViewById<androidx.coordinatorlayout.widget.CoordinatorLayout>(R.id.coordinatorLayout)

val androidx.fragment.app.Fragment.coordinatorLayout: androidx.coordinatorlayout.widget.CoordinatorLayout
    get() = requireView().findViewById<androidx.coordinatorlayout.widget.CoordinatorLayout>(R.id.coordinatorLayout)

val android.app.Dialog.coordinatorLayout: androidx.coordinatorlayout.widget.CoordinatorLayout
    get() = findViewById<androidx.coordinatorlayout.widget.CoordinatorLayout>(R.id.coordinatorLayout)

val android.app.Activity.cv_sounds_good: androidx.cardview.widget.CardView
    get() = findViewById<androidx.cardview.widget.CardView>(R.id.cv_sounds_good)

val androidx.fragment.app.Fragment.cv_sounds_good: androidx.cardview.widget.CardView
    get() = requireView().findViewById<androidx.cardview.widget.CardView>(R.id.cv_sounds_good)

val android.app.Dialog.cv_sounds_good: androidx.cardview.widget.CardView
    get() = findViewById<androidx.cardview.widget.CardView>(R.id.cv_sounds_good)

val android.app.Activity.edit: androidx.appcompat.widget.AppCompatTextView
    get() = findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.edit)

val androidx.fragment.app.Fragment.edit: androidx.appcompat.widget.AppCompatTextView
    get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.edit)

val android.app.Dialog.edit: androidx.appcompat.widget.AppCompatTextView
    get() = findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.edit)

val android.app.Activity.info: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.info)

val androidx.fragment.app.Fragment.info: android.widget.LinearLayout
    get() = requireView().findViewById<android.widget.LinearLayout>(R.id.info)

val android.app.Dialog.info: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.info)

val android.app.Activity.info_image: androidx.appcompat.widget.AppCompatImageView
    get() = findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.info_image)

val androidx.fragment.app.Fragment.info_image: androidx.appcompat.widget.AppCompatImageView
    get() = requireView().findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.info_image)

val android.app.Dialog.info_image: androidx.appcompat.widget.AppCompatImageView
    get() = findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.info_image)

val android.app.Activity.info_text: androidx.appcompat.widget.AppCompatTextView
    get() = findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.info_text)

val androidx.fragment.app.Fragment.info_text: androidx.appcompat.widget.AppCompatTextView
    get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.info_text)

val android.app.Dialog.info_text: androidx.appcompat.widget.AppCompatTextView
    get() = findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.info_text)

val android.app.Activity.looks_good_txt: androidx.appcompat.widget.AppCompatTextView
    get() = findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.looks_good_txt)

val androidx.fragment.app.Fragment.looks_good_txt: androidx.appcompat.widget.AppCompatTextView
    get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.looks_good_txt)

val android.app.Dialog.looks_good_txt: androidx.appcompat.widget.AppCompatTextView
    get() = findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.looks_good_txt)

val android.app.Activity.recommendation_txt: androidx.appcompat.widget.AppCompatTextView
    get() = findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.recommendation_txt)

val androidx.fragment.app.Fragment.recommendation_txt: androidx.appcompat.widget.AppCompatTextView
    get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.recommendation_txt)

val android.app.Dialog.recommendation_txt: androidx.appcompat.widget.AppCompatTextView
    get() = findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.recommendation_txt)

val android.app.Activity.riskProfileRecommendationTxtOne: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.riskProfileRecommendationTxtOne)

val androidx.fragment.app.Fragment.riskProfileRecommendationTxtOne: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.riskProfileRecommendationTxtOne)

val android.app.Dialog.riskProfileRecommendationTxtOne: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.riskProfileRecommendationTxtOne)

val android.app.Activity.riskProfileRecommendationTxtTwo: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.riskProfileRecommendationTxtTwo)

val androidx.fragment.app.Fragment.riskProfileRecommendationTxtTwo: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.riskProfileRecommendationTxtTwo)

val android.app.Dialog.riskProfileRecommendationTxtTwo: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.riskProfileRecommendationTxtTwo)

val android.app.Activity.risk_profile_image: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.risk_profile_image)

val androidx.fragment.app.Fragment.risk_profile_image: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(R.id.risk_profile_image)

val android.app.Dialog.risk_profile_image: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.risk_profile_image)

val android.app.Activity.title_view: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.title_view)

val androidx.fragment.app.Fragment.title_view: androidx.constraintlayout.widget.ConstraintLayout
    get() = requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.title_view)

val android.app.Dialog.title_view: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.title_view)
