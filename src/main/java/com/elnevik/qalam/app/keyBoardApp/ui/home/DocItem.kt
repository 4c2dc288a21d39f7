/*
 * Separates one shared header entry from entries that each wrap a Document.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.home

import com.elnevik.qalam.app.keyBoardApp.data.document.Document

sealed class DocItem {
    object Header : DocItem()
    data class DocumentItem(val document: Document) : DocItem()
}
