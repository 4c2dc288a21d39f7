/*
 * Callback the delete sheet invokes with the chosen document's ID argument.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.home

interface DeleteDoc {
    fun onClickDelete(documents: String)
}
