package com.solvalin.accompaniment.base

/**
 * One titled text shown by TextAdapter; textViewOpen says whether its content is expanded.
 */
data class TextTemplate(
    val ad_title: String?,
    val ad_content: String?,
    var textViewOpen: Boolean = false
)
