/*
 * Wraps a subclass's screen in a shared state layout with three sibling panes (content, progress
 * and empty), and showContentView, showProgressView and showEmptyView switch which one is visible.
 * The subclass's view binding is found by reading the class's generic type argument and calling
 * that type's static inflate method. Its root is then placed inside the content pane. The class
 * also hands out lazily created dialogs, helpers that navigate by ARouter path, explicit class or
 * intent action, and a status-bar-aware top margin helper. On destroy it cancels the network
 * requests signed with this fragment.
 */
package com.ixvera.aidoctor.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.aidoctor.base.databinding.FragmentBaseStateBinding;
import com.ixvera.aidoctor.base.dialog.CommonMainTipsDialog;
import com.ixvera.aidoctor.base.dialog.CommonTwoBtnDialog;
import com.ixvera.base.ui.QuickFragment;
import com.ixvera.base.utils.StatusBarUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.network.noHttp.CallServer;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.greenrobot.eventbus.Subscribe;

public abstract class BaseStateFragment<T extends ViewBinding> extends QuickFragment implements View.OnClickListener {
    /**
     * Set by initBinding. It stays null when the type argument cannot be resolved, and then the
     * view from the parent class is shown instead.
     */
    protected T binding;
    private FragmentBaseStateBinding stateBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        stateBinding = FragmentBaseStateBinding.inflate(LayoutInflater.from(getActivity()));
        // The binding must be resolved before the branch below, and init receives the binding root
        // before that root is attached to the content pane.
        initBinding();
        if (binding != null) {
            init(binding.getRoot(), savedInstanceState);
            stateBinding.viewContent.addView(binding.getRoot());
        } else {
            // Fallback when reflection gave no binding: the view returned by the parent class's
            // onCreateView goes into the content pane instead.
            View view = super.onCreateView(inflater, container, savedInstanceState);
            stateBinding.viewContent.addView(view);
        }
        // Setting a listener makes the empty pane clickable, so taps on it are consumed here and
        // never reach views underneath.
        stateBinding.viewEmpty.llEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // The state container, not the binding root, becomes the fragment's view, so all three
        // panes share one parent and one of them can be shown at a time.
        return stateBinding.getRoot();
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initPUserInfo() {

    }

    @Subscribe
    public void onEventMainThread(String event) {

    }

    public void showProgressView(String message) {
        // Returns before touching any view when detached or when the host is finishing, and in
        // that case onReload is not called either.
        if (getActivity() == null || getActivity().isFinishing()) return;
        stateBinding.viewEmpty.llEmpty.setVisibility(View.GONE);
        stateBinding.viewProgress.llProgress.setVisibility(View.VISIBLE);
        stateBinding.viewContent.setVisibility(View.GONE);
        stateBinding.viewProgress.textLoading.setText(message);
        // onReload runs after the progress pane is shown, so an override can start loading there
        // and call showContentView or showEmptyView when the data arrives.
        onReload();
    }

    public void showContentView() {
        if (getActivity() == null || getActivity().isFinishing()) return;
        stateBinding.viewEmpty.llEmpty.setVisibility(View.GONE);
        stateBinding.viewProgress.llProgress.setVisibility(View.GONE);
        stateBinding.viewContent.setVisibility(View.VISIBLE);
    }

    public void showEmptyView(String message, int resId) {
        if (getActivity() == null || getActivity().isFinishing()) return;
        stateBinding.viewEmpty.llEmpty.setVisibility(View.VISIBLE);
        stateBinding.viewProgress.llProgress.setVisibility(View.GONE);
        stateBinding.viewContent.setVisibility(View.GONE);
        stateBinding.viewEmpty.textTip.setText(message);
        // resId must be a drawable resource id; message and image replace whatever the empty pane
        // showed before.
        stateBinding.viewEmpty.ivNoData.setImageResource(resId);
    }

    public void onReload() {
    }

