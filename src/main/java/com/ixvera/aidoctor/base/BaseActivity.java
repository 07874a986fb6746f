/*
 * Base for the app's screens. onCreate builds the content from the subclass's view binding type,
 * or else from a layout id. It wraps that content under a hidden default title bar when the
 * content lacks rl_back, and wires rl_back to back navigation. It then calls the subclass hooks in
 * a fixed order that ends with initViewsAndEvents. Clicks reach subclasses through onClick and
 * onClickEvent, and optional EventBus registration is paired across onCreate and onDestroy. The
 * remaining helpers cover toasts, a shared two-button dialog, router and intent navigation, and
 * opening WebViewActivity with a title and a link.
 */
package com.ixvera.aidoctor.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.ixvera.aidoctor.base.databinding.LayoutCommonTitleBinding;
import com.ixvera.aidoctor.base.dialog.CommonTwoBtnDialog;
import com.ixvera.base.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity implements View.OnClickListener {
    protected T binding;
    protected Activity mActivity;
    /**
     * Set only when onCreate wraps the content, so it stays null for layouts that have their own
     * rl_back. When it is present, initTitle reveals it.
     */
    private LayoutCommonTitleBinding defaultTitleBar;
    /**
     * Created on the first twoButtonDialog call and reused after that.
     */
    private CommonTwoBtnDialog twoBtnDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // Runs before the content is set. onCreate always requests light mode, which gives dark
        // status bar icons.
        if (setStatusBarTrans()) {
            initStatusBar(true);
        }
        // The binding type wins, and the layout id is used only when no binding was built. The
        // layout is inflated against android.R.id.content without attaching, so its root gets that
        // frame's layout params.
        View content = getBindingContentView();
        if (content == null && getContentViewLayoutID() != 0) {
            content = getLayoutInflater().inflate(getContentViewLayoutID(), findViewById(android.R.id.content), false);
        }
        if (content != null) {
            // Layouts without a title bar of their own get the default one, shown once initTitle is called.
            if (isLoadDefaultTitleBar() && content.findViewById(R.id.rl_back) == null) {
                LinearLayout layout = new LinearLayout(this);
                layout.setOrientation(LinearLayout.VERTICAL);
                defaultTitleBar = LayoutCommonTitleBinding.inflate(getLayoutInflater(), layout, true);
                defaultTitleBar.getRoot().setVisibility(View.GONE);
                // A height of zero with weight 1 lets the content fill whatever space the title
                // bar leaves.
                layout.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
                setContentView(layout);
            } else {
                setContentView(content);
            }
        }
        // Looked up after setContentView, so it finds either the page's own bar or the default
        // one.
        View back = findViewById(R.id.rl_back);
        if (back != null) {
            back.setOnClickListener(v -> onBackPressed());
        }
        // isUseEventBus must give the same answer here and in onDestroy, so that register and
        // unregister stay paired.
        if (isUseEventBus()) {
            EventBus.getDefault().register(this);
        }
        // The hooks run in this order, with getBundleData called only when extras exist.
        // initViewsAndEvents runs last so that the views and the intent data are ready.
        initPUserInfo();
        getIntentData(getIntent());
        if (getIntent().getExtras() != null) {
            getBundleData(getIntent().getExtras());
        }
        initViewsAndEvents();
    }

    @Override
    protected void onDestroy() {
        if (isUseEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Creates the binding from the subclass's generic type; a raw subclass gets none.
     */
    protected View getBindingContentView() {
        // Walks up from the runtime class to the first parameterized superclass. For a page
        // declared as BaseActivity<ActivityFooBinding>, that is the first step; an unparameterized
        // subclass of that page needs one more level.
        Type type = getClass().getGenericSuperclass();
        Class<?> cls = getClass().getSuperclass();
        while (!(type instanceof ParameterizedType) && cls != null) {
            type = cls.getGenericSuperclass();
            cls = cls.getSuperclass();
        }
        if (type instanceof ParameterizedType) {
            // Only the first type argument counts. A type variable in place of a concrete binding
            // class yields null.
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                try {
                    // Invokes the binding's static inflate(LayoutInflater). Any reflective failure
                    // is rethrown unchecked and aborts onCreate.
                    binding = (T) ((Class<?>) arg).getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                return binding.getRoot();
            }
        }
        return null;
    }

    protected int getContentViewLayoutID() {
        return 0;
    }

    protected abstract void initViewsAndEvents();

    public abstract void onClickEvent(View view);

    @Override
    public void onClick(View v) {
        onClickEvent(v);
    }

    protected void getIntentData(Intent intent) {
    }

    protected void getBundleData(Bundle bundle) {
    }

    protected void initPUserInfo() {
    }

    protected boolean isUseEventBus() {
        return false;
    }

    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    protected boolean setStatusBarTrans() {
        return false;
    }

    protected void initStatusBar(boolean isLightMode) {
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, isLightMode);
    }

    /**
     * Writes into whichever bar holds tv_center_title, and does nothing when no such view exists.
     */
    protected void initTitle(String title) {
        TextView tvTitle = findViewById(R.id.tv_center_title);
        if (tvTitle == null) {
            return;
        }
        tvTitle.setText(title);
        if (defaultTitleBar != null) {
            defaultTitleBar.getRoot().setVisibility(View.VISIBLE);
        }
    }

    protected void initRightTextTitle(String text) {
        TextView rightTitle = findViewById(R.id.right_title);
        if (rightTitle != null) {
            rightTitle.setText(text);
            rightTitle.setVisibility(View.VISIBLE);
        }
    }

    public void toast(String msg) {
        ToastUtils.show(mActivity, msg);
    }

    public void showToast(String msg) {
        ToastUtils.showCustom(mActivity, msg, Toast.LENGTH_LONG);
    }

    /**
     * 创建两个按钮对话框
     */
    public CommonTwoBtnDialog twoButtonDialog() {
        if (twoBtnDialog == null) {
            twoBtnDialog = new CommonTwoBtnDialog(mActivity);
        }
        return twoBtnDialog;
    }

    /**
     * 路由跳转
     *
     * @param path 路由路径
     */
    public void routeActivity(String path) {
        ARouter.getInstance().build(path).navigation(this);
    }

    public void routeActivity(String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation(this);
    }

    /**
     * 路由跳转并关闭其它页面
     */
    public void routeFinishOtherActivity(String path) {
        // The destination is read after navigation, once the router has resolved the path, and
        // every other activity is then finished. If the destination stays null, no activity is
        // finished.
        Postcard postcard = ARouter.getInstance().build(path);
        postcard.navigation(this);
        if (postcard.getDestination() != null) {
            ActivityUtils.finishOtherActivities((Class<? extends Activity>) postcard.getDestination());
        }
    }

    protected void openActivity(Class<?> pClass) {
        openActivity(pClass, null);
    }

    protected void openActivity(Class<?> pClass, Bundle pBundle) {
        if (!isFinishing()) {
            Intent intent = new Intent(this, pClass);
            // SINGLE_TOP reuses the target when it is already on top. A finishing activity starts
            // nothing.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (null != pBundle) {
                intent.putExtras(pBundle);
            }
            startActivity(intent);
        }
    }

    protected void openWebActivity(String title, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("link", url);
        openActivity(WebViewActivity.class, bundle);
    }
}
