/*
 * Renders each HelpRecordModel as a feedback card with the user's text and time, an optional
 * platform reply, an image grid, and two nested lists of recommended doctors and hospitals. Each
 * bind creates fresh DoctorsAdapter and HospitalsAdapter instances for the nested RecyclerViews.
 * Taps in those lists open detail pages through ARouter, passing the tapped entry's aid in a
 * Bundle. The tv_medical_evaluation view is registered as a child-click target so the owning
 * screen can handle it.
 */
package com.ixvera.aidoctor.home.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.aidoctor.base.bean.HelpRecordModel;
import com.ixvera.aidoctor.base.manager.AccountManger;
import com.ixvera.aidoctor.home.R;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.utils.ImageShowUtils;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.NineGridTestLayout;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class HelpRecordAdapter extends CommonQuickAdapter<HelpRecordModel> {
    public HelpRecordAdapter() {
        super(R.layout.item_help_record);
        // Registers tv_medical_evaluation with the adapter's child-click mechanism; without it,
        // taps on that view would not reach an item-child click listener set by the owner.
        addChildClickViewIds(R.id.tv_medical_evaluation);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, HelpRecordModel item) {
        // The reply block is hidden when platform_reply is empty, yet tv_reply_content is still
        // assigned so a recycled card never shows an earlier record's reply.
        helper.setText(R.id.tv_content, item.content)
                .setText(R.id.tv_time, "反馈时间：" + item.create_time)
                .setGone(R.id.ll_reply, StringUtils.isEmpty(item.platform_reply))
                .setText(R.id.tv_reply_content, item.platform_reply)

        ;
        CircleImageView civ_user = helper.getView(R.id.civ_user);
        // The avatar comes from the signed-in account rather than from the record, so every card
        // shows the current user's picture; no placeholder or error image is set for this load.
        Glide.with(civ_user)
                .load(AccountManger.getInstance().getUserInfo().avatar)
                .into(civ_user);
        NineGridTestLayout nineImg = helper.findView(R.id.ngv_view);
        nineImg.setRadius(8);
        List<String> thumb = item.thumbs;
        // A null or empty thumbs list hides the grid. Otherwise the grid gets the URLs, and
        // tapping an image passes the whole list and the tapped position to ImageShowUtils.
        if (thumb != null && !thumb.isEmpty()) {
            nineImg.setUrlList(thumb);
            nineImg.setVisibility(View.VISIBLE);
            nineImg.setOnImageLoaderListener(new NineGridTestLayout.ImageLoaderListener() {
                @Override
                public void onLoadImgList(int position, List<String> list) {
                    ImageShowUtils.showImage(list, position);
                }
            });
        } else {
            nineImg.setVisibility(View.GONE);
        }
        // The evaluation entry shows when at least one doctor or hospital is attached and hides
        // when both are empty; doctor and hospital must be non-null here.
        if (!item.doctor.isEmpty() || !item.hospital.isEmpty()) {
            helper.setGone(R.id.tv_medical_evaluation,false);
        } else {
            helper.setGone(R.id.tv_medical_evaluation,true);
        }
        RecyclerView recycler_doctor = helper.getView(R.id.recycler_doctor);
        // A new nested adapter is built on each bind. The click listener below therefore captures
        // this card's doctorsAdapter and resolves the tapped doctor from its own list.
        DoctorsAdapter doctorsAdapter = new DoctorsAdapter();
        recycler_doctor.setAdapter(doctorsAdapter);
        doctorsAdapter.setList(item.doctor);
        doctorsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // The detail route receives the doctor's aid under the key "aid".
                bundle.putString("aid", doctorsAdapter.getItem(position).aid);
                ARouter.getInstance().build("/home/doctor_details")
                        .with(bundle).navigation();
            }
        });
        RecyclerView recycler_hospital = helper.getView(R.id.recycler_hospital);
        // Same wiring as the doctor list, but routed to the hospital detail page with the
        // hospital's aid.
        HospitalsAdapter hospitalsAdapter = new HospitalsAdapter();
        recycler_hospital.setAdapter(hospitalsAdapter);
        hospitalsAdapter.setList(item.hospital);
        hospitalsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("aid", hospitalsAdapter.getItem(position).aid);
                ARouter.getInstance().build("/home/hospital_details")
                        .with(bundle).navigation();
            }
        });
        // When the card has neither doctors nor hospitals, the doctor list shows
        // layout_information_view_no_data in place of rows, so the card displays a single no-data
        // message.
        if (item.doctor.isEmpty() && item.hospital.isEmpty()) {
            doctorsAdapter.setEmptyView(R.layout.layout_information_view_no_data);
        }
    }
}
