/*
 * ApiResponse succeeds on code 1 but not on 200 or 0, while ApiResponseList succeeds on 200 but
 * not on 1; a list response with null data reads as an empty list.
 */
package com.ixnedor.mylibrary.core.network.response

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ApiResponseTest {
    @Test
    fun successCodesAndNullListData() {
        assertTrue(ApiResponse(1, "", "x").isSuccess())
        assertFalse(ApiResponse(200, "", "x").isSuccess())
        assertFalse(ApiResponse(0, "", null).isSuccess())
        val empty = ApiResponseList<String>(200, "", null, 0)
        assertTrue(empty.isSuccess())
        assertEquals(emptyList<String>(), empty.getResponseData())
        assertFalse(ApiResponseList(1, "", mutableListOf("a"), 1).isSuccess())
    }
}
