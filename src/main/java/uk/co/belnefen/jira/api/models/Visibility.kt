/*
 * Serializable holder for a type string and a value string.
 */
package uk.co.belnefen.jira.api.models

import kotlinx.serialization.Serializable

/**
 * Decoding fails when either key is missing, since neither field has a default.
 */
@Serializable
data class Visibility(
    val type: String,
    val value: String
)
