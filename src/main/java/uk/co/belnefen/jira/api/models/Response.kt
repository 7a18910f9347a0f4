/*
 * Carries one page of paged results, keeping the items as an untyped JSON array for later
 * decoding.
 */
package uk.co.belnefen.jira.api.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray

/**
 * Only total may be missing from the input; it then stays null.
 */
@Serializable
data class Response(
    val startAt: Int,
    val maxResults: Int,
    val total: Int? = null,
    val values: JsonArray
)
