/*
 * Lists app permissions with a name, a description and an on/off status label. The status is
 * checked through XXPermissions each time a row binds, so it reflects the grant state at bind
 * time.
 */
package com.ixvera.aidoctor.settings.adapter;

import com.ixvera.aidoctor.settings.R;
import com.ixvera.aidoctor.settings.bean.PermissionItem;
import com.ixvera.aidoctor.settings.databinding.ListItemPermissionBinding;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.permissions.XXPermissions;

public class PermissionManagerAdapter extends CommonQuickAdapter<PermissionItem> {
    public PermissionManagerAdapter() {
        super(R.layout.list_item_permission);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PermissionItem permissionItem) {
        // The view binding is attached to the row's item_view on every bind instead of being kept
        // in the holder.
        ListItemPermissionBinding binding = ListItemPermissionBinding.bind(baseViewHolder.findView(R.id.item_view));
        binding.tvName.setText(permissionItem.getName());
        binding.tvDescription.setText(permissionItem.getDescription());
        // The label reads "已开启" (on) when the permission group is granted and "未开启" (off)
        // otherwise.
        if(XXPermissions.isGranted(getContext(),permissionItem.getPermissionGroup())){
            binding.tvOpenCloseTag.setText("已开启");
        }else {
            binding.tvOpenCloseTag.setText("未开启");
        }
    }
}
