/*
 * Renders ChildrenModel entries as item_department_data rows, each with a name and a doctor count.
 */
package com.ixvera.aidoctor.home.adapter;

import com.ixvera.aidoctor.home.R;
import com.ixvera.aidoctor.home.model.ChildrenModel;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class DepartmentDataAdapter extends CommonQuickAdapter<ChildrenModel> {
    public DepartmentDataAdapter() {
        super(R.layout.item_department_data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ChildrenModel item) {
        // people_num is concatenated with the "位医生" suffix, so a count of 12 displays as "12位医生".
        helper.setText(R.id.tv_name,item.name)
                .setText(R.id.tv_num,item.people_num+"位医生")
        ;


    }
}
