/*
 * Serializable author record holding self, account id, display name and active state.
 */
package uk.co.belnefen.jira.api.models

import kotlinx.serialization.Serializable

@Serializable
data class Author(
        val self: String,
        val accountId: String,
        val displayName: String,
        val active: Boolean
)
