package uk.co.belnefen.jira.api.models

import kotlinx.serialization.Serializable

/**
 * The fields of an issue that the library reads.
 */
@Serializable
data class Fields(val summary: String)
