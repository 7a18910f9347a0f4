package uk.co.belnefen.jira.api.models

import kotlinx.serialization.Serializable

/**
 * An agile epic; done tells whether it is closed.
 */
@Serializable
data class Epic(val id: Int, val key: String, val self: String, val name: String, val summary: String, val done: Boolean)
