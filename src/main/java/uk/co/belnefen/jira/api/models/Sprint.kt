/*
 * Serializable sprint record; every field lacks a default, so decoding fails when any is missing.
 */
package uk.co.belnefen.jira.api.models

import kotlinx.serialization.Serializable

@Serializable
data class Sprint(val id: Int, val self: String, val state: String, val name: String)
