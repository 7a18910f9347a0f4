/*
 * Wraps epic endpoints: lookups use the agile API, while deletion goes through the issue API, each
 * via the inherited Client with a serializer for the reply.
 */
package uk.co.belnefen.jira.api

import io.ktor.http.HttpMethod
import kotlinx.serialization.builtins.serializer
import uk.co.belnefen.jira.api.models.Epic
import uk.co.belnefen.jira.api.models.Response

class EpicApi internal constructor(config: JiraConfig): Client(config) {

    suspend fun epic(epicIdOrKey: Int): Epic {
        return createAuthenticatedRequest(
            deserializer = Epic.serializer(),
            endpoint = "/rest/agile/1.0/epic/${epicIdOrKey}"
        )
    }

    suspend fun epics(boardId: Int): List<Epic> {
        // Epics for one board come wrapped in a Response and are decoded into Epic items
        // afterwards.
        return createAuthenticatedRequest(
            deserializer = Response.serializer(),
            endpoint = "/rest/agile/1.0/board/$boardId/epic"
        ).createListValues(Epic.serializer())
    }

    suspend fun deleteEpic(epicIdOrKey: Int) {
        // The epic id is used as an issue path here, and Unit's serializer decodes no body.
        return createAuthenticatedRequest(
            deserializer = Unit.serializer(),
            endpoint = "/rest/api/2/issue/${epicIdOrKey}",
            method = HttpMethod.Delete
        )
    }
}
