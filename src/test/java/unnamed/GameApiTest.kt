/*
 * Tests GameApi.instance.requestReward against the test backend's server, which answers with
 * queued responses. Each test queues one response, then calls requestReward, which waits on
 * backend.awaitMain until the reward callback has set done. The test then checks the success flag,
 * the parsed reward and what the server received. A fresh backend exists for each test, and
 * tearDown closes it after every test.
 */
package unnamed

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GameApiTest {
    private val backend = BackendTestSupport()

    @After
    fun tearDown() = backend.close()

    /**
     * The callback fills this holder. done is set last, so the wait ends only after success and
     * reward have been written.
     */
    private class Result {
        var done = false
        var success = false
        var reward: UserReward? = null
    }

    private fun requestReward(): Result {
        val result = Result()
        // The callback's third and fourth arguments are ignored here.
        GameApi.instance.requestReward("level-1", null, 42L) { success, data, _, _ ->
            result.success = success
            result.reward = data
            result.done = true
        }
        backend.awaitMain { result.done }
        return result
    }

    @Test
    fun rewardRequestReturnsTheServersReward() {
        // Keys are hidden strings, blank in this copy: every reward kind is read from the same key.
        backend.server.enqueue(200, """{"":{"":5}}""")

        val result = requestReward()

        assertTrue(result.success)
        assertEquals(5, result.reward!!.redBag!!.amount)
        assertEquals(5.0, result.reward!!.amountInfo!!.amount, 0.0)
        // single() fails unless exactly one request reached the server.
        assertEquals("POST", backend.server.received().single().method)
    }

    @Test
    fun answerThatIsNotJsonReachesTheFailureBranch() {
        // The status is 200, so the failure checked below can only come from the body.
        backend.server.enqueue(200, "<html>busy</html>")

        val result = requestReward()

        assertFalse(result.success)
        assertNull(result.reward)
    }
}
