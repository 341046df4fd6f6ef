/*
 * Declares an empty class with no members or behaviour at all.
 */
package com.ixnedor.qiliao.bean

class HostSwitchBeanExternalSyntheticBackport0 {
}
