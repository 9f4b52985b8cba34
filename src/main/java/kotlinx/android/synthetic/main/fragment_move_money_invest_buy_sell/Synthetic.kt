/* View accessors of layout fragment_move_money_invest_buy_sell, in the form Kotlin's Android extensions plugin generated. */
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.fragment_move_money_invest_buy_sell

import me.greenlight.R

val android.app.Activity.barrier_sellStatement: androidx.constraintlayout.widget.Barrier
    get() = findViewById<androidx.constraintlayout.widget.Barrier>(R.id.barrier_sellStatement)

val androidx.fragment.app.Fragment.barrier_sellStatement: androidx.constraintlayout.widget.Barrier
    get() = requireView().findViewById<androidx.constraintlayout.widget.Barrier>(R.id.barrier_sellStatement)

val android.app.Dialog.barrier_sellStatement: androidx.constraintlayout.widget.Barrier
    get() = findViewById<androidx.constraintlayout.widget.Barrier>(R.id.barrier_sellStatement)

val android.app.Activity.button_order: androidx.appcompat.widget.AppCompatButton
    get() = findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.button_order)

val androidx.fragment.app.Fragment.button_order: androidx.appcompat.widget.AppCompatButton
    get() = requireView().findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.button_order)

val android.app.Dialog.button_order: androidx.appcompat.widget.AppCompatButton
    get() = findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.button_order)

val android.app.Activity.cannedAmountsView: com.drameza.ui.view.cannedamounts.CannedAmountsView
    get() = findViewById<com.drameza.ui.view.cannedamounts.CannedAmountsView>(R.id.cannedAmountsView)

val androidx.fragment.app.Fragment.cannedAmountsView: com.drameza.ui.view.cannedamounts.CannedAmountsView
    get() = requireView().findViewById<com.drameza.ui.view.cannedamounts.CannedAmountsView>(R.id.cannedAmountsView)

val android.app.Dialog.cannedAmountsView: com.drameza.ui.view.cannedamounts.CannedAmountsView
    get() = findViewById<com.drameza.ui.view.cannedamounts.CannedAmountsView>(R.id.cannedAmountsView)

val android.app.Activity.frameLayout_listSelectionView_recurringInvestment: android.widget.FrameLayout
    get() = findViewById<android.widget.FrameLayout>(R.id.frameLayout_listSelectionView_recurringInvestment)

val androidx.fragment.app.Fragment.frameLayout_listSelectionView_recurringInvestment: android.widget.FrameLayout
    get() = requireView().findViewById<android.widget.FrameLayout>(R.id.frameLayout_listSelectionView_recurringInvestment)

val android.app.Dialog.frameLayout_listSelectionView_recurringInvestment: android.widget.FrameLayout
    get() = findViewById<android.widget.FrameLayout>(R.id.frameLayout_listSelectionView_recurringInvestment)

val android.app.Activity.layout_autoFunding: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.layout_autoFunding)

val androidx.fragment.app.Fragment.layout_autoFunding: androidx.constraintlayout.widget.ConstraintLayout
    get() = requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.layout_autoFunding)

val android.app.Dialog.layout_autoFunding: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.layout_autoFunding)

val android.app.Activity.layout_goodFaithViolation: androidx.cardview.widget.CardView
    get() = findViewById<androidx.cardview.widget.CardView>(R.id.layout_goodFaithViolation)

val androidx.fragment.app.Fragment.layout_goodFaithViolation: androidx.cardview.widget.CardView
    get() = requireView().findViewById<androidx.cardview.widget.CardView>(R.id.layout_goodFaithViolation)

val android.app.Dialog.layout_goodFaithViolation: androidx.cardview.widget.CardView
    get() = findViewById<androidx.cardview.widget.CardView>(R.id.layout_goodFaithViolation)

val android.app.Activity.layout_marketData: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.layout_marketData)

val androidx.fragment.app.Fragment.layout_marketData: androidx.constraintlayout.widget.ConstraintLayout
    get() = requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.layout_marketData)

val android.app.Dialog.layout_marketData: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.layout_marketData)

val android.app.Activity.layout_reviewOrder_cardView: androidx.cardview.widget.CardView
    get() = findViewById<androidx.cardview.widget.CardView>(R.id.layout_reviewOrder_cardView)

val androidx.fragment.app.Fragment.layout_reviewOrder_cardView: androidx.cardview.widget.CardView
    get() = requireView().findViewById<androidx.cardview.widget.CardView>(R.id.layout_reviewOrder_cardView)

val android.app.Dialog.layout_reviewOrder_cardView: androidx.cardview.widget.CardView
    get() = findViewById<androidx.cardview.widget.CardView>(R.id.layout_reviewOrder_cardView)

val android.app.Activity.listSelectionView_recurringInvestment: com.drameza.ui.view.ListSelectionView
    get() = findViewById<com.drameza.ui.view.ListSelectionView>(R.id.listSelectionView_recurringInvestment)

val androidx.fragment.app.Fragment.listSelectionView_recurringInvestment: com.drameza.ui.view.ListSelectionView
    get() = requireView().findViewById<com.drameza.ui.view.ListSelectionView>(R.id.listSelectionView_recurringInvestment)

val android.app.Dialog.listSelectionView_recurringInvestment: com.drameza.ui.view.ListSelectionView
    get() = findViewById<com.drameza.ui.view.ListSelectionView>(R.id.listSelectionView_recurringInvestment)

