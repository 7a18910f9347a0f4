package uk.co.belnefen.jira.api

import kotlinx.coroutines.runBlocking

/**
 * Prints each board with its sprints and epics: base URL, e-mail and API token.
 */
fun main(args: Array<String>) = runBlocking {
    val jira = Jira(JiraConfig(baseUrl = args[0], email = args[1], apiToken = args[2]))
    for (board in jira.boards.boards()) {
        println(board)
        jira.sprints.sprints(board.id).forEach { println("  $it") }
        jira.epics.epics(board.id).forEach { println("  $it") }
    }
}
