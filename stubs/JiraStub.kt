// A stand-in for Jira Cloud's REST server: serves the boards, sprints and epics of stubs/jira-data.json from memory.
package uk.co.belnefen.jira.stub

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.Base64
import kotlinx.serialization.json.*

/**
 * Listens on loopback (port 0 takes a free one) and answers the basic auth given alone. Keeps each
 * kind's items by id; a sprint or epic names its board by boardId.
 */
class JiraStub(port: Int, email: String, apiToken: String) {
    private val auth = "Basic " + Base64.getEncoder().encodeToString("$email:$apiToken".toByteArray())
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    val baseUrl = "http://127.0.0.1:${server.address.port}"

    private val items = Json.parseToJsonElement(File("stubs/jira-data.json").readText()).jsonObject.mapValues { (kind, list) ->
        list.jsonArray.map { it.jsonObject }.associateBy { "${it["id"]}" }
            .mapValues { (id, item) -> JsonObject(item + ("self" to JsonPrimitive("$baseUrl/rest/agile/1.0/$kind/$id"))) }.toMutableMap()
    }

    init {
        server.createContext("/") { exchange ->
            val (kind, id, list) = exchange.requestURI.path.split('/').drop(4) + listOf("", "", "")
            val boards = items.getValue("board")
            val agile = "/rest/agile/1.0"
            val (status, body) = if (exchange.requestHeaders.getFirst("Authorization") != auth) 401 to null
            else when (exchange.requestMethod + " " + exchange.requestURI.path) {
                "GET $agile/board" -> 200 to page(boards.values, total = true)
                "GET $agile/board/$id/sprint", "GET $agile/board/$id/epic" -> boards[id]?.let {
                    200 to page(items.getValue(list).values.filter { it["boardId"].toString() == id })
                }
                "GET $agile/$kind/$id" -> items[kind]?.get(id)?.let { 200 to it }
                "DELETE $agile/board/$id", "DELETE $agile/sprint/$id", "DELETE /rest/api/2/issue/$id" ->
                    items[kind.replace("issue", "epic")]?.remove(id)?.let { 204 to null }
                else -> null
            } ?: (404 to null)
            exchange.sendResponseHeaders(status, if (body == null) -1 else 0)
            exchange.responseBody.use { it.write("${body ?: ""}".toByteArray()) }
        }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun page(values: Collection<JsonObject>, total: Boolean = false) = buildJsonObject {
        put("startAt", 0)
        put("maxResults", 50)
        if (total) put("total", values.size)
        put("values", JsonArray(values.toList()))
    }
}

/** Starts the stand-in: port, e-mail and API token. */
fun main(args: Array<String>) = println("Jira stand-in at " + JiraStub(args[0].toInt(), args[1], args[2]).baseUrl)
