package com.daltatix.yhyyb.game.bussiness.net

import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.BackendTestSupport
import unnamed.StringDecoder

/** The game's own business requests go through the maker's network library (GameNetSdk) to the game server. */
@RunWith(RobolectricTestRunner::class)
class RequestNetDataTest {
    private val backend = BackendTestSupport()

    // The keys the answer handlers (and the HEAD path) read the response's code and data from (hidden strings).
    private val codeKey = StringDecoder.decode("Tl1UVg==")
    private val dataKey = StringDecoder.decode("T11USg==")

    @After
    fun tearDown() = backend.close()

    private fun sendGameRequest(url: String): JSONObject {
        var answer: JSONObject? = null
        // The game passes the request's path (here a full URL) under a hidden key, blank in this copy.
        val request = JSONObject().put(StringDecoder.decode(""), url)
        RequestNetData("game-api", backend.server.baseUrl(), "game-7", "0123456789abcdef")
            .sendRequestWithParams(request) { answer = it }
        backend.awaitMain { answer != null }
        return answer!!
    }

    @Test
    fun gameRequestReturnsTheServersAnswerWithItsCode() {
        backend.server.enqueue(200, """{"coins":3}""")

        val answer = sendGameRequest(backend.server.baseUrl() + "/business")

        assertEquals(200, answer.getInt(codeKey))
        assertEquals(3, answer.getJSONObject(dataKey).getInt("coins"))
        assertEquals("/business", backend.server.received().single().uri)
    }

    @Test
    fun requestWithoutServerReachesTheCallbackAsAFailure() {
        val url = backend.server.baseUrl() + "/business"
        backend.server.stop()

        val answer = sendGameRequest(url)

        assertEquals(-1, answer.getInt(codeKey))
        assertFalse(answer.has(dataKey))
    }
}
