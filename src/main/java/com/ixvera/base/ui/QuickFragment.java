/*
 * Base fragment that optionally registers itself with the default EventBus and runs a one-time
 * lazyInit on the first onResume after each view creation. init stores the saved state that
 * lazyInit later receives, so subclasses must call it before onResume for lazyInit to see that
 * bundle.
 */
package com.ixvera.base.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixvera.base.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public abstract class QuickFragment extends Fragment {
    /**
     * Set in onAttach. toast depends on it.
     */
    protected Activity mActivity;
    private Bundle mSavedInstanceState;
    private boolean isLazyInit;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = requireActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses that return true from isUseEventBus need at least one @Subscribe method,
        // because EventBus refuses to register a subscriber without one.
        if (isUseEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    protected void init(View view, Bundle savedInstanceState) {
        mSavedInstanceState = savedInstanceState;
        initPUserInfo();
        initViewsAndEvents(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isLazyInit) {
            isLazyInit = true;
            lazyInit(getView(), mSavedInstanceState);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting the flag makes lazyInit run again after the view is recreated, for example
        // when the fragment returns from the back stack.
        isLazyInit = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checks registration rather than isUseEventBus, so any registration of this fragment is
        // undone here.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    protected boolean isUseEventBus() {
        return false;
    }

    protected void initPUserInfo() {
    }

    protected abstract void initViewsAndEvents(View view, Bundle savedInstanceState);

    public abstract void lazyInit(View view, Bundle savedInstanceState);

    public abstract void onClickEvent(View v);

    protected void toast(String msg) {
        ToastUtils.show(mActivity, msg);
    }

    protected void setDrawableLeft(int drawableRes, TextView view) {
        // Sets only the left drawable. Zero for the other sides means no drawable there.
        view.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
    }
}
