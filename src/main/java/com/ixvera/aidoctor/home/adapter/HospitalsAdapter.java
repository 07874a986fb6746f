/*
 * Renders HelpHospitalModel entries as item_hospitals rows with name, comma-joined expertise,
 * label chips and a logo, and styles each row's bottom divider by position. The last row gets a
 * full-width 10dp band while every other row gets a thin inset line. The divider therefore depends
 * on the adapter's current item count as well as on the item itself.
 */
package com.ixvera.aidoctor.home.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.ixvera.aidoctor.base.bean.HelpHospitalModel;
import com.ixvera.aidoctor.home.R;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.utils.DensityUtil;
import com.ixvera.base.widget.CircleImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.donkingliang.labels.LabelsView;

import org.jetbrains.annotations.NotNull;

public class HospitalsAdapter extends CommonQuickAdapter<HelpHospitalModel> {
    public HospitalsAdapter() {
        super(R.layout.item_hospitals);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, HelpHospitalModel item) {
        String skill = "";
        // Joins disease with commas, e.g. ["x","y"] becomes "x,y"; an empty list leaves only the
        // prefix text.
        for (int i = 0; i < item.disease.size(); i++) {
            if (i == 0) {
                skill += item.disease.get(i);
            } else {
                skill += "," + item.disease.get(i);
            }
        }
        LabelsView label = helper.getView(R.id.label);
        // The label list goes to LabelsView as is, and LabelsView builds the chip row from it.
        label.setLabels(item.label);
        helper
                .setText(R.id.tv_hospital_name, item.name)
                .setText(R.id.tv_disease, "擅长业务领域：" + skill);
        CircleImageView civ_user = helper.getView(R.id.civ_user);
        Glide.with(civ_user)
                .load(item.logo)
                .placeholder(R.mipmap.ic_logo)
                .error(R.mipmap.ic_logo)
                .into(civ_user);
        View view_line = helper.getView(R.id.view);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view_line.getLayoutParams();
        // getItemPosition looks the item up in the adapter's data. With 3 hospitals, the item at
        // index 2 equals getItemCount()-1 and gets the thick band.
        int itemPosition = getItemPosition(item);
        if (itemPosition==getItemCount()-1){
            layoutParams.height = DensityUtil.dp2px(10f);
            layoutParams.leftMargin=0;
            layoutParams.rightMargin=0;
            view_line.setBackgroundColor(Color.parseColor("#F8F8F8"));
        }else{
            layoutParams.height = DensityUtil.dp2px(0.5f);
            layoutParams.leftMargin = DensityUtil.dp2px(12);
            layoutParams.rightMargin = DensityUtil.dp2px(12);
            view_line.setBackgroundColor(Color.parseColor("#EEEEEE"));
        }
        // The mutated params are set back so the view lays out with the new height and margins.
        // Both branches assign height, both margins and colour, so recycled rows switch style
        // cleanly.
        view_line.setLayoutParams(layoutParams);

    }
}
