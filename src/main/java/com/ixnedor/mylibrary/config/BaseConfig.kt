/*
 * Holds shared constants: a request page size of 10 and a YZM countdown of 300.
 */
package com.ixnedor.mylibrary.config

object BaseConfig {

    const val REQUEST_PAGE_SIZE = 10
    const val YZM_COUNTDOWN = 300
}