val android.app.Activity.listSelectionView_source: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.listSelectionView_source)

val androidx.fragment.app.Fragment.listSelectionView_source: androidx.constraintlayout.widget.ConstraintLayout
    get() = requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.listSelectionView_source)

val android.app.Dialog.listSelectionView_source: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.listSelectionView_source)

val android.app.Activity.motionLayout: androidx.constraintlayout.motion.widget.MotionLayout
    get() = findViewById<androidx.constraintlayout.motion.widget.MotionLayout>(R.id.motionLayout)

val androidx.fragment.app.Fragment.motionLayout: androidx.constraintlayout.motion.widget.MotionLayout
    get() = requireView().findViewById<androidx.constraintlayout.motion.widget.MotionLayout>(R.id.motionLayout)

val android.app.Dialog.motionLayout: androidx.constraintlayout.motion.widget.MotionLayout
    get() = findViewById<androidx.constraintlayout.motion.widget.MotionLayout>(R.id.motionLayout)

val android.app.Activity.nested_scroll_view: android.widget.ScrollView
    get() = findViewById<android.widget.ScrollView>(R.id.nested_scroll_view)

val androidx.fragment.app.Fragment.nested_scroll_view: android.widget.ScrollView
    get() = requireView().findViewById<android.widget.ScrollView>(R.id.nested_scroll_view)

val android.app.Dialog.nested_scroll_view: android.widget.ScrollView
    get() = findViewById<android.widget.ScrollView>(R.id.nested_scroll_view)

val android.app.Activity.progressBar_orderLoading: android.widget.ProgressBar
    get() = findViewById<android.widget.ProgressBar>(R.id.progressBar_orderLoading)

val androidx.fragment.app.Fragment.progressBar_orderLoading: android.widget.ProgressBar
    get() = requireView().findViewById<android.widget.ProgressBar>(R.id.progressBar_orderLoading)

val android.app.Dialog.progressBar_orderLoading: android.widget.ProgressBar
    get() = findViewById<android.widget.ProgressBar>(R.id.progressBar_orderLoading)

val android.app.Activity.progressBar_pageLoading: android.widget.ProgressBar
    get() = findViewById<android.widget.ProgressBar>(R.id.progressBar_pageLoading)

val androidx.fragment.app.Fragment.progressBar_pageLoading: android.widget.ProgressBar
    get() = requireView().findViewById<android.widget.ProgressBar>(R.id.progressBar_pageLoading)

val android.app.Dialog.progressBar_pageLoading: android.widget.ProgressBar
    get() = findViewById<android.widget.ProgressBar>(R.id.progressBar_pageLoading)

val android.app.Activity.textView_amountStatement: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_amountStatement)

val androidx.fragment.app.Fragment.textView_amountStatement: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_amountStatement)

val android.app.Dialog.textView_amountStatement: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_amountStatement)

val android.app.Activity.textView_assetTitle: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_assetTitle)

val androidx.fragment.app.Fragment.textView_assetTitle: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_assetTitle)

val android.app.Dialog.textView_assetTitle: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_assetTitle)

val android.app.Activity.textView_assetValueStatement: com.drameza.ui.view.ResizableTextView
    get() = findViewById<com.drameza.ui.view.ResizableTextView>(R.id.textView_assetValueStatement)

val androidx.fragment.app.Fragment.textView_assetValueStatement: com.drameza.ui.view.ResizableTextView
    get() = requireView().findViewById<com.drameza.ui.view.ResizableTextView>(R.id.textView_assetValueStatement)

val android.app.Dialog.textView_assetValueStatement: com.drameza.ui.view.ResizableTextView
    get() = findViewById<com.drameza.ui.view.ResizableTextView>(R.id.textView_assetValueStatement)

val android.app.Activity.textView_buyStatement: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_buyStatement)

val androidx.fragment.app.Fragment.textView_buyStatement: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_buyStatement)

val android.app.Dialog.textView_buyStatement: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_buyStatement)

val android.app.Activity.textView_input: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_input)

val androidx.fragment.app.Fragment.textView_input: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_input)

val android.app.Dialog.textView_input: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_input)

val android.app.Activity.textView_sellAll: com.drameza.ui.view.ResizableTextView
    get() = findViewById<com.drameza.ui.view.ResizableTextView>(R.id.textView_sellAll)

val androidx.fragment.app.Fragment.textView_sellAll: com.drameza.ui.view.ResizableTextView
    get() = requireView().findViewById<com.drameza.ui.view.ResizableTextView>(R.id.textView_sellAll)

val android.app.Dialog.textView_sellAll: com.drameza.ui.view.ResizableTextView
    get() = findViewById<com.drameza.ui.view.ResizableTextView>(R.id.textView_sellAll)

val android.app.Activity.textView_sellStatement: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_sellStatement)

val androidx.fragment.app.Fragment.textView_sellStatement: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.textView_sellStatement)

val android.app.Dialog.textView_sellStatement: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_sellStatement)

val android.app.Activity.view_shimmer: android.view.View
    get() = findViewById<android.view.View>(R.id.view_shimmer)

val androidx.fragment.app.Fragment.view_shimmer: android.view.View
    get() = requireView().findViewById<android.view.View>(R.id.view_shimmer)

val android.app.Dialog.view_shimmer: android.view.View
    get() = findViewById<android.view.View>(R.id.view_shimmer)
