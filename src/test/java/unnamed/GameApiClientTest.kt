/*
 * Tests GameApiClient.fetchGameCenter against a server whose next answer is queued in each test.
 * fetchGameCenter records the callback's values in a Result and waits on the main looper until it
 * has run, so each test reads success and data synchronously.
 */
package unnamed

import com.daltatix.yhyyb.bean.GameV2CenterBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GameApiClientTest {
    private val backend = BackendTestSupport()

    @After
    fun tearDown() = backend.close()

    /**
     * done tells a callback that ran and failed apart from one that has not run yet.
     */
    private class Result<T> {
        var done = false
        var success = false
        var data: T? = null
    }

    private fun fetchGameCenter(): Result<GameV2CenterBean> {
        val result = Result<GameV2CenterBean>()
        GameApiClient.fetchGameCenter(1, 20, 0) { success, data, _, _ ->
            result.success = success
            result.data = data
            result.done = true
        }
        backend.awaitMain { result.done }
        return result
    }

    @Test
    fun gameCenterListComesFromTheConfiguredServerAndToleratesWrongTypes() {
        backend.server.enqueue(
            200,
            """{"productPage":{"current":1,"total":1,"records":[
                {"id":7,"prdId":"p7","productName":"Fruit","inPlayNumber":""}]},"jumpSecondTabType":2}"""
        )

        val result = fetchGameCenter()

        assertTrue(result.success)
        val game = result.data!!.productPage.records.single()
        assertEquals("p7", game.prdId)
        assertEquals("Fruit", game.productName)
        // An empty string where a number belongs is read as 0 rather than failing the whole parse.
        assertEquals(0, game.inPlayNumber)
        assertEquals(2, result.data!!.jumpSecondTabType)
        assertEquals("POST", backend.server.received().single().method)
    }

    @Test
    fun httpErrorReachesTheFailureBranch() {
        // A 500 status fails the request even though the body would parse.
        backend.server.enqueue(500, """{"productPage":{}}""")

        val result = fetchGameCenter()

        assertFalse(result.success)
        assertNull(result.data)
    }
}
