/*
 * Stand-in for the card processor's gateway (Braintree), which can't be had here: the calls that its Drop-in and card
 * SDKs (served packages, unchanged) make with a client token from the backend stand-in (FundingRoutes): the merchant's
 * configuration, the payer's vaulted cards, and card tokenization, which keeps the card under a new one-time nonce that
 * the backend's add-card route reads, and 3-D Secure: a card that its issuer enrolled ([enrolled]) is challenged at its
 * lookup; the challenge passed (the device SDK's JWT naming the lookup's transaction) gives the card a new nonce with an
 * authentication id, which the backend's verify-card route checks. Plain HTTP on port 80 of the stand-in's address (the SDK pins its own TLS
 * certificates, so it can't reach a stand-in over HTTPS); the host name is listed in stubs/backend/hosts. It starts with
 * the first client token and runs until the JVM ends.
 */
package braintree

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.Base64
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

object BraintreeGateway {
    const val HOST = "payments.braintree.example"
    private const val MERCHANT = "greenlight-sandbox"

    /** A card as the payer typed it, kept under its nonce. */
    class Card(val number: String, val expirationMonth: String, val expirationYear: String, val cardholderName: String, val payer: String)

    /** The cards tokenized and not used yet, by nonce. */
    val nonces = mutableMapOf<String, Card>()

    /** The card numbers whose issuer asks for a 3-D Secure challenge. */
    val enrolled = mutableSetOf("4000000000001091")

    /** The 3-D Secure challenges looked up and not answered yet: the nonce of each, by transaction id. */
    private val challenges = mutableMapOf<String, String>()

    /** The cards that passed a 3-D Secure challenge, by authentication id. */
    val authentications = mutableMapOf<String, Card>()

    private val server: HttpServer by lazy {
        HttpServer.create(InetSocketAddress(System.getProperty("backend.address", "127.0.0.1"), 80), 0).apply {
            createContext("/") { exchange ->
                exchange.use {
                    val path = it.requestURI.rawPath
                    val body = it.requestBody.readBytes().decodeToString()
                    val (status, answer) = runCatching { answer(it.requestMethod, path, it.requestURI.rawQuery.orEmpty(), body) }
                        .getOrElse { e -> System.err.println("braintree: $path $body: $e"); 400 to """{"error":{"message":"${e.message}"}}""" }
                    val bytes = answer.toByteArray()
                    it.responseHeaders.add("Content-Type", "application/json")
                    it.sendResponseHeaders(status, bytes.size.toLong())
                    it.responseBody.write(bytes)
                }
            }
            start()
        }
    }

    /** A client token for [payer] (the SDK reads its configuration URL and sends the fingerprint back with each call). */
    fun clientToken(payer: String): String {
        server
        val token = JSONObject().put("version", 2).put("authorizationFingerprint", payer)
            .put("configUrl", "http://$HOST/merchants/$MERCHANT/client_api/v1/configuration")
        return Base64.getEncoder().encodeToString(token.toString().toByteArray())
    }

    private fun answer(method: String, path: String, query: String, body: String): Pair<Int, String> {
        val payer = if (method == "GET") query.split('&').map { it.substringAfter('=') to it.substringBefore('=') }
            .firstOrNull { it.second == "authorizationFingerprint" }?.first
        else JSONObject(body.ifEmpty { "{}" }).optString("authorizationFingerprint").ifEmpty { null }
        if (payer == null) return 401 to """{"error":{"message":"Authorization fingerprint is missing"}}"""
        val api = "/merchants/$MERCHANT/client_api"
        return when {
            method == "GET" && path == "$api/v1/configuration" -> 200 to JSONObject()
                .put("clientApiUrl", "http://$HOST$api").put("assetsUrl", "http://$HOST").put("environment", "sandbox")
                .put("merchantId", MERCHANT).put("challenges", JSONArray(listOf("cvv")))
                .put("creditCards", JSONObject().put("supportedCardTypes", JSONArray(listOf("Visa", "MasterCard", "Discover"))))
                .put("threeDSecureEnabled", true).put("cardinalAuthenticationJWT", "jwt-$MERCHANT").toString()
            method == "GET" && path == "$api/v1/payment_methods" -> 200 to """{"paymentMethods":[]}"""
            method == "POST" && path == "$api/v1/payment_methods/credit_cards" -> tokenize(JSONObject(body).getJSONObject("creditCard"), payer)
            method == "POST" && path.endsWith("/three_d_secure/lookup") -> lookup(path.substringAfter("payment_methods/").substringBefore('/'), payer)
            method == "POST" && path.endsWith("/three_d_secure/authenticate_from_jwt") -> authenticate(JSONObject(body), payer)
            else -> 404 to """{"error":{"message":"No route for $method $path"}}"""
        }
    }

