/*
 * Replaces the content view handed to BaseActivity with the state layout, putting the subclass
 * binding or layout into its content frame. That layout already contains a title bar with rl_back,
 * so BaseActivity adds no default bar and wires that back button instead. The bar stays hidden
 * until initTitle(String, Title) is called. showProgressView and showContentView switch between
 * the loading view and the content.
 */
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
    protected ActivityBaseStateBinding stateBinding;

    /**
     * Picks the title bar colours in initTitle. Any value other than WITH_TITLE_TRANSPARENT gives
     * the white bar.
     */
    public enum Title {
        BLACK_TITLE, WITH_TITLE_TRANSPARENT
    }

    @Override
    protected View getBindingContentView() {
        // Inflated before super so that the fallback layout can be inflated against viewContent
        // and take its layout params.
        stateBinding = ActivityBaseStateBinding.inflate(getLayoutInflater());
        stateBinding.icCommonTitleBar.getRoot().setVisibility(View.GONE);
        View content = super.getBindingContentView();
        if (content == null && getContentViewLayoutID() != 0) {
            content = getLayoutInflater().inflate(getContentViewLayoutID(), stateBinding.viewContent, false);
        }
        if (content != null) {
            stateBinding.viewContent.addView(content);
        }
        return stateBinding.getRoot();
    }

    public void initTitle(String title, Title type) {
        stateBinding.icCommonTitleBar.getRoot().setVisibility(View.VISIBLE);
        stateBinding.icCommonTitleBar.tvCenterTitle.setText(title);
        if (type == Title.WITH_TITLE_TRANSPARENT) {
            // The content runs under a see-through bar with white title and back icon.
            stateBinding.icCommonTitleBar.getRoot().setBackgroundColor(Color.TRANSPARENT);
            stateBinding.icCommonTitleBar.tvCenterTitle.setTextColor(Color.WHITE);
            stateBinding.icCommonTitleBar.imgBack.setImageResource(R.mipmap.ic_back_white);
            ((RelativeLayout.LayoutParams) stateBinding.viewContent.getLayoutParams()).removeRule(RelativeLayout.BELOW);
            // requestLayout applies the removed BELOW rule, so the content now starts at the top
            // of the root instead of below the bar.
            stateBinding.viewContent.requestLayout();
        } else {
            stateBinding.icCommonTitleBar.getRoot().setBackgroundColor(Color.WHITE);
            stateBinding.icCommonTitleBar.tvCenterTitle.setTextColor(Color.BLACK);
            stateBinding.icCommonTitleBar.imgBack.setImageResource(R.mipmap.ic_back_black);
        }
    }

    public void showProgressView(String message) {
        // Both state methods return at once when the activity is finishing, and both always hide
        // the empty view.
        if (isFinishing()) return;
        stateBinding.viewEmpty.llEmpty.setVisibility(View.GONE);
        stateBinding.viewProgress.llProgress.setVisibility(View.VISIBLE);
        stateBinding.viewContent.setVisibility(View.GONE);
        stateBinding.viewProgress.textLoading.setText(message);
        // onReload runs after the loading view is shown, so a subclass can start its request from
        // there.
        onReload();
    }

    public void showContentView() {
        if (isFinishing()) return;
        stateBinding.viewEmpty.llEmpty.setVisibility(View.GONE);
        stateBinding.viewProgress.llProgress.setVisibility(View.GONE);
        stateBinding.viewContent.setVisibility(View.VISIBLE);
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
            // The result comes back through onActivityResult with requestCode.
            startActivityForResult(intent, requestCode);
        }
    }

    protected void hideSoftInput(View view) {
        KeyboardUtils.hideSoftInput(view);
    }
}
