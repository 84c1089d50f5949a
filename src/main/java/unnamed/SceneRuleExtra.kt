/*
 * Keeps the rule's extra JSON unparsed; fromJson wraps the given non-null object.
 */
package unnamed

import org.json.JSONObject

/** A props scene rule's extra settings, kept as the server sent them (SceneRule.extra). */
data class SceneRuleExtra(val json: JSONObject = JSONObject()) {
    companion object {
        fun fromJson(json: JSONObject): SceneRuleExtra = SceneRuleExtra(json)
    }
}
