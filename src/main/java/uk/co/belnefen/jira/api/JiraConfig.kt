package uk.co.belnefen.jira.api

/**
 * Where the Jira Cloud site is and who signs in: the account's e-mail with one of its API tokens.
 */
data class JiraConfig(
    val baseUrl: String,
    val email: String,
    val apiToken: String
)
