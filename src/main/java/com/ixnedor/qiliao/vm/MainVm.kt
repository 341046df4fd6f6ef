/*
 * Defines the main screen's bottom tabs and runs its network calls: loading the user profile into
 * LiveData, submitting a report, checking a user by id, and a night curfew check. The report,
 * user-check and curfew requests show a loading indicator on the top activity first, then dismiss
 * it in the last lambda passed to request. The curfew flow queries the server only between local
 * midnight and 06:00. Outside that window, or when the server reports no curfew, it posts false on
 * the CURFEW bus key and runs the caller's callback. During curfew it shows a dialog, and that
 * dialog's button posts true.
 */
package com.ixnedor.qiliao.vm

import androidx.lifecycle.MutableLiveData
import cn.dalnevan.app.R
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixnedor.mylibrary.config.LiveEventBusKey
import com.ixnedor.mylibrary.core.ext.dismissLoadingExt
import com.ixnedor.mylibrary.core.ext.showCustomDialog
import com.ixnedor.mylibrary.core.ext.showLoadingExt
import com.ixnedor.mylibrary.core.network.ResultState
import com.ixnedor.mylibrary.core.network.ext.request
import com.ixnedor.mylibrary.core.network.ext.toRequestBody
import com.ixnedor.qiliao.bean.MainTabData
import com.ixnedor.qiliao.bean.result.CheckCurfewBean
import com.ixnedor.qiliao.bean.result.UserInfoBean
import com.ixnedor.qiliao.manager.CacheManager
import com.ixnedor.qiliao.request.apiService
import com.ixnedor.qiliao.ui.dialog.CurrencyDialog
import com.ixnedor.qiliao.ui.fm.ProfileFm
import com.ixnedor.qiliao.util.StorageUtils
import com.tencent.qcloud.tuikit.tuicontact.classicui.pages.TUIContactFragment
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragmentContainer
import java.util.TimeZone

class MainVm : UploadFileVm() {

    /**
     * Tabs appear in list order, and only the first entry passes true as its final flag.
     */
    val mainTabData = mutableListOf(
        MainTabData(
            "聊天",
            TUIConversationFragmentContainer::class.java,
            R.drawable.tabbar01_pre,
            R.drawable.tabbar01,
            true
        ),
        MainTabData(
            "好友",
            TUIContactFragment::class.java,
            R.drawable.tabbar02_pre,
            R.drawable.tabbar02,
            false
        ),
        MainTabData(
            "我的",
            ProfileFm::class.java,
            R.drawable.tabbar03_pre,
            R.drawable.tabbar03,
            false
        )
    )

    val userInfoResult = MutableLiveData<ResultState<UserInfoBean>>()

    fun getUserInfo() {
        // Results are delivered as ResultState values through userInfoResult to whoever observes
        // it.
        request({ apiService.getUserInfo() }, userInfoResult, true)
    }

    fun report(content: String) {
        ActivityUtils.getTopActivity().showLoadingExt("提交中…")
        val map = mutableMapOf<String, Any?>()
        map["content"] = content
        map["enterprise_id"] = StorageUtils.getEnterpriseId()
        // Falls back to an empty string when there is no cached user info or it has no username.
        map["username"] = CacheManager.getUserInfo()?.username ?: ""
        map["email"] = "test@mail.example"
        // The second and third lambdas show the same thank-you toast, so the user sees the same
        // message from either path. The error lambda shows the server's errorMsg instead.
        request(
            { apiService.report(map.toRequestBody()) },
            { ToastUtils.showLong("我们已收到您的举报！") },
            { ToastUtils.showLong("我们已收到您的举报！") },
            { ToastUtils.showLong(it.errorMsg) },
            {
                dismissLoadingExt()
            }
        )

    }


    fun checkUser(timId: String, successful: () -> Unit) {
        ActivityUtils.getTopActivity().showLoadingExt()
        val map = mutableMapOf<String, Any?>()
        map["tim_id"] = timId
        request(
            { apiService.checkUser(map.toRequestBody()) },
            {
                // Only a true isTrue runs the caller's callback. Otherwise a "user not found"
                // toast is shown and successful is never invoked.
                if (it.isTrue) {
                    successful()
                } else {
                    ToastUtils.showLong("暂未搜索到该用户！")
                }
            },
            null,
            { ToastUtils.showLong(it.errorMsg) },
            {
                dismissLoadingExt()
            }
        )
    }

    fun checkCurfew(nonCurfew: () -> Unit = {}) {
        // Outside the night window no request is made, so callers get nonCurfew synchronously.
        if (isMidnightToDawn()) {
            ActivityUtils.getTopActivity().showLoadingExt()
            val map = mutableMapOf<String, Any?>()
            map["action"] = "all"
            request(
                { apiService.checkCurfew(map.toRequestBody()) },
                { handlerCurfewData(it, nonCurfew) },
                null,
                { ToastUtils.showLong(it.errorMsg) },
                {
                    dismissLoadingExt()
                }
            )
        } else {
            LiveEventBus.get<Boolean>(LiveEventBusKey.APP_TO_IM.CURFEW).post(false)
            nonCurfew()
        }
    }

    private fun handlerCurfewData(
        checkCurfewBean: CheckCurfewBean,
        nonCurfew: () -> Unit
    ) {
        // During curfew nonCurfew is not called, and true is posted to the bus only when the
        // dialog's button is clicked.
        if (checkCurfewBean.in_curfew) {
            ActivityUtils.getTopActivity().showCustomDialog(
                CurrencyDialog(
                    ActivityUtils.getTopActivity(),
                    checkCurfewBean.message,
                    rightBtnStr = "确定",
                    rightClick = { LiveEventBus.get<Boolean>(LiveEventBusKey.APP_TO_IM.CURFEW).post(true) }
                )
            )
        } else {
            LiveEventBus.get<Boolean>(LiveEventBusKey.APP_TO_IM.CURFEW).post(false)
            nonCurfew()
        }
    }

    /**
     * 是否是夜间，24：00 到次日 06：00
     * @return true：夜间
     */
    private fun isMidnightToDawn(): Boolean {
        val now = System.currentTimeMillis()
        // shift to local wall-clock time so the day boundary is local midnight
        val currentTime = now + TimeZone.getDefault().getOffset(now)
        // Integer division truncates to a multiple of 86,400,000 ms, which is local midnight once
        // the offset has been added. For example, at 03:30 local time currentTime minus todayTime
        // is 12,600,000, which is below 21,600,000, so the result is true. At 06:00 the difference
        // equals 21,600,000, so the result is false.
        val todayTime = (currentTime / (1000 * 60 * 60 * 24)) * (1000 * 60 * 60 * 24)
        // Because truncation rounds down for non-negative times, the first comparison holds, and
        // the six-hour upper bound decides the result.
        return todayTime <= currentTime && currentTime < todayTime + 1000 * 60 * 60 * 6

    }
}
