package me.greenlight.debit.v1.activate.utils

import android.text.Editable

import io.reactivex.subjects.PublishSubject

import me.greenlight.common.view.DigitMaskTextWatcher

/**
 * Reactive extension to [DigitMaskTextWatcher]. Exposes stream of text-change events.
 */
class RxDigitMaskTextWatcher(mask: String, template: String, fillMode: Boolean) :
    DigitMaskTextWatcher(mask, template, fillMode) {
  /**
   * Observing text changes. Emits the edited text and the remembered cursor position after
   * each change made by [DigitMaskTextWatcher].
   */
  val textChange = PublishSubject.create<RxDigitMaskTextChanges>()!!

  /**
   * Emits only after super.postSelfChange returns, so subscribers see the text and cursor as the
   * parent left them.
   */
  override fun postSelfChange(s: Editable, rememberedCursorPos: Int) {
    super.postSelfChange(s, rememberedCursorPos)
    textChange.onNext(RxDigitMaskTextChanges(s, rememberedCursorPos))
  }
}
