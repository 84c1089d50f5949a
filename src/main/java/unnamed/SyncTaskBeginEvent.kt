/*
 * parse gives null for a null answer and otherwise pairs the answer with the task id. As a data
 * class, two events are equal when both the task id and the JSON object are equal.
 */
package unnamed

import org.json.JSONObject

/** The game server's go-ahead for a sync task of [taskId]; [json] is its answer. */
data class SyncTaskBeginEvent(val taskId: String, val json: JSONObject = JSONObject()) {
    companion object {
        @JvmStatic
        fun parse(taskId: String, json: JSONObject?): SyncTaskBeginEvent? = json?.let { SyncTaskBeginEvent(taskId, it) }
    }
}
