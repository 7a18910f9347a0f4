/*
 * Serializable project category record; all four string fields must be present when decoding.
 */
package uk.co.belnefen.jira.api.models

import kotlinx.serialization.Serializable

@Serializable
data class ProjectCategory(
    val id: String,
    val self: String,
    val name: String,
    val description: String
)
