/*
 * Captures the generic type List<ViewDigitalCardChildCompletableAction> so Gson can deserialize
 * JSON into that list type.
 */
package me.greenlight.deeplink

import com.google.gson.reflect.TypeToken
import me.greenlight.useraction.model.completableaction.ViewDigitalCardChildCompletableAction

private class MiscellaneousDeepLinkHandlerItemTypeToken : TypeToken<List<ViewDigitalCardChildCompletableAction>>()
