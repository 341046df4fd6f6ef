/*
 * Connects a privacy settings screen to the Tencent IM SDK for two switches: the global
 * message-receive option and the friend-add allow type. Each switch has a getter that queries the
 * SDK and a setter that writes to it. Both getter and setter turn the result into a Boolean and
 * post it to the same LiveData, so observers get one stream from reads and from successful writes.
 * postValue is used because the SDK callbacks are not assumed to run on the main thread. Failed
 * reads post nothing, and failed writes show the SDK's error description as a toast.
 */
package com.ixnedor.qiliao.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixnedor.mylibrary.core.BaseViewModel
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMReceiveMessageOptInfo
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUILogin
import java.util.Calendar

class PrivacySetVm : BaseViewModel() {

    /**
     * Carries true only when the SDK option equals 2; it is fed by both getAllReceiveMessageOpt
     * and setAllReceiveMessageOpt.
     */
    val receiveMessageResult = MutableLiveData<Boolean>()
    /**
     * Carries true only when allowType equals 1; it is fed by both getAllowType and setAllowType.
     */
    val allowResult = MutableLiveData<Boolean>()


    /**
     * 查询全局消息接收选项，选项为 2 时视为开启
     */
    fun getAllReceiveMessageOpt() {
        V2TIMManager.getMessageManager().getAllReceiveMessageOpt(object :
            V2TIMValueCallback<V2TIMReceiveMessageOptInfo> {
            override fun onSuccess(info: V2TIMReceiveMessageOptInfo?) {
                val allReceiveMessageOpt = info?.allReceiveMessageOpt
                // Traced cases: null or 0 gives false, 2 gives true, and any other value, such as
                // 1, also gives false.
                val isOpen =
                    if (allReceiveMessageOpt == 0) {
                        false
                    } else if (allReceiveMessageOpt == null) {
                        false
                    } else {
                        allReceiveMessageOpt == 2
                    }
                receiveMessageResult.postValue(isOpen)
            }

            // A failed query posts nothing, so observers keep whatever value they last received.
            override fun onError(code: Int, desc: String?) {
            }
        })
    }

    /**
     * 设置全局消息接收选项，从当前时间起生效 24 小时
     *
     * @param status true：选项设为 2，false：选项设为 0
     */
    fun setAllReceiveMessageOpt(status: Boolean) {
        val type = if (status) 2 else 0
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = TimeUtils.getNowMills()
        // Only the current time of day is passed as the start; no date is sent.
        val startHour = calendar[Calendar.HOUR_OF_DAY]
        val startMinute = calendar[Calendar.MINUTE]
        val startSecond = calendar[Calendar.SECOND]
        // 3600 × 24 = 86400 seconds, which is one day from the start time.
        val duration = (3600 * 24).toLong()
        V2TIMManager.getMessageManager().setAllReceiveMessageOpt(type, startHour, startMinute, startSecond,
            duration, object : V2TIMCallback {
                override fun onSuccess() {
                    // Posts the requested status rather than re-reading the option from the SDK.
                    receiveMessageResult.postValue(status)
                }

                override fun onError(code: Int, desc: String?) {
                    ToastUtils.showShort(desc)
                }
            })
    }

    /**
     * 获取添加好友方式
     */
    fun getAllowType() {
        // Queries only the logged-in user's own profile, so TUILogin must already have a user id.
        V2TIMManager.getInstance().getUsersInfo(listOf(TUILogin.getUserId()), object :
            V2TIMValueCallback<List<V2TIMUserFullInfo>> {
            override fun onSuccess(v2TIMUserFullInfos: List<V2TIMUserFullInfo>?) {
                if (v2TIMUserFullInfos.isNullOrEmpty()) {
                    return
                }
                // Only the first returned profile is read; 1 maps to true, while 0 and any other
                // value map to false.
                when (v2TIMUserFullInfos[0].allowType) {
                    0 -> allowResult.postValue(false)
                    1 -> allowResult.postValue(true)
                    else -> allowResult.postValue(false)
                }
            }

            override fun onError(code: Int, desc: String?) {
                LogUtils.e("获取个人资料报错：${desc}")
            }
        })
    }

    /**
     * 设置添加好友方式
     *
     * @param status true：allowType 设为 1，false：allowType 设为 0
     */
    fun setAllowType(status: Boolean) {
        val info = V2TIMUserFullInfo()
        info.allowType = if (status) 1 else 0
        V2TIMManager.getInstance().setSelfInfo(info, object : V2TIMCallback {
            override fun onSuccess() {
                allowResult.postValue(status)
            }

            override fun onError(code: Int, desc: String?) {
                ToastUtils.showShort(desc)
            }
        })
    }

}
