/*
 * Models an issue record that kotlinx.serialization encodes and decodes.
 */
package uk.co.belnefen.jira.api.models

import kotlinx.serialization.Serializable

/**
 * The nested Fields type must also be serializable.
 */
@Serializable
data class Issue(
        val id: String,
        val self: String,
        val key: String,
        val fields: Fields
)
