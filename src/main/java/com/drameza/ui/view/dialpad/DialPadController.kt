/*
 * Turns a stream of dial-pad key presses into amount text shown on a TextView, in either currency
 * or percentage style. initConnection needs inputReceiver set first and subscribes once, merging
 * the key stream with dismiss events pushed by notifyDismiss. The chosen transformer reads the
 * receiver's current text on each key, computes the next text on the computation scheduler, and
 * either tags the result with a CONFIRM, START or button prefix or returns ACTION_NOT_ALLOWED. On
 * the main thread the subscriber strips the tag, forwards the value to the matching subject or
 * callback, and writes the text back. isEnterCentsMode is state shared by the currency steps and
 * the error handler.
 */
package com.drameza.ui.view.dialpad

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
 * The default max amount, in $
 */
private const val DEFAULT_MAX_DOLLAR_AMOUNT = 10000

/**
 * Class for handling business logic from the DialPadView. This is considered more of a callback
 * for specific input, rather than a full-blown MVC. The main job of this controller is to handle
 * accumulating number input, as the user adds numerical input to the DialPadView, and format in
 * the specific formatted user can understand.
 * For example, in a cents format, the user enters "209" becomes "$2.09"
 *
 * @param onConfirmButtonClicked: Basic function implementation for handling enter emission
 * from the DialPadView (e.g. [Dial.CONFIRM]). Used to avoid having the caller to have to
 * hook into the [confirmOnlyClicks] [Observable].
 *
 * @param renderFormat: The [RenderFormat] that will be used to show the house input. Options
 * are [RenderFormat.Currency], for currency, cents-based input style, or [RenderFormat.Percentage],
 * for percentage-style inputs. Defaults to [RenderFormat.Currency]
 */
