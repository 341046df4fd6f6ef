/*
 * Checks how request routes an answer or a failure to its callbacks, and that the loading dialog
 * wraps the call. Code 0 is a failed answer, while thrown failures arrive as Error codes such as
 * 1002, 1006 and 1001.
 */
package com.ixnedor.mylibrary.core.network.ext

import com.google.gson.JsonParseException
import com.ixnedor.mylibrary.core.BaseViewModel
import com.ixnedor.mylibrary.core.network.BaseResponse
import com.ixnedor.mylibrary.core.network.exception.Error
import com.ixnedor.mylibrary.core.network.response.ApiResponse
import com.ixnedor.qiliao.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.ConnectException
import java.net.SocketTimeoutException

@RunWith(RobolectricTestRunner::class)
class BaseViewModelExtTest {
    private val failed: suspend () -> BaseResponse<String?> = { ApiResponse(0, "bad", null) }

    private fun ok(data: String?): suspend () -> BaseResponse<String?> = { ApiResponse(1, "ok", data) }

    private fun thrown(e: Throwable): suspend () -> BaseResponse<String?> = { throw e }

    /** Runs one request on [vm] with the chosen callbacks given; returns the calls in order. */
    private fun route(
        block: suspend () -> BaseResponse<String?>, noData: Boolean = false, error: Boolean = true,
        errorCall: Boolean = true, dialog: Boolean = false, vm: BaseViewModel = BaseViewModel()
    ): List<String> {
        val log = mutableListOf<String>()
        // Callbacks switched off are passed as null, so each test chooses which ones request can
        // pick between.
        vm.request(block, { log += "success:$it" }, if (noData) ({ log += "noData" }) else null,
            if (error) ({ log += "error:${it.errCode}:${it.errorMsg}" }) else null, { log += "complete" },
            if (errorCall) ({ log += "errorCall:${it.errCode}" }) else null, isShowDialog = dialog, msg = "wait")
        // request finishes asynchronously, so this waits for complete, which every route ends
        // with.
        TestSupport.waitFor("complete") { "complete" in log }
        return log
    }

    @Test
    fun failuresRouteByKind() {
        assertEquals(listOf("error:0:bad", "complete"), route(failed))
        // A failed answer goes to error when given and falls back to errorCall.
        assertEquals(listOf("errorCall:0", "complete"), route(failed, error = false))
        // A thrown failure does the opposite: errorCall wins even when error is given, and error
        // is used only when errorCall is null.
        assertEquals(listOf("errorCall:1002", "complete"), route(thrown(ConnectException())))
        assertEquals("error:1006:${Error.TIMEOUT_ERROR.value}", route(thrown(SocketTimeoutException()), errorCall = false)[0])
        assertEquals("errorCall:1001", route(thrown(JsonParseException("x")))[0])
    }

    @Test
    fun successRoutesNullDataToSuccessNoData() {
        assertEquals(listOf("success:x", "complete"), route(ok("x"), noData = true))
        // Null data goes to noData when given, otherwise to success with null.
        assertEquals(listOf("noData", "complete"), route(ok(null), noData = true))
        assertEquals(listOf("success:null", "complete"), route(ok(null)))
    }

    @Test
    fun loadingDialogOpensAndClosesAroundTheRequest() {
        for (block in listOf(ok("x"), failed, thrown(ConnectException()))) {
            val vm = BaseViewModel()
            route(block, dialog = true, vm = vm)
            // showDialog carries msg, and dismissDialog is set after a success, a failed answer
            // and a thrown failure alike; without isShowDialog nothing is shown.
            assertEquals("wait", vm.loadingChange.showDialog.value)
            assertEquals(true, vm.loadingChange.dismissDialog.value)
        }
        val quiet = BaseViewModel()
        route(ok("x"), vm = quiet)
        assertNull(quiet.loadingChange.showDialog.value)
    }
}
