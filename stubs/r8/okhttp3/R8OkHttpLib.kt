// Maps R8-renamed names onto the real library (okhttp3): R8 merged the library's default
// implementations into one class; each interface here is the real one with that default.
@file:JvmName("R8OkHttpLib")
package okhttp3

import java.net.InetAddress

/** Authenticator.NONE: never answers a challenge. */
interface c_2 : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? = null
}

/** CookieJar.NO_COOKIES: keeps no cookies. */
interface q_2 : CookieJar {
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) = Unit

    override fun loadForRequest(url: HttpUrl): List<Cookie> = emptyList()
}

/** Dns.SYSTEM: the platform's resolver. */
interface s_2 : Dns {
    /**
     * Unlike okhttp, a NullPointerException here is not rethrown as UnknownHostException.
     */
    override fun lookup(hostname: String): List<InetAddress> = InetAddress.getAllByName(hostname).toList()
}
