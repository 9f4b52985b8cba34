/*
 * Stand-in for the app's own servers, which can't be had here: one server on this machine that answers the app's REST
 * calls from families kept in memory (Families.kt), seeded from family.json beside this file, with the feature toggles
 * of toggles.json. The start and the tests point the app's hosts at it through the JVM's settings (the file `hosts` and
 * the trust store backend.p12 beside this file); the app's code is unchanged. HTTP is the JDK's com.sun.net.httpserver;
 * each route reads the request and answers from the state.
 */
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

/** One request as the routes see it: the signed-in person (from the Authorization header) is looked up once. */
class Call(
    val method: String,
    val path: String,
    val query: Map<String, List<String>>,
    val body: String,
    val person: Person?,
) {
    /** The fields of a form-encoded body. */
    val form: Map<String, String> by lazy { parseQuery(body).mapValues { it.value.first() } }
}

/** An answer; [headers] are further response headers (a download's ETag). */
class Reply(val status: Int, val body: String, val contentType: String = "application/json", val headers: Map<String, String> = emptyMap())

/** A route answers when the method and the whole path (after the base URL's path) match. */
class Route(val method: String, val path: Regex, val answer: (Call, MatchResult) -> Reply)

class Backend(val families: Families, val toggles: Toggles) {

    /** Braze's stand-in's cards and syncs (BrazeRoutes.kt). */
    val braze = Braze()

    /** The routes of each area, one file each; the first that matches answers. */
    private val routes: List<Route> = listOf(
        identityRoutes(families), v1AuthRoutes(families), accountRoutes(families, toggles), safetyRoutes(families),
        homeRoutes(families), moneyRoutes(families),
        onboardingRoutes(families), planRoutes(families),
        settingsRoutes(families), notificationRoutes(families), activityRoutes(families),
        fundingRoutes(families),
        earnRoutes(families), spendRoutes(families), saveRoutes(families), giftRoutes(families),
        cardRoutes(families), creditRoutes(families),
        investRoutes(families), learnRoutes(families),
        referralRoutes(families),
        contentfulRoutes(), brazeRoutes(families, braze),
    ).flatten()
    private var server: HttpServer? = null

    /**
     * Listens on [port] of this machine; with [sslContext] as HTTPS, as the app's base URLs ask. Its loopback address is
     * the setting backend.address (127.0.0.1 unless set; a run beside another one takes its own, with a hosts file that
     * names it).
     */
    fun start(port: Int, sslContext: SSLContext? = null): Backend {
        val address = InetSocketAddress(System.getProperty("backend.address", "127.0.0.1"), port)
        server = (if (sslContext == null) HttpServer.create(address, 0)
        else HttpsServer.create(address, 0).apply { httpsConfigurator = HttpsConfigurator(sslContext) }).apply {
            createContext("/") { exchange -> exchange.use { answer(it) } }
            start()
        }
        return this
    }

    /** Listens where the app's base URLs point (https, port 443), with the certificate of backend.p12. */
    fun startHttps(): Backend = start(443, sslContext().apply {
        // A server started before the app (its test's @BeforeClass) has the JDK's own TLS: its classes set themselves up
        // now, with the JDK's providers, before Robolectric puts Conscrypt (which lacks some of the JDK's curves) first.
        createSSLEngine().session
    })

    val port: Int get() = server!!.address.port

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath.trimStart('/')
        val token = exchange.requestHeaders.getFirst("Authorization")?.substringAfterLast(' ')
        val call = Call(
            method = exchange.requestMethod,
            path = path,
            query = parseQuery(exchange.requestURI.rawQuery.orEmpty()),
            // A picture's bytes are kept one char each (ISO-8859-1), so that it is served back unchanged.
            body = exchange.requestBody.readBytes().let {
                if (exchange.requestHeaders.getFirst("Content-Type").orEmpty().startsWith("image/")) String(it, Charsets.ISO_8859_1) else it.decodeToString()
            },
            person = token?.let { families.personWithToken(it) },
        )
        val reply = synchronized(families) {
            routes.firstNotNullOfOrNull { route ->
                if (route.method != call.method) null
                else BASE_PATHS.firstNotNullOfOrNull { base ->
                    if (path.startsWith(base)) route.path.matchEntire(path.removePrefix(base)) else null
                }?.let { route.answer(call, it) }
            } ?: Reply(404, """{"message":"No route for ${call.method} /$path"}""").also {
                System.err.println("backend: no route for ${call.method} /$path")
            }
        }
        val bytes = reply.body.toByteArray(if (reply.contentType.startsWith("image/")) Charsets.ISO_8859_1 else Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", reply.contentType)
        reply.headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
        exchange.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    companion object {
        /** The paths of the app's base URLs (GreenlightApiModule) in front of the routes' own paths. */
        private val BASE_PATHS = listOf(
            "stargateway/open/v2/", "stargateway/v2/", "experimentation-id/api/v1/", "referral-management/v1/",
            "credit/", "v1/risk/", "api/v1/", "",
        )
        private val PASSWORD = "changeit".toCharArray()

        /** The data files beside this source. */
        val dataDir = File("stubs/backend")

        /**
         * The certificate of the app's hosts (the names in the file `hosts` beside this one). The JVM trusts it through
         * -Djavax.net.ssl.trustStore=stubs/backend/backend.p12 and finds the hosts through -Djdk.net.hosts.file.
         */
        fun sslContext(): SSLContext {
            val store = KeyStore.getInstance("PKCS12")
            File(dataDir, "backend.p12").inputStream().use { store.load(it, PASSWORD) }
            val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(store, PASSWORD) }
            return SSLContext.getInstance("TLS").apply { init(keys.keyManagers, null, null) }
        }

        /** The server with the seeded family and the toggles, not yet listening. */
        fun seeded(): Backend = Backend(
            Families.load(File(dataDir, "family.json")),
            Toggles.load(File(dataDir, "toggles.json")),
        )
    }
}

fun parseQuery(text: String): Map<String, List<String>> = text.split('&').filter { it.isNotEmpty() }
    .map { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
    .groupBy({ URLDecoder.decode(it.first, "UTF-8") }, { it.second })
