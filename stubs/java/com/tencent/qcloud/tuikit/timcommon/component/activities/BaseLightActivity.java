// Stand-in for the IM UI kit's BaseLightActivity (com.tencent.qcloud.tuikit.timcommon.component.activities): the kit screens' base.
package com.tencent.qcloud.tuikit.timcommon.component.activities;

import androidx.appcompat.app.AppCompatActivity;

public class BaseLightActivity extends AppCompatActivity {
}
