/* View accessors of layout fragment_refresh_child_save on a View, in the form Kotlin's Android extensions plugin generated. */
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.fragment_refresh_child_save.view

import me.greenlight.R

val android.view.View.title: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.title)

val android.view.View.amount: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.amount)

val android.view.View.tv_history: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tv_history)

val android.view.View.save_loading_spinner: android.widget.ProgressBar
    get() = findViewById<android.widget.ProgressBar>(R.id.save_loading_spinner)

val android.view.View.general_savings: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.general_savings)

val android.view.View.leftIcon: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.leftIcon)

val android.view.View.subtitle: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.subtitle)

val android.view.View.balance: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.balance)

val android.view.View.ruleImage: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.ruleImage)

val android.view.View.roundups_settings: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.roundups_settings)

val android.view.View.parent_paid_interest: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.parent_paid_interest)

val android.view.View.savings_rewards_subtitle: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.savings_rewards_subtitle)

val android.view.View.savings_goals_title: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.savings_goals_title)

val android.view.View.savings_goals: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.savings_goals)

val android.view.View.add_savings_goal: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.add_savings_goal)

val android.view.View.add_goal_layout: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.add_goal_layout)

val android.view.View.add_title: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.add_title)

val android.view.View.add_subtitle: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.add_subtitle)

val android.view.View.add_button: android.widget.Button
    get() = findViewById<android.widget.Button>(R.id.add_button)
