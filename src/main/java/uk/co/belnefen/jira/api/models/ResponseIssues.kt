/*
 * Serializable page of issues, with start offset, page size and overall total for paging.
 */
package uk.co.belnefen.jira.api.models

import kotlinx.serialization.Serializable

@Serializable
data class ResponseIssues(val startAt: Int, val maxResults: Int, val total: Int, val issues: List<Issue>)
