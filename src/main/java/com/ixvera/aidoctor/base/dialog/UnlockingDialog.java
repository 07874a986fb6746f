/*
 * Centered popup that shows the dialog_unlocking_progress layout with an optional message.
 */
package com.ixvera.aidoctor.base.dialog;

import android.content.Context;
import android.widget.TextView;

import com.ixvera.aidoctor.base.R;
import com.ixvera.base.utils.StringUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class UnlockingDialog extends CenterPopupView {
    private String tips;

    public UnlockingDialog(Context context, String tips) {
        super(context);
        this.tips = tips;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_unlocking_progress;
    }

    /**
     * The message replaces the layout's title text only when tips is non-empty; otherwise the
     * layout's default text stays.
     */
    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        TextView tvTitle = findViewById(R.id.tv_title);
        if (!StringUtils.isEmpty(tips)){
            tvTitle.setText(tips);
        }
    }

}
