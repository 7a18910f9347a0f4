package uk.co.belnefen.jira.api

import io.ktor.http.HttpMethod
import kotlinx.serialization.builtins.serializer
import uk.co.belnefen.jira.api.models.Response
import uk.co.belnefen.jira.api.models.Sprint

class SprintApi(config: JiraConfig) : Client(config) {

    suspend fun sprint(sprintId: Int): Sprint {
        return createAuthenticatedRequest(
                responseSerializer = Sprint.serializer(),
                urlSegment = "/rest/agile/1.0/sprint/$sprintId"
        )
    }

    suspend fun sprints(boardId: Int): List<Sprint> {
        // The board endpoint is read as a Response wrapper first, and the sprints themselves are
        // then decoded from it with Sprint.serializer().
        return createAuthenticatedRequest(
                responseSerializer = Response.serializer(),
                urlSegment = "/rest/agile/1.0/board/$boardId/sprint"
        ).run {
            createListValues(this, Sprint.serializer())
        }
    }

    suspend fun deleteSprint(sprintId: Int) {
        // Using Unit.serializer() means no model is built from the delete response.
        return createAuthenticatedRequest(
                responseSerializer = Unit.serializer(),
                urlSegment = "/rest/agile/1.0/sprint/$sprintId",
                method = HttpMethod.Delete
        )
    }

}
