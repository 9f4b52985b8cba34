/* View accessors of layout fragment_invest_review on a View, in the form Kotlin's Android extensions plugin generated. */
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.fragment_invest_review.view

import me.greenlight.R

val android.view.View.button: androidx.appcompat.widget.AppCompatButton
    get() = findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.button)

val android.view.View.caption_text: androidx.appcompat.widget.AppCompatTextView
    get() = findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.caption_text)

val android.view.View.check: androidx.appcompat.widget.AppCompatImageView
    get() = findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.check)

val android.view.View.container: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.container)

val android.view.View.coordinatorLayout: androidx.coordinatorlayout.widget.CoordinatorLayout
    get() = findViewById<androidx.coordinatorlayout.widget.CoordinatorLayout>(R.id.coordinatorLayout)

val android.view.View.cv_sounds_good: androidx.cardview.widget.CardView
    get() = findViewById<androidx.cardview.widget.CardView>(R.id.cv_sounds_good)

val android.view.View.edit: androidx.appcompat.widget.AppCompatTextView
    get() = findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.edit)

val android.view.View.info: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.info)

val android.view.View.info_image: androidx.appcompat.widget.AppCompatImageView
    get() = findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.info_image)

val android.view.View.info_text: androidx.appcompat.widget.AppCompatTextView
    get() = findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.info_text)

val android.view.View.looks_good_txt: androidx.appcompat.widget.AppCompatTextView
    get() = findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.looks_good_txt)

val android.view.View.recommendation_txt: androidx.appcompat.widget.AppCompatTextView
    get() = findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.recommendation_txt)

val android.view.View.riskProfileRecommendationTxtOne: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.riskProfileRecommendationTxtOne)

val android.view.View.riskProfileRecommendationTxtTwo: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.riskProfileRecommendationTxtTwo)

val android.view.View.risk_profile_image: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.risk_profile_image)

val android.view.View.title_view: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.title_view)
