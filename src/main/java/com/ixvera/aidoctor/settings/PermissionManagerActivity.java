/*
 * Shows a fixed list of three permission entries (location, camera, storage) and lets the user
 * request any entry that is not yet granted. initRvAndAdapter fills the adapter from getData and
 * wires item taps. A tap checks the item's permission group with XXPermissions and either requests
 * it through performRequestPermission or shows a toast that it is already on. When a request is
 * denied, a dialog offers to open this app's page in the system settings, and onResume redraws the
 * list when the user comes back.
 */
package com.ixvera.aidoctor.settings;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.aidoctor.base.BaseActivity;
import com.ixvera.aidoctor.settings.adapter.PermissionManagerAdapter;
import com.ixvera.aidoctor.settings.bean.PermissionItem;
import com.ixvera.aidoctor.settings.databinding.ActivityPermissionManagerBinding;
import com.ixvera.base.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：权限设置------查看权限
 */

public class PermissionManagerActivity extends BaseActivity<ActivityPermissionManagerBinding> {

    /**
     * Created in initRvAndAdapter, which runs from initViewsAndEvents. onResume and the permission
     * callback both call it, so it must be set before either of them runs.
     */
    private PermissionManagerAdapter mAdapter;

    @Override
    protected void initViewsAndEvents() {
        initTitle("权限设置");
        initRvAndAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinds every row so that any grant status drawn in them is redrawn after the user
        // returns from the system settings page or a permission prompt.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClickEvent(View view) {

    }

    private void initRvAndAdapter() {
        mAdapter = new PermissionManagerAdapter();
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(mAdapter);
        // The list is filled before the listener is attached; the position passed to the listener
        // indexes this same list.
        mAdapter.addNewData(getData());

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                PermissionItem item = mAdapter.getItem(position);
                // Checks the item's whole group. For the location entry, which holds two
                // permissions, a tap still triggers a request unless all of them are granted.
                if (!XXPermissions.isGranted(mActivity, item.getPermissionGroup())) {
                    performRequestPermission(item);
                } else {
                    ToastUtils.show(PermissionManagerActivity.this, "权限已开启");
                }
            }
        });
    }

    /**
     * Requests every permission in the item's group in one call. A grant redraws the list. A
     * denial sends the user toward system settings whether or not the denial is permanent, because
     * the never flag is not read.
     */
    private void performRequestPermission(PermissionItem item) {
        XXPermissions.with(this)
                .permission(item.getPermissionGroup())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permission, boolean all) {
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onDenied(List<String> permission, boolean never) {
                        showPermissionDialog(PermissionManagerActivity.this);
                    }
                });
    }

    /**
     * Takes only a Context, which must be able to start an activity; here it is always this
     * activity. The positive button closes the dialog and opens the app-details page, and the
     * negative button only closes it.
     */
    private static void showPermissionDialog(Context context) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setMessage("请至系统权限中心去打开权限");
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                // The app-details settings action needs a "package:" URI naming this app, built
                // from the context's package name, so that it opens this app's own page.
                Uri packageURI = Uri.parse("package:" + context.getPackageName());
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                context.startActivity(intent);
            }
        });
        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        dialog.create().show();
    }

    /**
     * Builds the entries in display order: location, camera, storage. Each entry's group is what
     * gets checked and requested; location carries the coarse and fine permissions, and the other
     * two carry one each.
     */
    private List<PermissionItem> getData() {
        List<PermissionItem> data = new ArrayList<>();
        PermissionItem locationItem = new PermissionItem();
        locationItem.setName("位置信息");
        locationItem.setDescription("根据您的位置为您推荐周边的服务");
        locationItem.setPermissionGroup(new String[]{Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION});
        data.add(locationItem);

        PermissionItem cameraItem = new PermissionItem();
        cameraItem.setName("相机权限");
        cameraItem.setDescription("实现拍照、录视频");
        cameraItem.setPermissionGroup(new String[]{Permission.CAMERA});
        data.add(cameraItem);

        PermissionItem pictureItem = new PermissionItem();
        pictureItem.setName("存储权限");
        pictureItem.setDescription("用于图片或视频的上传");
        pictureItem.setPermissionGroup(new String[]{Permission.MANAGE_EXTERNAL_STORAGE});
        data.add(pictureItem);
        return data;
    }

}
