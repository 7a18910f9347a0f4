/*
 * Wraps Jira agile sprint endpoints for fetching, listing and deleting sprints, each method
 * passing an endpoint path and serializer to the inherited authenticated-request helper.
 */
package uk.co.belnefen.jira.api

import io.ktor.http.HttpMethod
import kotlinx.serialization.builtins.serializer
import uk.co.belnefen.jira.api.models.Response
import uk.co.belnefen.jira.api.models.Sprint

class SprintApi(config: JiraConfig) : Client(config) {

    suspend fun sprint(sprintId: Int): Sprint {
        return createAuthenticatedRequest(
                deserializer = Sprint.serializer(),
                endpoint = "/rest/agile/1.0/sprint/$sprintId"
        )
    }

    /**
     * The board response is decoded as a Response wrapper, then createListValues turns it into
     * Sprint objects.
     */
    suspend fun sprints(boardId: Int): List<Sprint> {
        return createAuthenticatedRequest(
                deserializer = Response.serializer(),
                endpoint = "/rest/agile/1.0/board/$boardId/sprint"
        ).createListValues(Sprint.serializer())
    }

    /**
     * Sends the Delete method with a Unit deserializer, so callers receive no value.
     */
    suspend fun deleteSprint(sprintId: Int) {
        return createAuthenticatedRequest(
                deserializer = Unit.serializer(),
                endpoint = "/rest/agile/1.0/sprint/$sprintId",
                method = HttpMethod.Delete
        )
    }

}
