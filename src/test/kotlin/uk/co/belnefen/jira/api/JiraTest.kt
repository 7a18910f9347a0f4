/*
 * Runs each Jira entry job against a JiraStub on a free loopback port, so the Ktor client makes
 * real HTTP calls. Each test gets its own stub with its own in-memory data, so deletes don't carry
 * over, and stop closes the server after each test.
 */
package uk.co.belnefen.jira.api

import io.ktor.client.plugins.ClientRequestException
import kotlin.test.*
import kotlinx.coroutines.runBlocking
import uk.co.belnefen.jira.stub.JiraStub

/** Each job through the Jira entry, against a fresh stand-in. */
class JiraTest {
    private val stub = JiraStub(port = 0, email = "dev@example.com", apiToken = "token")
    /**
     * These credentials match the stub's, so the Authorization header it compares passes; baseUrl
     * carries the port the stub actually bound.
     */
    private val config = JiraConfig(baseUrl = stub.baseUrl, email = "dev@example.com", apiToken = "token")
    private val jira = Jira(config)

    @AfterTest
    fun stop() = stub.stop()

    @Test
    fun boards() = runBlocking<Unit> {
        assertEquals("scrum", jira.boards.board(1).type)
        jira.boards.deleteBoard(2)
        assertEquals(listOf("Back end"), jira.boards.boards().map { it.name })
    }

    @Test
    fun sprints() = runBlocking<Unit> {
        assertEquals("active", jira.sprints.sprint(11).state)
        assertEquals(listOf(11), jira.sprints.sprints(1).map { it.id })
        jira.sprints.deleteSprint(11)
        assertEquals(emptyList(), jira.sprints.sprints(1))
    }

    @Test
    fun epics() = runBlocking<Unit> {
        assertTrue(jira.epics.epic(101).done)
        assertEquals(listOf("BE-1"), jira.epics.epics(1).map { it.key })
        jira.epics.deleteEpic(101)
        assertEquals(emptyList(), jira.epics.epics(1))
    }

    @Test
    fun refusedAndMissingRaise() = runBlocking<Unit> {
        val stranger = Jira(config.copy(apiToken = "wrong"))
        // The stub answers a wrong token with 401, and the client's expectSuccess turns that into
        // ClientRequestException.
        assertEquals(401, assertFailsWith<ClientRequestException> { stranger.boards.boards() }.response.status.value)
        // No item 999 exists, so the stub's remove finds nothing and it answers 404.
        assertEquals(404, assertFailsWith<ClientRequestException> { jira.epics.deleteEpic(999) }.response.status.value)
    }
}
