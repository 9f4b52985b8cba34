/* View accessors of layout fragment_move_money_invest_buy_sell on a View, in the form Kotlin's Android extensions plugin generated. */
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.fragment_move_money_invest_buy_sell.view

import me.greenlight.R

val android.view.View.barrier_sellStatement: androidx.constraintlayout.widget.Barrier
    get() = findViewById<androidx.constraintlayout.widget.Barrier>(R.id.barrier_sellStatement)

val android.view.View.button_order: androidx.appcompat.widget.AppCompatButton
    get() = findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.button_order)

val android.view.View.cannedAmountsView: com.drameza.ui.view.cannedamounts.CannedAmountsView
    get() = findViewById<com.drameza.ui.view.cannedamounts.CannedAmountsView>(R.id.cannedAmountsView)

val android.view.View.frameLayout_listSelectionView_recurringInvestment: android.widget.FrameLayout
    get() = findViewById<android.widget.FrameLayout>(R.id.frameLayout_listSelectionView_recurringInvestment)

val android.view.View.layout_autoFunding: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.layout_autoFunding)

val android.view.View.layout_goodFaithViolation: androidx.cardview.widget.CardView
    get() = findViewById<androidx.cardview.widget.CardView>(R.id.layout_goodFaithViolation)

val android.view.View.layout_marketData: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.layout_marketData)

val android.view.View.layout_reviewOrder_cardView: androidx.cardview.widget.CardView
    get() = findViewById<androidx.cardview.widget.CardView>(R.id.layout_reviewOrder_cardView)

val android.view.View.listSelectionView_recurringInvestment: com.drameza.ui.view.ListSelectionView
    get() = findViewById<com.drameza.ui.view.ListSelectionView>(R.id.listSelectionView_recurringInvestment)

val android.view.View.listSelectionView_source: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.listSelectionView_source)

val android.view.View.motionLayout: androidx.constraintlayout.motion.widget.MotionLayout
    get() = findViewById<androidx.constraintlayout.motion.widget.MotionLayout>(R.id.motionLayout)

val android.view.View.nested_scroll_view: android.widget.ScrollView
    get() = findViewById<android.widget.ScrollView>(R.id.nested_scroll_view)

val android.view.View.progressBar_orderLoading: android.widget.ProgressBar
    get() = findViewById<android.widget.ProgressBar>(R.id.progressBar_orderLoading)

val android.view.View.progressBar_pageLoading: android.widget.ProgressBar
    get() = findViewById<android.widget.ProgressBar>(R.id.progressBar_pageLoading)

val android.view.View.textView_amountStatement: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_amountStatement)

val android.view.View.textView_assetTitle: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_assetTitle)

val android.view.View.textView_assetValueStatement: com.drameza.ui.view.ResizableTextView
    get() = findViewById<com.drameza.ui.view.ResizableTextView>(R.id.textView_assetValueStatement)

val android.view.View.textView_buyStatement: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_buyStatement)

val android.view.View.textView_input: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_input)

val android.view.View.textView_sellAll: com.drameza.ui.view.ResizableTextView
    get() = findViewById<com.drameza.ui.view.ResizableTextView>(R.id.textView_sellAll)

val android.view.View.textView_sellStatement: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textView_sellStatement)

val android.view.View.view_shimmer: android.view.View
    get() = findViewById<android.view.View>(R.id.view_shimmer)
