package uk.co.belnefen.jira.api

/**
 * The library's entry: hands out the APIs of the Jira site that the config names.
 */
class Jira(config: JiraConfig) {
    val boards = BoardApi(config)
    val sprints = SprintApi(config)
    val epics = EpicApi(config)
}
