// Stand-in for XPopup's PopupInfo (com.lxj.xpopup.core.PopupInfo): the options a popup is shown with.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public boolean dismissOnBackPressed = true, dismissOnTouchOutside = true, moveUpToKeyboard = true, autoOpenSoftInput;
    public View atView;
    public int maxWidth;
}
