// Stands in for XPopup's LoadingPopupView: the given layout, or a spinner when it is 0.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    private final int bindLayoutId;

    public LoadingPopupView(@NonNull Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // Layout 0 gives only a ProgressBar; XPopup's default layout adds a title.
        if (bindLayoutId == 0) {
            addView(new ProgressBar(getContext()));
        }
    }
}