class DialPadController(
  private val onConfirmButtonClicked: ((String) -> Unit)? = null,
  private val renderFormat: RenderFormat = RenderFormat.Currency()
) : Controller() {
  /**
   * Both the source of the current amount and its display: the transformers read its text on every
   * key, so the text written by the subscriber is the state carried to the next key. It must be
   * non-null before initConnection.
   */
  var inputReceiver: TextView? = null
  /**
   * Set in connect and cleared only by disconnect; it keeps initConnection from subscribing twice.
   */
  private var isConnected: Boolean = false
  /**
   * Assigned only in connect, so disconnect must come after a successful initConnection.
   */
  private lateinit var inputDisposable: Disposable
  private lateinit var dialClicks: Observable<Dial>
  /**
   * Carries Dial.DISMISS from notifyDismiss into the same pipeline as the key presses; a
   * PublishSubject keeps nothing, so a dismiss sent while disconnected is lost.
   */
  private val dismissEmissions = PublishSubject.create<Dial>()
  /**
   * These subjects receive the amount with its tag prefix removed, e.g. "$12.50" after a confirm.
   */
  val confirmOnlyClicks = PublishSubject.create<String>()
  val leftButtonClicks = PublishSubject.create<String>()
  val rightButtonClicks = PublishSubject.create<String>()
  /**
   * Receives the output with the START prefix still on, e.g. "START$0", each time the currency
   * pipeline is subscribed, including after a retry; the percentage pipeline never emits it.
   */
  val startEmissions = PublishSubject.create<String>()
  /**
   * Becomes true after a DOT key in currency mode so that later digits go into the fraction.
   * CONFIRM, the button keys, a DELETE with no fraction digit left, each connect and each error
   * reset it.
   */
  internal var isEnterCentsMode = false
  /**
   * Template copied for each key: the Dial plus the current text, either split on "." for currency
   * or whole for percentage.
   */
  internal val actionModel: Pair<Dial, List<String>> = Pair(Dial.CONFIRM, listOf(ZERO))
  /**
   * Template copied after the Dial is mapped: the operation, the Dial's toString() text, and the
   * text parts taken from actionModel.
   */
  internal val stateModel: Triple<DialOperation, String, List<String>> = Triple(
      DialOperation.CONFIRM, actionModel.first.toString(), actionModel.second
  )

  /**
   * Throws IllegalStateException when inputReceiver is null. While already connected, a new input
   * only replaces dialClicks; the running subscription keeps the earlier source until disconnect
   * and another initConnection.
   */
  override fun initConnection(input: Observable<Dial>) {
    if (inputReceiver == null) {
      throw IllegalStateException("inputReceiver has not been set in DialPadController!")
    }
    dialClicks = input
    if (!isConnected) {
      connect()
    }
  }

  override fun isConnected(): Boolean = isConnected

  /**
   * Disposes at most once, and a second call does nothing. A later initConnection subscribes
   * afresh, and the startWith value resets the display to its starting text.
   */
  override fun disconnect() {
    when (inputDisposable.isDisposed) {
      false -> {
        inputDisposable.dispose()
        isConnected = false
      }
      true -> Unit
    }
  }

  /**
   * isConnected is set before subscribing, and the transformer is picked by the type of
   * renderFormat.
   */
  private fun connect() {
    isConnected = true
    // On any error in the chain, doOnError clears cents mode and retry resubscribes. That replays
    // startWith, so the display returns to "$0" or "0%", and for currency startEmissions fires
    // again. Errors can come from toInt or toLong meeting text they cannot parse.
    inputDisposable = dialClicks.mergeWith(dismissEmissions)
      .compose(
          when (renderFormat) {
            is RenderFormat.Currency -> transformToCurrency(renderFormat.maxAmount)
            is RenderFormat.Percentage -> transformToPercentage()
          }
      )
      .observeOn(AndroidSchedulers.mainThread())
      .doOnError { isEnterCentsMode = false }
      .retry()
      .subscribe { output ->
        Log.d(TAG, "Output = $output")
        Log.d(TAG, "isEnterCentsMode = $isEnterCentsMode")

        when {
          // ACTION_NOT_ALLOWED leaves the current text as it is, so a refused key changes nothing
          // on screen.
          output != ACTION_NOT_ALLOWED -> {
            // Tags are tested with contains in this order and removed as a prefix. For example,
            // "CONFIRM$1,234.50" sends "$1,234.50" to confirmOnlyClicks and onConfirmButtonClicked
            // before it is displayed.
            val displayText = if (output.contains(CONFIRM)) {
              val confirmOutput = output.removePrefix(CONFIRM)
              confirmOnlyClicks.onNext(confirmOutput)
              onConfirmButtonClicked?.invoke(confirmOutput)
              inputReceiver?.text = confirmOutput
              confirmOutput
            } else if (output.contains(START)) {
              // startEmissions gets the output before its prefix is removed.
              startEmissions.onNext(output)
              output.removePrefix(START)
            } else if (output.contains(BUTTON_LEFT)) {
              output.removePrefix(BUTTON_LEFT).also {
                leftButtonClicks.onNext(it)
              }
            } else if (output.contains(BUTTON_RIGHT)) {
              output.removePrefix(BUTTON_RIGHT).also {
                rightButtonClicks.onNext(it)
              }
            } else {
              output
            }
            // Every allowed output becomes the receiver's text, which the next key reads back as
            // its input.
            inputReceiver?.text = displayText
          }
        }
      }
  }

  /**
   * Transformation of [Dial] input into a build-up percentage for display in the [DialPadView]
   */
  private fun transformToPercentage(): ObservableTransformer<Dial, String> =
    ObservableTransformer {

      // The text is taken whole, e.g. "53%". The startWith at the end emits "0%" before any key,
      // so the display starts at "0%" and returns there after a retry.
      it.map {
        actionModel.copy(first = it, second = listOf(inputReceiver?.text.toString()))
      }
          .observeOn(Schedulers.computation())
          .map {
            // DOT maps to ENTER_CENTS and DISMISS to VERIFY, and both are refused below. Any Dial
            // not listed here is treated as a key to append, using its toString() text.
            when (it.first) {
              Dial.CONFIRM -> stateModel.copy(first = DialOperation.CONFIRM,
                  second = it.first.toString(), third = it.second)
              Dial.DELETE -> stateModel.copy(first = DialOperation.DELETE,
                  second = it.first.toString(), third = it.second)
              Dial.DOT -> stateModel.copy(first = DialOperation.ENTER_CENTS,
                  second = it.first.toString(), third = it.second)
              Dial.DISMISS -> stateModel.copy(first = DialOperation.VERIFY,
                  second = it.first.toString(), third = it.second)
              Dial.BUTTON_LEFT -> stateModel.copy(first = DialOperation.BUTTON_LEFT,
                  second = it.first.toString(), third = it.second)
              Dial.BUTTON_RIGHT -> stateModel.copy(first = DialOperation.BUTTON_RIGHT,
                  second = it.first.toString(), third = it.second)
              else -> stateModel.copy(first = DialOperation.APPEND,
                  second = it.first.toString(), third = it.second)
            }
          }
          .map {

            // amount is the displayed text, whose last character is the "%" sign.
            val amount = it.third[0]
            val amountBuilder = StringBuilder(amount)

            when (it.first) {
              DialOperation.APPEND -> {
                // From "0%" the first key's text replaces the 0, so "5" gives "5%". Otherwise it
                // goes before the "%": "5%" plus "3" gives "53%".
                if (amount == PERCENTAGE_SIGN_START) {
                  amountBuilder.replace(0, 1, it.second).toString()
                } else {
                  amountBuilder.insert(amount.length - 1, it.second).toString()
                }.let {
                  when {
                    // The number without "%" is capped inclusively: "53%" plus "7" gives "537%",
                    // and 537 ≥ 100, so the result is "100%". Further appends to "100%" stay at
                    // "100%".
                    isTooLarge(it.substring(0, it.length - 1)) -> MAX_PERCENTAGE_TEXT
                    else -> it
                  }
                }
              }

              // Removes the digit just before "%": "53%" becomes "5%", a single digit such as "5%"
              // becomes "0%", and "0%" itself is refused.
              DialOperation.DELETE -> {
                when {
                  amount == PERCENTAGE_SIGN_START -> ACTION_NOT_ALLOWED
                  amount.length == 2 -> PERCENTAGE_SIGN_START
                  else -> amountBuilder.deleteCharAt(amount.length - 2).toString()
                }
              }
              DialOperation.ENTER_CENTS -> ACTION_NOT_ALLOWED
              // CONFIRM and the button keys tag the current text unchanged, e.g. "CONFIRM53%".
              DialOperation.CONFIRM -> CONFIRM + amount
              DialOperation.VERIFY -> ACTION_NOT_ALLOWED
              DialOperation.BUTTON_LEFT -> BUTTON_LEFT + amount
              DialOperation.BUTTON_RIGHT -> BUTTON_RIGHT + amount
            }
          }
          .startWith(PERCENTAGE_SIGN_START)
    }

  /**
   * Transformation of [Dial] input into a build-up currency for display in the [DialPadView]
   */
  private fun transformToCurrency(maxAmount: Int): ObservableTransformer<Dial, String> =
    ObservableTransformer {
      // The text is split on "." into the dollar part and, when present, the fraction: "$1,234.5"
      // gives ["$1,234", "5"].
      it.map { dial ->
        GLLog.d(TAG, "Input = ${dial.name}")
        inputReceiver?.let { actionModel.copy(first = dial, second = it.text.split(DOT)) }
      }
          .observeOn(Schedulers.computation())
          .map {
            // Uses the same key-to-operation mapping as the percentage transformer.
            when (it!!.first) {
              Dial.CONFIRM -> stateModel.copy(first = DialOperation.CONFIRM,
                  second = it.first.toString(), third = it.second)
              Dial.DOT -> stateModel.copy(first = DialOperation.ENTER_CENTS,
                  second = it.first.toString(), third = it.second)
              Dial.DELETE -> stateModel.copy(first = DialOperation.DELETE,
                  second = it.first.toString(), third = it.second)
              Dial.DISMISS -> stateModel.copy(first = DialOperation.VERIFY,
                  second = it.first.toString(), third = it.second)
              Dial.BUTTON_LEFT -> stateModel.copy(first = DialOperation.BUTTON_LEFT,
                  second = it.first.toString(), third = it.second)
              Dial.BUTTON_RIGHT -> stateModel.copy(first = DialOperation.BUTTON_RIGHT,
                  second = it.first.toString(), third = it.second)
              else -> stateModel.copy(first = DialOperation.APPEND,
                  second = it.first.toString(), third = it.second)
            }
          }.map {
            val inputList = it.third
            // Commas from earlier formatting are removed before any arithmetic, so "$1,234"
            // becomes "$1234".
            val dollarAmount = it.third[0].replace(COMMA, EMPTY)
            // The fraction is empty both when the text has no dot and when nothing follows the
            // dot, as in "$12.".
            val fractionAmount = if (inputList.size == 2) inputList[1] else EMPTY
            // The builder starts from the dollar part only; each branch adds back the dot and
            // fraction it needs.
            val dollarBuilder = StringBuilder(dollarAmount)
            when (it.first) {

              DialOperation.APPEND -> {
                when {
                  // In cents mode at most two fraction digits are kept: "$12" plus "5" gives
                  // "$12.5", then "$12.56", and a third digit is refused.
                  isEnterCentsMode -> when {
                    fractionAmount.isEmpty() -> {
                      dollarBuilder.append(DOT).append(it.second).toString()
                    }
                    fractionAmount.length == 1 -> {
                      dollarBuilder.append(DOT).append(fractionAmount).append(it.second).toString()
                    }
                    else -> ACTION_NOT_ALLOWED
                  }
                  else -> {
                    // Outside cents mode any fraction is dropped: "$0" plus "5" replaces the 0 to
                    // give "$5", and "$12.50" plus "3" gives "$123".
                    if (dollarAmount == DOLLAR_SIGN_START) {
                      dollarBuilder.replace(1, 2, it.second).toString()
                    } else {
                      dollarBuilder.append(it.second).toString()
                    }.let {

                      val valueNeedingParsing = it.substring(1)
                      // The value after "$" is capped inclusively at maxAmount: with 10000,
                      // "$1234" plus "5" gives "$12345", which becomes "$10000".
                      if (isTooLarge(valueNeedingParsing)) DOLLAR_SIGN + maxAmount else it
                    }
                  }
                }
              }

              DialOperation.DELETE -> {
                when {
                  // In cents mode the last fraction digit goes first: "$12.56" becomes "$12.5",
                  // then "$12.". With no fraction digit left, cents mode ends and the dot is
                  // removed, giving "$12".
                  isEnterCentsMode -> when {
                    fractionAmount.isNotEmpty() -> dollarBuilder.append(DOT)
                        .append(fractionAmount.substring(0, fractionAmount.length - 1))
                        .toString()
                    else -> {
                      isEnterCentsMode = false
                      dollarBuilder.toString()
                    }
                  }
                  else -> when (dollarAmount) {
                    // Outside cents mode "$0" is refused, "$5" becomes "$0" and "$123" becomes
                    // "$12". A dollar part shorter than two characters resets to "$0".
                    DOLLAR_SIGN_START -> ACTION_NOT_ALLOWED
                    else -> when {
                      dollarAmount.length < 2 -> dollarBuilder.clear().append(DOLLAR_SIGN_START).toString()
                      dollarAmount.length == 2 -> dollarBuilder.replace(1, 2, ZERO).toString()
                      else -> dollarBuilder.substring(0, dollarAmount.length - 1).toString()
                    }
                  }
                }
              }

              // A dot is refused when cents mode is already on or the dollar value is at or above
              // maxAmount, e.g. "$10000". From "$0" only the mode changes and the text stays "$0",
              // so the next digit gives "$0.5". Otherwise the DOT Dial's text is appended.
              DialOperation.ENTER_CENTS -> when {
                isEnterCentsMode -> ACTION_NOT_ALLOWED
                isTooLarge(dollarAmount.substring(1)) -> {
                  ACTION_NOT_ALLOWED
                }
                else -> {
                  when (dollarAmount) {
                    DOLLAR_SIGN_START -> {
                      isEnterCentsMode = true
                      dollarBuilder.toString()
                    }
                    else -> {
                      isEnterCentsMode = true
                      dollarBuilder.append(it.second).toString()
                    }
                  }
                }
              }

              // CONFIRM pads a single fraction digit with a zero ("$12.5" becomes
              // "CONFIRM$12.50"), keeps two digits, and drops a bare dot ("$12." becomes
              // "CONFIRM$12"). Cents mode always ends here.
              DialOperation.CONFIRM -> when {
                fractionAmount.length == 1 -> {
                  isEnterCentsMode = false
                  CONFIRM + dollarBuilder.append(DOT).append(fractionAmount).append(ZERO)
                }
                fractionAmount.length == 2 -> {
                  isEnterCentsMode = false
                  CONFIRM + dollarBuilder.append(DOT).append(fractionAmount)
                }
                else -> {
                  isEnterCentsMode = false
                  CONFIRM + dollarBuilder
                }
              }

              // VERIFY comes from notifyDismiss. It is refused when there are no fraction digits
              // and otherwise confirms with the same padding, so "$12.5" becomes "CONFIRM$12.50".
              // Unlike CONFIRM, it leaves cents mode unchanged.
              DialOperation.VERIFY -> when {
                fractionAmount.isBlank() -> {
                  ACTION_NOT_ALLOWED
                }
                fractionAmount.length == 1 -> {
                  CONFIRM + dollarBuilder.append(DOT).append(fractionAmount).append(ZERO)
                }
                fractionAmount.length == 2 -> {
                  CONFIRM + dollarBuilder.append(DOT).append(fractionAmount)
                }
                else -> {
                  CONFIRM + dollarBuilder
                }
              }

              // The button keys pad the amount as CONFIRM does but tag it BUTTON_LEFT or
              // BUTTON_RIGHT, so the subscriber sends it to leftButtonClicks or rightButtonClicks.
              DialOperation.BUTTON_LEFT -> when {
                fractionAmount.length == 1 -> {
                  isEnterCentsMode = false
                  BUTTON_LEFT + dollarBuilder.append(DOT).append(fractionAmount).append(ZERO)
                }
                fractionAmount.length == 2 -> {
                  isEnterCentsMode = false
                  BUTTON_LEFT + dollarBuilder.append(DOT).append(fractionAmount)
                }
                else -> {
                  isEnterCentsMode = false
                  BUTTON_LEFT + dollarBuilder
                }
              }

              DialOperation.BUTTON_RIGHT -> when {
                fractionAmount.length == 1 -> {
                  isEnterCentsMode = false
                  BUTTON_RIGHT + dollarBuilder.append(DOT).append(fractionAmount).append(ZERO)
                }
                fractionAmount.length == 2 -> {
                  isEnterCentsMode = false
                  BUTTON_RIGHT + dollarBuilder.append(DOT).append(fractionAmount)
                }
                else -> {
                  isEnterCentsMode = false
                  BUTTON_RIGHT + dollarBuilder
                }
              }
            }
          }

          .map {
            // Refusals pass through unformatted, and every other result gets comma grouping. The
            // startWith value below skips this step. Its run block executes when connect builds
            // the transformer, so cents mode is cleared once per connect.
            if (it != ACTION_NOT_ALLOWED) {
              it.extractAndFormatDollar()
            } else it
          }
          .startWith(run { isEnterCentsMode = false; START + DOLLAR_SIGN_START })
    }

  /**
   * The tag and "$" are stripped and the whole-dollar part is grouped with comma separators.
   * For example, "CONFIRM$1234.50" becomes "CONFIRM$1,234.50".
   */
  internal fun String.extractAndFormatDollar(): String {
    // Only the part before the first dot is parsed, so the fraction is left alone. A BUTTON_RIGHT
    // or BUTTON_LEFT tag is removed before CONFIRM is tried.
    val dollar = split(DOT)[0].replace(DOLLAR_SIGN, EMPTY).let {
      when {
        it.contains(BUTTON_RIGHT) -> it.replace(BUTTON_RIGHT, EMPTY)
        it.contains(BUTTON_LEFT) -> it.replace(BUTTON_LEFT, EMPTY)
        else -> it.replace(CONFIRM, EMPTY)
      }
    }
    // toLong throws NumberFormatException if anything but digits remains, which reaches the error
    // handling in connect. Locale.US fixes the separator to ",", the same COMMA that
    // transformToCurrency strips.
    val dollarFormatted = NumberFormat.getInstance(Locale.US).format(dollar.toLong())
    // The raw digits are replaced within the whole string, which keeps the tag, "$" and fraction
    // around them.
    return replace(dollar, dollarFormatted)
  }

  /**
   * This only has an effect while connected. In currency mode it confirms an amount that has
   * fraction digits; in percentage mode it is refused.
   */
  fun notifyDismiss() {
    dismissEmissions.onNext(Dial.DISMISS)
  }

  /**
   * Helper to determine if a [String]'s value is too large. Context matters for this one,
   * as the value is being compared to another value. Examples include:
   *
   * If renderFormat is [RenderFormat.Currency] and the value being compared to is
   * equal to or above [RenderFormat.Currency.maxAmount], then this is considered "too large"
   *
   * If renderFormat is [RenderFormat.Percentage] and the value being compared to is
   * equal to or above [MAX_PERCENTAGE], then this is considered "too large"
   */
  internal fun isTooLarge(stringNeedingParsed: String): Boolean {
    // toInt throws NumberFormatException for text that is not a plain integer or is beyond the Int
    // range, and the pipeline then goes to its error handling.
    return when (renderFormat) {
      is RenderFormat.Currency -> stringNeedingParsed.toInt() >= renderFormat.maxAmount
      is RenderFormat.Percentage -> stringNeedingParsed.toInt() >= MAX_PERCENTAGE
    }
  }

  /**
   * Prefixes and sentinel strings passed from the transformers to the subscriber, plus the start
   * texts.
   */
  companion object {
    private const val TAG = "DialPadController"
    private const val EMPTY = ""
    /**
     * Starting and emptied currency text; the first appended digit replaces its 0.
     */
    private const val DOLLAR_SIGN_START = "$0"
    /**
     * Starting and emptied percentage text; digits are inserted before the "%".
     */
    private const val PERCENTAGE_SIGN_START = "0%"
    private const val MAX_PERCENTAGE = 100
    private const val MAX_PERCENTAGE_TEXT = "100%"
    private const val COMMA = ","
    private const val ZERO = "0"
    private const val DOLLAR_SIGN = "$"
    private const val DOT = "."
    /**
     * CONFIRM, START, BUTTON_LEFT and BUTTON_RIGHT prefix an output to say which subject or
     * callback gets it, and ACTION_NOT_ALLOWED marks a refused key.
     */
    private const val CONFIRM = "CONFIRM"
    private const val START = "START"
    private const val ACTION_NOT_ALLOWED = "ACTION_NOT_ALLOWED"
    private const val BUTTON_LEFT = "BUTTON_LEFT"
    private const val BUTTON_RIGHT = "BUTTON_RIGHT"
  }
}
