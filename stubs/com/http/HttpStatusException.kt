// Stand-in for the HTTP client's status exception (renamed): the failed response with its raw error body.
package com.http

class HttpStatusException(val code: Int, private val body: String?) : RuntimeException("HTTP $code") {
    class Body(val content: String?)
    class Raw(val body: Body?)
    class Response(val raw: Raw?)

    fun response(): Response? = Response(Raw(Body(body)))
}
