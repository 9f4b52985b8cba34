/* View accessors of layout fragment_refresh_child_save, in the form Kotlin's Android extensions plugin generated. */
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.fragment_refresh_child_save

import me.greenlight.R

val android.app.Activity.title: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.title)

val androidx.fragment.app.Fragment.title: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.title)

val android.app.Dialog.title: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.title)

val android.app.Activity.amount: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.amount)

val androidx.fragment.app.Fragment.amount: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.amount)

val android.app.Dialog.amount: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.amount)

val android.app.Activity.tv_history: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tv_history)

val androidx.fragment.app.Fragment.tv_history: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.tv_history)

val android.app.Dialog.tv_history: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tv_history)

val android.app.Activity.save_loading_spinner: android.widget.ProgressBar
    get() = findViewById<android.widget.ProgressBar>(R.id.save_loading_spinner)

val androidx.fragment.app.Fragment.save_loading_spinner: android.widget.ProgressBar
    get() = requireView().findViewById<android.widget.ProgressBar>(R.id.save_loading_spinner)

val android.app.Dialog.save_loading_spinner: android.widget.ProgressBar
    get() = findViewById<android.widget.ProgressBar>(R.id.save_loading_spinner)

val android.app.Activity.general_savings: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.general_savings)

val androidx.fragment.app.Fragment.general_savings: android.widget.LinearLayout
    get() = requireView().findViewById<android.widget.LinearLayout>(R.id.general_savings)

val android.app.Dialog.general_savings: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.general_savings)

val android.app.Activity.leftIcon: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.leftIcon)

val androidx.fragment.app.Fragment.leftIcon: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(R.id.leftIcon)

val android.app.Dialog.leftIcon: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.leftIcon)

val android.app.Activity.subtitle: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.subtitle)

val androidx.fragment.app.Fragment.subtitle: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.subtitle)

val android.app.Dialog.subtitle: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.subtitle)

val android.app.Activity.balance: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.balance)

val androidx.fragment.app.Fragment.balance: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.balance)

val android.app.Dialog.balance: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.balance)

val android.app.Activity.ruleImage: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.ruleImage)

val androidx.fragment.app.Fragment.ruleImage: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(R.id.ruleImage)

val android.app.Dialog.ruleImage: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.ruleImage)

val android.app.Activity.roundups_settings: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.roundups_settings)

val androidx.fragment.app.Fragment.roundups_settings: android.widget.LinearLayout
    get() = requireView().findViewById<android.widget.LinearLayout>(R.id.roundups_settings)

val android.app.Dialog.roundups_settings: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.roundups_settings)

val android.app.Activity.parent_paid_interest: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.parent_paid_interest)

val androidx.fragment.app.Fragment.parent_paid_interest: android.widget.LinearLayout
    get() = requireView().findViewById<android.widget.LinearLayout>(R.id.parent_paid_interest)

val android.app.Dialog.parent_paid_interest: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.parent_paid_interest)

val android.app.Activity.savings_rewards_subtitle: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.savings_rewards_subtitle)

val androidx.fragment.app.Fragment.savings_rewards_subtitle: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.savings_rewards_subtitle)

val android.app.Dialog.savings_rewards_subtitle: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.savings_rewards_subtitle)

val android.app.Activity.savings_goals_title: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.savings_goals_title)

val androidx.fragment.app.Fragment.savings_goals_title: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.savings_goals_title)

val android.app.Dialog.savings_goals_title: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.savings_goals_title)

val android.app.Activity.savings_goals: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.savings_goals)

val androidx.fragment.app.Fragment.savings_goals: androidx.recyclerview.widget.RecyclerView
    get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.savings_goals)

val android.app.Dialog.savings_goals: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.savings_goals)

val android.app.Activity.add_savings_goal: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.add_savings_goal)

val androidx.fragment.app.Fragment.add_savings_goal: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.add_savings_goal)

val android.app.Dialog.add_savings_goal: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.add_savings_goal)

val android.app.Activity.add_goal_layout: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.add_goal_layout)

val androidx.fragment.app.Fragment.add_goal_layout: android.widget.LinearLayout
    get() = requireView().findViewById<android.widget.LinearLayout>(R.id.add_goal_layout)

val android.app.Dialog.add_goal_layout: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.add_goal_layout)

val android.app.Activity.add_title: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.add_title)

val androidx.fragment.app.Fragment.add_title: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.add_title)

val android.app.Dialog.add_title: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.add_title)

val android.app.Activity.add_subtitle: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.add_subtitle)

val androidx.fragment.app.Fragment.add_subtitle: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.add_subtitle)

val android.app.Dialog.add_subtitle: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.add_subtitle)

val android.app.Activity.add_button: android.widget.Button
    get() = findViewById<android.widget.Button>(R.id.add_button)

val androidx.fragment.app.Fragment.add_button: android.widget.Button
    get() = requireView().findViewById<android.widget.Button>(R.id.add_button)

val android.app.Dialog.add_button: android.widget.Button
    get() = findViewById<android.widget.Button>(R.id.add_button)
