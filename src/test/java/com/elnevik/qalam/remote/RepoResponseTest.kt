package com.elnevik.qalam.remote

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response

class RepoResponseTest {
    private val json = "application/json".toMediaType()

    @Test
    fun mapsEachHttpOutcome() {
        val limit = RepoResponse.create(Response.error<Any>(400, """{"code":5001,"message":"limit","extras":{"limit":300}}""".toResponseBody(json)))
        assertEquals(5001, (limit as RepoEmptyResponse<*>).error.code)
        assertEquals(300, limit.error.extras!!.limit)
        val other = RepoResponse.create(Response.error<Any>(403, """{"code":7000}""".toResponseBody(json)))
        assertEquals(7000, (other as RepoEmptyResponse<*>).error.code)
        assertEquals("204", (RepoResponse.create(Response.success(204, null as Any?)) as RepoErrorResponse<*>).error)
        assertEquals("ok", (RepoResponse.create(Response.success<Any>("ok")) as RepoSuccessResponse<*>).body)
    }
}
