// Stands in for XPopup's CenterPopupView: getImplLayoutId()'s layout in a centred Dialog.
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }
}
