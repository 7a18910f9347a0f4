package uk.co.belnefen.jira.api

import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.request.basicAuth
import io.ktor.client.request.request
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import uk.co.belnefen.jira.api.models.Response

/**
 * Base of the APIs: sends authenticated requests and decodes the answers. A refused or failed
 * request throws Ktor's ResponseException.
 */
open class Client(private val config: JiraConfig) {

    protected suspend fun <T> createAuthenticatedRequest(
        deserializer: DeserializationStrategy<T>,
        endpoint: String,
        method: HttpMethod = HttpMethod.Get
    ): T {
        val body = httpClient.request(config.baseUrl + endpoint) {
            this.method = method
            basicAuth(username = config.email, password = config.apiToken)
        }.bodyAsText()
        // A delete answers 204 with no body, which decodes as an empty object.
        return json.decodeFromString(deserializer, body.ifEmpty { "{}" })
    }

    protected fun <T> Response.createListValues(deserializer: DeserializationStrategy<T>): List<T> {
        return values.map { json.decodeFromJsonElement(deserializer, it) }
    }

    private companion object {
        val httpClient = HttpClient(CIO) { expectSuccess = true }
        val json = Json { ignoreUnknownKeys = true }
    }
}
