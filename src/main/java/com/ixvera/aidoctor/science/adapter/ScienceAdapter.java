/*
 * Renders one category card per ScienceModel: its title, a child-click target, and a nested list
 * of topic chips. Each bind creates a wrapping, left-aligned flexbox layout and a new
 * PopularizationAdapter filled from model.children. A chip click opens the condition-details route
 * with the chip's data. Taps on tv_lock_all go to whoever listens for child clicks on this
 * adapter.
 */
package com.ixvera.aidoctor.science.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.aidoctor.science.R;
import com.ixvera.aidoctor.science.model.ScienceChildrenModel;
import com.ixvera.aidoctor.science.model.ScienceModel;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

/**
 * 科普
 */
public class ScienceAdapter extends CommonQuickAdapter<ScienceModel> {
    public ScienceAdapter() {
        super(R.layout.item_science);
        // Registers tv_lock_all so a tap on it reaches the item-child-click listener rather than
        // the item-click listener.
        addChildClickViewIds(R.id.tv_lock_all);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ScienceModel model) {
        holder.setText(R.id.tv_title,model.title);

        RecyclerView recycler =holder.getView(R.id.recycler);
        // Created again on every bind, so a recycled card never keeps the previous category's
        // chips or listener.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        recycler.setLayoutManager(flexboxLayoutManager);
        // The listener below captures this bind's adapter, so a position always refers to the
        // chips of the row being bound.
        PopularizationAdapter popularizationAdapter=new PopularizationAdapter();
        recycler.setAdapter(popularizationAdapter);
        popularizationAdapter.setList(model.children);

        popularizationAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ScienceChildrenModel child=popularizationAdapter.getItem(position);
                Bundle bundle=new Bundle();
                bundle.putString("title",child.title);
                bundle.putString("aid",child.aid);
                // Navigates by ARouter route path rather than by class, with title and aid under
                // the same keys the fragment gives MedicalConditionActivity.
                ARouter.getInstance().build("/science/medical_condition_detalis")
                        .with(bundle).navigation();
            }
        });

    }
}
