package com.ixvera.aidoctor.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.KeyboardUtils;
import com.ixvera.aidoctor.base.databinding.ActivityBaseStateBinding;

/**
 * Wraps the subclass view in a title bar, content, empty and loading state layout.
 */
public abstract class BaseStateActivity<T extends ViewBinding> extends BaseActivity<T> {
    protected ActivityBaseStateBinding inflate;

    public enum Title {
        BLACK_TITLE, WITH_TITLE_TRANSPARENT
    }

    @Override
    protected View getBindingContentView() {
        inflate = ActivityBaseStateBinding.inflate(getLayoutInflater());
        inflate.icCommonTitleBar.getRoot().setVisibility(View.GONE);
        View content = super.getBindingContentView();
        if (content == null && getContentViewLayoutID() != 0) {
            content = getLayoutInflater().inflate(getContentViewLayoutID(), inflate.viewContent, false);
        }
        if (content != null) {
            inflate.viewContent.addView(content);
        }
        return inflate.getRoot();
    }

    public void initTitle(String title, Title type) {
        inflate.icCommonTitleBar.getRoot().setVisibility(View.VISIBLE);
        inflate.icCommonTitleBar.tvCenterTitle.setText(title);
        if (type == Title.WITH_TITLE_TRANSPARENT) {
            // The content runs under a see-through bar with white title and back icon.
            inflate.icCommonTitleBar.getRoot().setBackgroundColor(Color.TRANSPARENT);
            inflate.icCommonTitleBar.tvCenterTitle.setTextColor(Color.WHITE);
            inflate.icCommonTitleBar.imgBack.setImageResource(R.mipmap.ic_back_white);
            ((RelativeLayout.LayoutParams) inflate.viewContent.getLayoutParams()).removeRule(RelativeLayout.BELOW);
            inflate.viewContent.requestLayout();
        } else {
            inflate.icCommonTitleBar.getRoot().setBackgroundColor(Color.WHITE);
            inflate.icCommonTitleBar.tvCenterTitle.setTextColor(Color.BLACK);
            inflate.icCommonTitleBar.imgBack.setImageResource(R.mipmap.ic_back_black);
        }
    }

    public void showProgressView(String message) {
        if (isFinishing()) return;
        inflate.viewEmpty.llEmpty.setVisibility(View.GONE);
        inflate.viewProgress.llProgress.setVisibility(View.VISIBLE);
        inflate.viewContent.setVisibility(View.GONE);
        inflate.viewProgress.textLoading.setText(message);
        onReload();
    }

    public void showContentView() {
        if (isFinishing()) return;
        inflate.viewEmpty.llEmpty.setVisibility(View.GONE);
        inflate.viewProgress.llProgress.setVisibility(View.GONE);
        inflate.viewContent.setVisibility(View.VISIBLE);
    }

    public void onReload() {
    }

    protected void openActivityForResult(Class<?> pClass, Bundle pBundle, int requestCode) {
        if (!isFinishing()) {
            Intent intent = new Intent(this, pClass);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (null != pBundle) {
                intent.putExtras(pBundle);
            }
            startActivityForResult(intent, requestCode);
        }
    }

    protected void hideSoftInput(View view) {
        KeyboardUtils.hideSoftInput(view);
    }
}
