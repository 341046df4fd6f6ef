/*
 * Groups the string keys for events passed between the app and the IM side, split by direction
 * into two nested interfaces whose companion objects hold the constants. Sender and receiver must
 * use the same key string for an event to arrive.
 */
package com.ixnedor.mylibrary.config

object LiveEventBusKey {

    /** APP发IM的事件 */
    interface APP_TO_IM {
        /**
         * A companion object inside the interface lets callers write APP_TO_IM.CURFEW without
         * creating an instance.
         */
        companion object {
            //宵禁
            const val CURFEW = "curfew"
            //群头像上传地址
            const val GROUP_AVATAR_UPLOAD_URL = "group_avatar_upload_url"
            //校验用户结果
            const val CHECK_USER_RESULT = "check_user_result"
        }
    }

    /** IM发APP的事件 */
    interface IM_TO_APP {
        /**
         * These keys only have to be distinct from each other within an event bus; CURFEW and
         * CHECK_CURFEW are separate strings for the two directions.
         */
        companion object {
            //举报
            const val REPORT = "report"
            //宵禁
            const val CHECK_CURFEW = "check_curfew"
            //校验用户信息
            const val CHECK_USER = "check_user"
            //群头像文件路径
            const val GROUP_AVATAR_FILE_PATH = "group_avatar_file_path"
        }
    }

}
