/*
 * Profile tab screen that opens other screens on tap and shows the user's avatar, nickname and ID.
 * User data comes in two ways: the cached user info on each resume, and the activity-shared
 * MainVm's userInfoResult whenever parseState sees it succeed. Both paths go through
 * setDataToUserUi, which also stores the ID that the copy taps put on the clipboard.
 */
package com.ixnedor.qiliao.ui.fm

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import cn.dalnevan.app.R
import cn.dalnevan.app.databinding.FmProfileBinding
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.VibrateUtils
import com.ixnedor.mylibrary.core.ext.getStringExt
import com.ixnedor.mylibrary.core.ext.loadImage
import com.ixnedor.mylibrary.core.network.ext.parseState
import com.ixnedor.mylibrary.core.ui.BaseFragment
import com.ixnedor.qiliao.bean.result.UserInfo
import com.ixnedor.qiliao.manager.CacheManager
import com.ixnedor.qiliao.ui.AccountSecurityAct
import com.ixnedor.qiliao.ui.HostSwitchAct
import com.ixnedor.qiliao.ui.MyQRCodeAct
import com.ixnedor.qiliao.ui.PrivacySetAct
import com.ixnedor.qiliao.ui.QRCodeDecoderAct
import com.ixnedor.qiliao.ui.SettingAct
import com.ixnedor.qiliao.ui.UserInfoAct
import com.ixnedor.qiliao.ui.WebViewAct
import com.ixnedor.qiliao.vm.MainVm
import com.ixnedor.qiliao.vm.ProfileVm

class ProfileFm : BaseFragment<ProfileVm, FmProfileBinding>() {

    /**
     * Scoped to the host activity, so this fragment observes the same userInfoResult instance the
     * activity and its other fragments use.
     */
    private val mMainVm: MainVm by activityViewModels()
    /**
     * Last shown user_id; only setDataToUserUi assigns it, so the copy taps copy whatever was last
     * rendered.
     */
    private var id = ""
    override fun lazyLoadData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.ivScan.setOnClickListener {
            QRCodeDecoderAct.start(requireActivity())
        }
        binding.ivQrcode.setOnClickListener {
            MyQRCodeAct.start(requireActivity())
        }
        binding.llUserInfo.setOnClickListener {
            // Opening the user info screen is passed as a callback to checkCurfew rather than
            // started directly, unlike the other entries.
            mMainVm.checkCurfew {
                UserInfoAct.start(requireActivity())
            }
        }
        binding.llPrivacySet.setOnClickListener {
            PrivacySetAct.start(requireActivity())
        }
        binding.llAccountSafe.setOnClickListener {
            AccountSecurityAct.start(requireActivity())
        }
        binding.llAboutUs.setOnClickListener {
            WebViewAct.start(requireActivity(), "https://about.example", "关于我们")
        }
        binding.llHostSwitch.setOnClickListener {
            HostSwitchAct.start(requireActivity())
        }
        binding.llSet.setOnClickListener {
            SettingAct.start(requireActivity())
        }
        binding.tvCopy.setOnClickListener {
            ClipboardUtils.copyText(id)
            ToastUtils.showLong("ID已复制到剪贴板！")
            VibrateUtils.vibrate(300)
        }
        // Tapping the ID text itself behaves the same as the copy button.
        binding.tvNumber.setOnClickListener {
            ClipboardUtils.copyText(id)
            ToastUtils.showLong("ID已复制到剪贴板！")
            VibrateUtils.vibrate(300)
        }
    }

    override fun createObserver() {
        mMainVm.userInfoResult.observe(this) {
            // Only a success handler is given; other result states fall to parseState's defaults
            // and leave the views unchanged.
            parseState(it, {
                setDataToUserUi(it.userInfo)
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Reads the cache on every resume, so the view shows the cached user each time the
        // fragment returns; a null cache leaves the current views as they are.
        val userInfo = CacheManager.getUserInfo()
        if(userInfo != null){
            setDataToUserUi(userInfo)
        }
    }

    private fun setDataToUserUi(userInfo: UserInfo) {
        binding.ivAvatar.loadImage(userInfo.avatar)
        binding.tvName.text = userInfo.nickname
        id = userInfo.user_id
        // The string resource receives a colon-prefixed ID as its format argument.
        binding.tvNumber.text = getStringExt(R.string.app_enterprise_id, "：" + userInfo.user_id)
    }

}