    /** Keeps a card that passes the Luhn check under a new nonce; another one gets the gateway's validation error. */
    private fun tokenize(card: JSONObject, payer: String): Pair<Int, String> {
        val number = card.optString("number").filter { it.isDigit() }
        val luhn = number.reversed().mapIndexed { i, c -> (c - '0').let { d -> if (i % 2 == 1) (d * 2).let { it / 10 + it % 10 } else d } }.sum() % 10 == 0
        if (number.length < 12 || !luhn) return 422 to JSONObject().put("error", JSONObject().put("message", "Credit card is invalid"))
            .put("fieldErrors", JSONArray().put(JSONObject().put("field", "creditCard").put("fieldErrors", JSONArray().put(
                JSONObject().put("field", "number").put("code", "81715").put("message", "Credit card number is invalid"))))).toString()
        val nonce = UUID.randomUUID().toString()
        val kept = Card(number, card.optString("expirationMonth"), card.optString("expirationYear"), card.optString("cardholderName"), payer)
        nonces[nonce] = kept
        return 201 to JSONObject().put("creditCards", JSONArray().put(cardJson(nonce, kept, null))).toString()
    }

    /** An enrolled card's lookup asks for a challenge (under a new transaction); another one's needs none. */
    private fun lookup(nonce: String, payer: String): Pair<Int, String> {
        val card = nonces[nonce]?.takeIf { it.payer == payer } ?: return 422 to """{"error":{"message":"Unknown payment method nonce"}}"""
        val transaction = UUID.randomUUID().toString().takeIf { card.number in enrolled }?.also { challenges[it] = nonce }
        val lookup = JSONObject().put("acsUrl", if (transaction != null) "http://$HOST/acs" else JSONObject.NULL).put("md", transaction.orEmpty())
            .put("termUrl", "http://$HOST/term").put("pareq", transaction.orEmpty()).put("threeDSecureVersion", "2.2.0").put("transactionId", transaction.orEmpty())
        val info = JSONObject().put("enrolled", if (transaction != null) "Y" else "N").put("liabilityShifted", false)
            .put("liabilityShiftPossible", transaction != null).put("status", if (transaction != null) "authentication_challenge_required" else "lookup_not_enrolled")
        return 201 to JSONObject().put("lookup", lookup).put("paymentMethod", cardJson(nonce, card, info)).toString()
    }

    /** A passed challenge (its JWT names the lookup's transaction) upgrades the card to a new nonce with an authentication id. */
    private fun authenticate(request: JSONObject, payer: String): Pair<Int, String> {
        val nonce = request.optString("paymentMethodNonce")
        val card = nonces[nonce]?.takeIf { it.payer == payer && challenges[request.optString("jwt").removePrefix("jwt-")] == nonce }
            ?: return 201 to """{"errors":[{"message":"Authentication failed"}]}"""
        challenges.values.remove(nonce)
        val upgraded = UUID.randomUUID().toString()
        val authentication = "auth-" + UUID.randomUUID().toString().take(8)
        nonces[upgraded] = card
        authentications[authentication] = card
        return 201 to JSONObject().put("paymentMethod", cardJson(upgraded, card, JSONObject().put("enrolled", "Y").put("liabilityShifted", true)
            .put("liabilityShiftPossible", true).put("status", "authenticate_successful").put("threeDSecureVersion", "2.2.0")
            .put("threeDSecureAuthenticationId", authentication))).toString()
    }

    private fun cardJson(nonce: String, card: Card, threeDSecureInfo: JSONObject?) = JSONObject().put("nonce", nonce).put("type", "CreditCard")
        .put("description", "ending in ${card.number.takeLast(2)}").put("default", false).put("bin", card.number.take(6))
        .put("details", JSONObject().put("cardType", type(card.number)).put("lastTwo", card.number.takeLast(2)).put("lastFour", card.number.takeLast(4))
            .put("expirationMonth", card.expirationMonth).put("expirationYear", card.expirationYear).put("cardholderName", card.cardholderName))
        .put("threeDSecureInfo", threeDSecureInfo)

    private fun type(number: String) = when (number.first()) { '4' -> "Visa"; '5', '2' -> "MasterCard"; '6' -> "Discover"; else -> "Unknown" }
}
