/*
 * Shows and edits the signed-in user's profile. loadData fills the avatar, nickname and signature
 * from CacheManager's cached user info. The nickname and signature dialogs change only the
 * on-screen text. Picking an avatar uploads the image at once through ProfileVm and keeps the
 * returned URL in avatarUrl. No profile change is sent until Save, which passes avatarUrl and the
 * current text of both fields to ProfileVm.updateProfile.
 */
package com.ixnedor.qiliao.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import cn.dalnevan.app.databinding.ActUserInfoBinding
import com.blankj.utilcode.util.ToastUtils
import com.ixnedor.mylibrary.core.ext.loadImage
import com.ixnedor.mylibrary.core.ext.onDebouncingClick
import com.ixnedor.mylibrary.core.ext.openCamera
import com.ixnedor.mylibrary.core.ext.openGallery
import com.ixnedor.mylibrary.core.ext.showCustomDialog
import com.ixnedor.mylibrary.core.ui.BaseActivity
import com.ixnedor.mylibrary.core.util.PermissionCheck
import com.ixnedor.mylibrary.im.ModifyAvatarDialog
import com.ixnedor.qiliao.manager.CacheManager
import com.ixnedor.qiliao.manager.LoginManager
import com.ixnedor.qiliao.ui.dialog.ModifyUserInfoDialog
import com.ixnedor.qiliao.vm.ProfileVm
import com.luck.picture.lib.entity.LocalMedia
import java.io.File

class UserInfoAct : BaseActivity<ProfileVm, ActUserInfoBinding>() {

    /**
     * Holds the avatar URL that Save submits. It keeps its initial value when there is no cached
     * user info and no upload has succeeded.
     */
    private var avatarUrl = ""

    companion object {
        fun start(context: Context) {
            Intent(context, UserInfoAct::class.java).apply {
                // startActivity runs inside onDebouncingClick's block, so whether and when the
                // screen opens depends on that helper.
                onDebouncingClick {
                    context.startActivity(this)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.tvTitle.text = "个人资料"
        binding.flAvatar.setOnClickListener {
            // The media read permission is checked before the avatar dialog appears. Both the
            // gallery and the camera choice pass the picked media to handleMediaFile.
            PermissionCheck.checkMediaReadPermission(this, "修改头像") {
                showCustomDialog(
                    basePopupView = ModifyAvatarDialog(
                        this,
                        albumSelection = {
                            openGallery {
                                handleMediaFile(it)
                            }
                        },
                        cameraShooting = {
                            openCamera {
                                handleMediaFile(it)
                            }
                        }
                    )
                )
            }
        }
        binding.flUserName.setOnClickListener {
            showCustomDialog(
                basePopupView = ModifyUserInfoDialog(
                    this,
                    binding.tvName.text.toString(),
                    lines = 1,
                    inputHint = "请输入昵称"
                ) {
                    // Only the label changes here. The new nickname reaches the server when Save
                    // reads tvName.
                    binding.tvName.text = it
                },
                autoOpenSoftInput = true)
        }
        binding.flSignature.setOnClickListener {
            showCustomDialog(
                basePopupView = ModifyUserInfoDialog(
                    this,
                    binding.tvSignature.text.toString(),
                    lines = 6,
                    inputHint = "请输入个性签名"
                ) {
                    binding.tvSignature.text = it
                },
                autoOpenSoftInput = true)
        }

        binding.tvSave.setOnClickListener {
            // avatarUrl is always sent, so saving without a new pick resubmits the cached avatar.
            vm.updateProfile(avatarUrl, binding.tvName.text.toString(), binding.tvSignature.text.toString())
        }
    }

    override fun createObserver() {

    }

    override fun loadData() {
        CacheManager.getUserInfo()?.apply {
            avatarUrl = this.avatar
            binding.ivAvatar.loadImage(avatarUrl)
            binding.tvName.text = this.nickname
            binding.tvSignature.text = this.motto
        }
    }

    fun handleMediaFile(localMedia: LocalMedia) {
        val path = localMedia.availablePath
        // onSuccess converts the uploaded file's URL through LoginManager.getAvatarUrl and stores
        // it for Save. onError shows the error message. onSucceeded displays the local file path
        // rather than the remote copy.
        vm.uploadSingleFile(File(path), onSuccess = {
            avatarUrl = LoginManager.getAvatarUrl(it.file.url)
        }, onError = {
            ToastUtils.showShort(it.errorMsg)
        }, onSucceeded = {
            binding.ivAvatar.loadImage(path)
        })
    }
}
