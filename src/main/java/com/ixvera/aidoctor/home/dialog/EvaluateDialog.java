/*
 * Shows a centered popup with the gold amount given at construction and two ways out: the close
 * icon only dismisses, while tvQb navigates to the wallet route and then dismisses. The views are
 * bound in initPopupContent, after the superclass has inflated the layout returned by
 * getImplLayoutId.
 */
package com.ixvera.aidoctor.home.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.aidoctor.home.R;
import com.ixvera.aidoctor.home.databinding.DialogEvaluateBinding;
import com.lxj.xpopup.core.CenterPopupView;

public class EvaluateDialog extends CenterPopupView {
    private final int get_gold;

    public EvaluateDialog(@NonNull Context context, int get_gold) {
        super(context);
        this.get_gold = get_gold;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_evaluate;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        DialogEvaluateBinding binding = DialogEvaluateBinding.bind(getPopupImplView());
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The amount is rendered as its digits followed by a fixed text suffix, so 30 shows as 30
        // with that suffix appended.
        binding.tvGold.setText(get_gold + "金币");
        binding.tvQb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/wallet/wallet").navigation();
                dismiss();
            }
        });
    }
}
