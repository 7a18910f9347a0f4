/*
 * Wraps the Jira agile board endpoints; each method sends an authenticated request through the
 * inherited Client and names the serializer that decodes the reply.
 */
package uk.co.belnefen.jira.api

import io.ktor.http.HttpMethod
import kotlinx.serialization.builtins.serializer
import uk.co.belnefen.jira.api.models.Board
import uk.co.belnefen.jira.api.models.Response

class BoardApi internal constructor(config: JiraConfig): Client(config) {

    suspend fun boards(): List<Board> {
        // The board list arrives wrapped in a Response, whose values are then decoded as Board
        // items.
        return createAuthenticatedRequest(
            deserializer = Response.serializer(),
            endpoint = "/rest/agile/1.0/board"
        ).createListValues(Board.serializer())
    }

    suspend fun board(boardId: Int): Board {
        return createAuthenticatedRequest(
            deserializer = Board.serializer(),
            endpoint = "/rest/agile/1.0/board/$boardId"
        )
    }

    suspend fun deleteBoard(boardId: Int) {
        // Unit's serializer means no model is read from the reply.
        return createAuthenticatedRequest(
            deserializer = Unit.serializer(),
            endpoint = "/rest/agile/1.0/board/${boardId}",
            method = HttpMethod.Delete
        )
    }
}
