/*
 * Builds the popup body once the superclass has inflated dialog_home, wiring three click targets
 * and showing the gold value given at construction.
 */
package com.ixvera.aidoctor.home.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.aidoctor.home.R;
import com.ixvera.aidoctor.home.databinding.DialogHomeBinding;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Centered popup that shows gold. tvHome and the close icon dismiss it, and tvWall opens the
 * wallet route.
 */
public class HomeDialog extends CenterPopupView {
    /**
     * Fixed at construction; there is no setter, so showing a different amount needs a new
     * instance.
     */
    private final int gold;

    public HomeDialog(@NonNull Context context, int gold) {
        super(context);
        this.gold = gold;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_home;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        DialogHomeBinding binding = DialogHomeBinding.bind(getPopupImplView());
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Concatenating with an empty string turns the int into plain digits, so 120 shows as 120,
        // with no suffix, unlike the evaluate popup.
        binding.tvGold.setText(gold+"");
        binding.tvWall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the close and home targets, this handler leaves the popup showing after
                // it navigates.
                ARouter.getInstance().build("/wallet/wallet").navigation();
            }
        });
        binding.tvHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
