package com.drameza.ui.invest.view.dialpad

import android.util.Log
import android.widget.TextView
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import me.greenlight.common.utils.GLLog
import java.text.NumberFormat
import java.util.Locale

/**
 * Same value as the default maxAmount in RenderFormat.Currency; change both together.
 */
private const val DEFAULT_MAX_DOLLAR_AMOUNT = 10000

/**
 * The amount lives only in inputReceiver's text. Each key reads that text back and parses it, so
 * anything else that writes the view must keep the "$1,234.5" or "N%" format that this controller
 * emits.
 */
class DialPadController(

    // Optional callback receiving the confirmed output
    private val onConfirmButtonClicked: ((String) -> Unit)? = null,
    private val renderFormat: RenderFormat = RenderFormat.Currency()
) : Controller() {
    companion object {
        private const val TAG = "DialPadController"

        private const val START = "START"
        private const val BUTTON_LEFT = "BUTTON_LEFT"
        private const val BUTTON_RIGHT = "BUTTON_RIGHT"
        private const val CONFIRM = "CONFIRM"
        private const val ACTION_NOT_ALLOWED = "ACTION_NOT_ALLOWED"
        private const val DOLLAR_SIGN = "$"
        private const val DOLLAR_SIGN_START = "$0"
        private const val DOT = "."
        private const val COMMA = ","
        private const val EMPTY = ""
        private const val ZERO = "0"
        private const val MAX_PERCENTAGE = 100
        private const val PERCENTAGE_SIGN_START = "0%"
        private const val MAX_PERCENTAGE_TEXT = "100%"
    }

    var inputReceiver: TextView? = null

    private lateinit var dialClicks: Observable<Dial>
    /**
     * DISMISS keys from notifyDismiss join the dialpad keys in one stream, so they are handled in
     * the same order as taps.
     */
    private val dismissEmissions = PublishSubject.create<Dial>()
    val confirmOnlyClicks = PublishSubject.create<String>()
    val leftButtonClicks = PublishSubject.create<String>()
    val rightButtonClicks = PublishSubject.create<String>()
    val startEmissions = PublishSubject.create<String>()

    private lateinit var inputDisposable: Disposable
    private var isConnected: Boolean = false
    private var isEnterCentsMode = false

    // First item represents the input provided by the dialpad
    // Second item is the currently displayed text, split into its parts
    private val actionModel = Pair(Dial.CONFIRM, listOf(ZERO))

    // State Model represents a triple with 3 items
    // First item is the action to be taken
    // Second item is the input
    // Third item is the displayed text parts from the action model. It contains the input data for the previous state
    private val stateModel = Triple(DialOperation.CONFIRM, actionModel.first.toString(), actionModel.second)

    // Initializes the dialpad
    override fun initConnection(input: Observable<Dial>) {
        // Both transformers read inputReceiver on every key, so it must be set before connecting.
        inputReceiver ?: throw IllegalStateException("inputReceiver has not been set in DialPadController!")
        dialClicks = input

        // The flag keeps a second call from adding another subscriber that would act on each key
        // twice.
        if (!isConnected) connect()
    }

    override fun isConnected(): Boolean = isConnected

    /**
     * This must follow a connect, because inputDisposable is lateinit and reading it earlier
     * throws.
     */
    override fun disconnect() {
        if (!inputDisposable.isDisposed) {
            inputDisposable.dispose()
            isConnected = false
        }
    }

    private fun connect() {
        isConnected = true
        val disposable: Disposable

        // Fetching input signals from the a) dialpad and b) the verify button click
        val inputs = dialClicks.mergeWith(dismissEmissions)

        /*
           Transforms the observable to generate an output to be displayed on the dial pad

           1. WHAT TO DISPLAY ON THE UI
           The output can carry a label of the input state (CONFIRM, START, BUTTON_LEFT, BUTTON_RIGHT)
           in front of the data. The label is removed below before the output is displayed.

           2. MAX AMOUNT (RENDER FORMAT)
           In case the max amount is reached, the max amount is displayed instead.
           An invalid input produces ACTION_NOT_ALLOWED, which leaves the displayed text unchanged.
         */
        val outputs = when (renderFormat) {
            is RenderFormat.Currency -> inputs.compose(transformToCurrency(renderFormat.maxAmount))
            is RenderFormat.Percentage -> inputs.compose(transformToPercentage())
        }

        disposable = outputs
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { isEnterCentsMode = false }
            .retry()
            .subscribe({ output ->

                var updatedOutput = output
                Log.d(TAG, "Output = $updatedOutput")
                Log.d(TAG, "isEnterCentsMode = $isEnterCentsMode")
                when {
                    // Returning here skips the text update at the end, so the display keeps its
                    // current value.
                    output == ACTION_NOT_ALLOWED -> return@subscribe // Leaves the displayed text unchanged
                    output.contains(CONFIRM) -> {
                        updatedOutput = updatedOutput.removePrefix(CONFIRM)
                        confirmOnlyClicks.onNext(updatedOutput)
                        onConfirmButtonClicked?.invoke(updatedOutput)
                        inputReceiver?.text = updatedOutput
                    }
                    // startEmissions gets the value with its START label still on, unlike the
                    // other subjects.
                    output.contains(START) -> {
                        startEmissions.onNext(updatedOutput)
                        updatedOutput = updatedOutput.removePrefix(START)
                    }
                    output.contains(BUTTON_LEFT) -> {
                        updatedOutput = updatedOutput.removePrefix(BUTTON_LEFT)
                        leftButtonClicks.onNext(updatedOutput)
                    }
                    output.contains(BUTTON_RIGHT) -> {
                        updatedOutput = updatedOutput.removePrefix(BUTTON_RIGHT)
                        rightButtonClicks.onNext(updatedOutput)
                    }
                }

                inputReceiver?.text = updatedOutput
            })

        inputDisposable = disposable
    }

    private fun transformToPercentage(): ObservableTransformer<Dial, String> {
        return ObservableTransformer { dials ->

            val actionRelays = dials.map { input -> actionModel.copy(first = input, second = listOf(inputReceiver?.text.toString())) }.observeOn(Schedulers.computation())

            val currentState = actionRelays.map { actionRelay ->
                when {
                    actionRelay.first == Dial.CONFIRM -> stateModel.copy(DialOperation.CONFIRM, actionRelay.first.toString(), actionRelay.second)
                    actionRelay.first == Dial.DOT -> stateModel.copy(DialOperation.ENTER_CENTS, actionRelay.first.toString(), actionRelay.second)
                    actionRelay.first == Dial.DELETE -> stateModel.copy(DialOperation.DELETE, actionRelay.first.toString(), actionRelay.second)
                    actionRelay.first == Dial.DISMISS -> stateModel.copy(DialOperation.VERIFY, actionRelay.first.toString(), actionRelay.second)
                    actionRelay.first == Dial.BUTTON_LEFT -> stateModel.copy(DialOperation.BUTTON_LEFT, actionRelay.first.toString(), actionRelay.second)
                    actionRelay.first == Dial.BUTTON_RIGHT -> stateModel.copy(DialOperation.BUTTON_RIGHT, actionRelay.first.toString(), actionRelay.second)
                    else -> stateModel.copy(DialOperation.APPEND, actionRelay.first.toString(), actionRelay.second)
                }
            }

            val outputs = currentState.map { inputData ->

                // Gets currently displayed value
                val previousInput = inputData.third[0]
                val outputBuilder = StringBuilder(previousInput)

                when (inputData.first) {
                    DialOperation.APPEND -> {
                        // For example, "0%" tap 5 gives "5%". "5%" tap 3 inserts before the sign
                        // and gives "53%".
                        val percentage = if (previousInput == PERCENTAGE_SIGN_START) {

                            // Replaces the leading zero so that we always have "N%"
                            outputBuilder.replace(0, 1, inputData.second).toString()
                        } else {
                            outputBuilder.insert(previousInput.length - 1, inputData.second).toString()
                        }
                        // The sign is stripped before the check: "53%" is checked as 53, and 100
                        // or more shows "100%".
                        val tempPercentage = percentage.substring(0, percentage.length - 1)
                        if (isTooLarge(tempPercentage)) MAX_PERCENTAGE_TEXT else percentage
                    }
                    DialOperation.DELETE -> {
                        when {
                            previousInput == PERCENTAGE_SIGN_START -> ACTION_NOT_ALLOWED
                            // For example, "5%" delete gives "0%", and "53%" delete removes the
                            // digit before the sign and gives "5%".
                            previousInput.length == 2 -> PERCENTAGE_SIGN_START
                            else -> outputBuilder.deleteCharAt(previousInput.length - 2).toString()
                        }
                    }
                    DialOperation.ENTER_CENTS -> ACTION_NOT_ALLOWED
                    DialOperation.CONFIRM -> "$CONFIRM" + previousInput
                    DialOperation.VERIFY -> ACTION_NOT_ALLOWED
                    DialOperation.BUTTON_LEFT -> "$BUTTON_LEFT" + previousInput
                    DialOperation.BUTTON_RIGHT -> "$BUTTON_RIGHT" + previousInput
                }
            }

            // The start value has no START label, so startEmissions never fires in this format.
            outputs.startWith(PERCENTAGE_SIGN_START)
        }
    }

    private fun transformToCurrency(maxAmount: Int): ObservableTransformer<Dial, String> {
        return ObservableTransformer { dials ->
            val actionRelays = dials.map { input ->
                GLLog.d(TAG, "Input = ${input.name}")
                // Splitting on the dot gives ["$1,234", "5"] for "$1,234.5". It gives ["$12", ""]
                // right after the dot is entered.
                inputReceiver?.let { actionModel.copy(first = input, second = it.text.split(DOT)) }
            }.observeOn(Schedulers.computation())

            val currentState = actionRelays.map { actionRelay ->
                when {
                    // actionRelay is null only when inputReceiver is unset; the resulting
                    // exception is handled by retry in connect.
                    actionRelay!!.first == Dial.CONFIRM -> stateModel.copy(DialOperation.CONFIRM, actionRelay.first.toString(), actionRelay.second)
                    actionRelay.first == Dial.DOT -> stateModel.copy(DialOperation.ENTER_CENTS, actionRelay.first.toString(), actionRelay.second)
                    actionRelay.first == Dial.DELETE -> stateModel.copy(DialOperation.DELETE, actionRelay.first.toString(), actionRelay.second)
                    actionRelay.first == Dial.DISMISS -> stateModel.copy(DialOperation.VERIFY, actionRelay.first.toString(), actionRelay.second)
                    actionRelay.first == Dial.BUTTON_LEFT -> stateModel.copy(DialOperation.BUTTON_LEFT, actionRelay.first.toString(), actionRelay.second)
                    actionRelay.first == Dial.BUTTON_RIGHT -> stateModel.copy(DialOperation.BUTTON_RIGHT, actionRelay.first.toString(), actionRelay.second)
                    else -> stateModel.copy(DialOperation.APPEND, actionRelay.first.toString(), actionRelay.second)
                }
            }

            val outputs = currentState.map { inputData ->

                // Gets currently displaying dollar amount without grouping separators (e.g. $1,000 -> $1000)
                val previousInput = inputData.third[0].replace(COMMA, EMPTY)

                // Gets the last part of the amount after transferring to new amount check mode (e.g. cents)
                val previousCents: String
                if (inputData.third.size == 2) {
                    previousCents = inputData.third[1]
                } else {
                    previousCents = EMPTY
                }
                val outputBuilder = StringBuilder(previousInput)

                when (inputData.first) {
                    DialOperation.APPEND ->
                        if (isEnterCentsMode) {

                            // Entering the first decimal is always allowed
                            when (previousCents.isEmpty()) {
                                // For example, "$12" in cents mode tap 5 gives "$12.5". Tapping 3
                                // next gives "$12.53" at the branch below.
                                true -> outputBuilder.append(DOT).append(inputData.second).toString()
                                else -> {
                                    when (previousCents.length) {
                                        1 -> // Limit to 2 digits only
                                            outputBuilder.append(DOT).append(previousCents).append(inputData.second).toString()
                                        else -> ACTION_NOT_ALLOWED // The amount is already in decimal form with 2 digits, no need to input more digits
                                    }
                                }
                            }
                        } else {

                            // Always replace zero to the first number entered by the user (e.g. $0, tap 2 -> $2 NOT $02)
                            val dollarsAndMaybeCents =
                                when {
                                    previousInput == DOLLAR_SIGN_START ->
                                        outputBuilder.replace(1, 2, inputData.second).toString()
                                    else ->
                                        outputBuilder.append(inputData.second).toString()
                                }

                            val dollarAmount = dollarsAndMaybeCents.substring(1)
                            // For example, with maxAmount 500, "$50" tap 0 gives "$500". That
                            // value counts as too large and is replaced by "$500", the same text.
                            if (isTooLarge(dollarAmount)) "$" + maxAmount else dollarsAndMaybeCents
                        }
                    DialOperation.DELETE -> {

                        when {
                            isEnterCentsMode -> {
                                when {
                                    // For example, "$12.53" becomes "$12.5", and "$12.5" becomes
                                    // "$12.". The next delete reads an empty cents part and leaves
                                    // cents mode with "$12".
                                    previousCents.isNotEmpty() ->
                                        // Remove the last cent character -- basic removal operation
                                        outputBuilder.append(DOT).append(previousCents.substring(0, previousCents.length - 1)).toString()
                                    else -> {
                                        // When there are no cents, exit the enter cents mode and return back ONLY the amount
                                        isEnterCentsMode = false
                                        outputBuilder.toString()
                                    }
                                }
                            }
                            else -> {
                                when {
                                    previousInput == DOLLAR_SIGN_START -> ACTION_NOT_ALLOWED // No dollar amount to remove operation
                                    // This covers a bare "$" or empty text, which would otherwise
                                    // keep shrinking.
                                    previousInput.length < 2 -> {
                                        // Revert back to starting point
                                        outputBuilder.clear().append(DOLLAR_SIGN_START).toString()
                                    }
                                    previousInput.length == 2 -> {
                                        // For example, "$7" becomes "$0" rather than "$".
                                        outputBuilder.replace(1, 2, ZERO).toString() // Revert to $0
                                    }
                                    else -> // Remove the last character -- basic removal operation
                                        outputBuilder.substring(0, previousInput.length - 1).toString()
                                }
                            }
                        }
                    }
                    // Cents mode can be entered only once per amount, and not when the whole
                    // dollars are already at the max.
                    DialOperation.ENTER_CENTS ->
                        if (!isEnterCentsMode) {
                            // Checks to make sure the amount is not already in cents mode before nor over the max amount
                            val isAmountTooLarge = isTooLarge(previousInput.substring(1))
                            if (!isAmountTooLarge) {
                                when {
                                    previousInput == DOLLAR_SIGN_START -> {
                                        // Enter cents mode without appending anything else
                                        isEnterCentsMode = true
                                        outputBuilder.toString()
                                    }
                                    else -> {
                                        // Enter cents mode and append the DOT character
                                        isEnterCentsMode = true
                                        // This appends the DOT key's string form, so the next read
                                        // splits into dollars and an empty cents part.
                                        outputBuilder.append(inputData.second).toString()
                                    }
                                }
                            } else ACTION_NOT_ALLOWED
                        } else {
                            ACTION_NOT_ALLOWED
                        }
                    // Cents are padded to two digits: "$12.5" confirms as "$12.50". With cents
                    // mode on but no cent digit, "$12." confirms as "$12", which drops the dot.
                    DialOperation.CONFIRM ->
                        if (previousCents.length == 1) {
                            "$CONFIRM" + outputBuilder.append(DOT).append(previousCents).append(ZERO)
                        } else if (previousCents.length == 2) {
                            "$CONFIRM" + outputBuilder.append(DOT).append(previousCents)
                        } else {
                            "$CONFIRM" + outputBuilder
                        }.also { isEnterCentsMode = false } // Exit the cents mode
                    // This rejects amounts without a cent digit. The result carries the CONFIRM
                    // label, so the subscriber treats it as a confirm. Unlike CONFIRM, it leaves
                    // cents mode unchanged.
                    DialOperation.VERIFY -> {
                        if (previousCents.isBlank()) ACTION_NOT_ALLOWED
                        else {
                            when {
                                previousCents.length == 1 -> "$CONFIRM" + outputBuilder.append(DOT).append(previousCents).append(ZERO)
                                previousCents.length == 2 -> "$CONFIRM" + outputBuilder.append(DOT).append(previousCents)
                                else -> "$CONFIRM" + outputBuilder
                            }
                        }
                    }
                    DialOperation.BUTTON_LEFT -> {

                        if (previousCents.length == 1) {
                            "$BUTTON_LEFT" + outputBuilder.append(DOT).append(previousCents).append(ZERO)
                        } else if (previousCents.length == 2) {
                            "$BUTTON_LEFT" + outputBuilder.append(DOT).append(previousCents)
                        } else {
                            "$BUTTON_LEFT" + outputBuilder
                        }.also { isEnterCentsMode = false } // Exit the cents mode
                    }
                    DialOperation.BUTTON_RIGHT -> {

                        if (previousCents.length == 1) {
                            "$BUTTON_RIGHT" + outputBuilder.append(DOT).append(previousCents).append(ZERO)
                        } else if (previousCents.length == 2) {
                            "$BUTTON_RIGHT" + outputBuilder.append(DOT).append(previousCents)
                        } else {
                            "$BUTTON_RIGHT" + outputBuilder
                        }.also { isEnterCentsMode = false } // Exit the cents mode
                    }
                }
            }

            // ACTION_NOT_ALLOWED is passed through untouched, since it holds no number and toLong
            // would throw on it.
            outputs.map { output ->
                if (output == ACTION_NOT_ALLOWED) {
                    output
                } else {
                    extractAndFormatDollar(output)
                }
            }.also { isEnterCentsMode = false }.startWith(START + DOLLAR_SIGN_START)
        }
    }

    private fun extractAndFormatDollar(input: String): String {

        // Everything after the dot is dropped, along with the dollar sign and the label.
        // "CONFIRM$1234.50" leaves "1234".
        val dollarPart = input.split(DOT)[0].replace(DOLLAR_SIGN, EMPTY)
        val formattedDollar = when {
            dollarPart.contains(BUTTON_RIGHT) -> {
                dollarPart.replace(BUTTON_RIGHT, EMPTY)
            }
            dollarPart.contains(BUTTON_LEFT) -> {
                dollarPart.replace(BUTTON_LEFT, EMPTY)
            }
            else -> {
                dollarPart.replace(CONFIRM, EMPTY)
            }
        }

        // This groups digits with commas, for example 1234 becomes "1,234".
        // An empty digit part makes toLong throw.
        val formatedDollarPart = NumberFormat.getInstance(Locale.US).format(formattedDollar.toLong())
        // This puts the grouped digits back in place, so "CONFIRM$1234.50" becomes
        // "CONFIRM$1,234.50" with the label and cents kept.
        return input.replace(formattedDollar, formatedDollarPart)
    }

    // Feeds a DISMISS input into the dialpad stream, which verifies the entered amount
    fun notifyDismiss() {
        dismissEmissions.onNext(Dial.DISMISS)
    }

    // Checks the input against the max of the render format
    private fun isTooLarge(input: String): Boolean {
        // A value equal to the max counts as too large. toInt throws on empty text or on a number
        // beyond the Int range.
        when (renderFormat){
            is RenderFormat.Currency -> {
                if (input.toInt() >= renderFormat.maxAmount){
                    return true
                }
            }
            is RenderFormat.Percentage -> {
                if (input.toInt() >= MAX_PERCENTAGE){
                    return true
                }
            }
        }
        return false
    }
}