    /**
     * Works only when the runtime class directly extends BaseStateFragment with a concrete binding
     * type. A class that extends another subclass has a superclass that is not parameterized, or
     * is parameterized differently, and binding stays null.
     */
    public void initBinding() {
        Type superclass = getClass().getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            // Any reflection failure here is swallowed, which leaves binding null and sends
            // onCreateView to its fallback branch.
            try {
                Class<T> tClass = (Class<T>) ((ParameterizedType) superclass).getActualTypeArguments()[0];
                // Generated view binding classes expose a static inflate(LayoutInflater), so it is
                // invoked with a null target.
                Method method = tClass.getMethod("inflate", LayoutInflater.class);
                binding = (T) method.invoke(null, getLayoutInflater());
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onClick(View v) {
        // Every view that uses this fragment as its click listener is routed to onClickEvent.
        onClickEvent(v);
    }

    private CommonTwoBtnDialog twoBtnDialog;
    private CommonMainTipsDialog mainTipsDialog;

    /**
     * 创建两个按钮对话框
     */
    public CommonTwoBtnDialog twoButtonDialog() {
        // Created once per fragment with mActivity and then reused, so texts or listeners set on
        // an earlier use stay on the instance.
        if (twoBtnDialog == null) {
            twoBtnDialog = new CommonTwoBtnDialog(mActivity);
        }
        return twoBtnDialog;
    }

    /**
     * 显示提示界面
     */
    public CommonMainTipsDialog mainThemeDialog() {
        if (mainTipsDialog == null) {
            mainTipsDialog = new CommonMainTipsDialog(mActivity);
        }
        return mainTipsDialog;
    }

    public void showToast(String msg) {
        ToastUtils.showCustom(getActivity(), msg, Toast.LENGTH_LONG);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CallServer.getRequestInstance().cancelBySign(this);//取消网络请求
    }

    protected void addTopMargin(View view) {
        // The default extra offset is 10, added on top of the status bar height.
        addTopMargin(view, 10);
    }

    /**
     * Replaces the top margin rather than adding to it: status bar height plus topMargin. For
     * example, a 72 px status bar and the default 10 give 82, and the old margin is lost.
     */
    protected void addTopMargin(View view, int topMargin) {
        if (view == null) {
            return;
        }
        // Only these four LayoutParams types are handled. A view under any other parent type, or
        // one with no params yet, is left unchanged.
        if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams marginParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
            marginParams.topMargin = StatusBarUtils.getStatusBarHeight(getActivity()) + topMargin;
            view.setLayoutParams(marginParams);
        } else if (view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams marginParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            marginParams.topMargin = StatusBarUtils.getStatusBarHeight(getActivity()) + topMargin;
            view.setLayoutParams(marginParams);
        } else if (view.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams marginParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
            marginParams.topMargin = StatusBarUtils.getStatusBarHeight(getActivity()) + topMargin;
            view.setLayoutParams(marginParams);

        } else if (view.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams marginParams = (FrameLayout.LayoutParams) view.getLayoutParams();
            marginParams.topMargin = StatusBarUtils.getStatusBarHeight(getActivity()) + topMargin;
            view.setLayoutParams(marginParams);
        }
    }

    /**
     * 路由跳转
     *
     * @param path 路由路径
     */
    public void routeActivity(String path) {
        // path must match a route registered with ARouter, such as the constants in
        // RoutePathCommon.
        ARouter.getInstance().build(path).navigation();
    }

    public void routeActivity(String path, Bundle bundle) {
        // The bundle's entries travel with the navigation and reach the target as extras.
        ARouter.getInstance().build(path).with(bundle).navigation();
    }

    protected void openActivity(Class<?> pClass) {
        if (!getActivity().isFinishing()) {
            // Delegates with a null bundle, which the two-argument form skips when filling extras.
            openActivity(pClass, null);
        }
    }

    protected void openActivity(Class<?> pClass, Bundle pBundle) {
        if (!getActivity().isFinishing()) {
            Intent intent = new Intent(getActivity(), pClass);
            // SINGLE_TOP reuses the target if it is already at the top of the task instead of
            // stacking a second copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (null != pBundle) {
                intent.putExtras(pBundle);
            }
            startActivity(intent);
        }
    }

    protected void openActivityForResult(Class<?> pClass, int requestCode) {
        if (!getActivity().isFinishing()) {
            openActivityForResult(pClass, null, requestCode);
        }
    }
    protected void openActivityForResult(Class<?> pClass, Bundle pBundle, int requestCode) {
        if (!getActivity().isFinishing()) {
            Intent intent = new Intent(getActivity(), pClass);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (null != pBundle) {
                intent.putExtras(pBundle);
            }
            // Started through the fragment, so the result comes back to this fragment's
            // onActivityResult with requestCode.
            startActivityForResult(intent, requestCode);
        }
    }

    protected void openActivity(String pAction) {
        if (!getActivity().isFinishing()) {
            openActivity(pAction, null);
        }
    }

    protected void openActivity(String pAction, Bundle pBundle) {
        if (!getActivity().isFinishing()) {
            // Implicit intent: the system picks the target from the action string alone.
            Intent intent = new Intent(pAction);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (null != pBundle) {
                intent.putExtras(pBundle);
            }
            startActivity(intent);
        }
    }
}
