/*
 * Sends profile edits and password changes to the app backend through the shared request helper,
 * with a loading dialog shown. A profile update copies the new values into LoginManager only after
 * the server succeeds, and shows a toast once that copy's callback runs. Server errors are shown
 * as a toast with the response's error message.
 */
package com.ixnedor.qiliao.vm

import com.blankj.utilcode.util.ToastUtils
import com.ixnedor.mylibrary.core.network.ext.request
import com.ixnedor.mylibrary.core.network.ext.toRequestBody
import com.ixnedor.qiliao.manager.LoginManager
import com.ixnedor.qiliao.request.apiService

class ProfileVm : UploadFileVm() {

    /**
     * 修改用户信息
     */
    fun updateProfile(avatarUrl: String, nickName: String, motto: String) {
        // The keys are the backend field names; toRequestBody turns the map into the HTTP body.
        val map = mutableMapOf<String, Any>()
        map["avatar"] = avatarUrl
        map["nickname"] = nickName
        map["motto"] = motto
        request(
            { apiService.updateProfile(map.toRequestBody()) },
            {
                // The toast waits for LoginManager's completion callback, so it appears after the
                // local copy is updated.
                LoginManager.modifyUserInfo(avatarUrl, nickName, motto) {
                    ToastUtils.showShort("保存成功！")
                }
            },
            error = {
                ToastUtils.showShort(it.errorMsg)
            },
            isShowDialog = true
        )
    }

    fun modifyPwd(oldPwd: String, newPwd: String, success: () -> Unit) {
        val map = mutableMapOf<String, Any>()
        map["old_password"] = oldPwd
        map["new_password"] = newPwd
        // The confirmation field always repeats newPwd here.
        map["confirm_password"] = newPwd
        request(
            { apiService.modifyPwd(map.toRequestBody()) },
            {
                ToastUtils.showShort("密码修改成功！")
                success.invoke()
            },
            {
                ToastUtils.showShort("密码修改成功！")
                success.invoke()
            },
            error = {
                ToastUtils.showShort(it.errorMsg)
            },
            isShowDialog = true
        )
    }
}
