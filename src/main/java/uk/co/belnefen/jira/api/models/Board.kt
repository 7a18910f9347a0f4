package uk.co.belnefen.jira.api.models

import kotlinx.serialization.Serializable

/**
 * An agile board; type is scrum, kanban or simple.
 */
@Serializable
data class Board(val id: Int, val self: String, val name: String, val type: String)
