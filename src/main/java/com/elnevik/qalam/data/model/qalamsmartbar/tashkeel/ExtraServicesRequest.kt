/*
 * Holds a nullable docId and text; Java-serializable.
 */
package com.elnevik.qalam.data.model.qalamsmartbar.tashkeel

import java.io.Serializable

data class ExtraServicesRequest(val docId: String?, val text: String?) : Serializable
