/*
 * Shows a fixed choice of five languages and tracks the one the user taps. setLanguageList pairs
 * each display name with the locale code at the same index and hands the list to the adapter. A
 * tap stores that bean in curBean and tells the adapter which position is selected. The title
 * bar's right text is shown as a confirm button, and its clicks come to onClickEvent.
 */
package com.ixvera.aidoctor.settings;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.aidoctor.base.BaseActivity;
import com.ixvera.aidoctor.settings.adapter.LanguageLikeAdapter;
import com.ixvera.aidoctor.settings.bean.LanguageBean;
import com.ixvera.aidoctor.settings.databinding.ActivityLanguageLikeBinding;
import com.ixvera.base.adapter.ListItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class LanguageLikeActivity extends BaseActivity<ActivityLanguageLikeBinding> {
    private LanguageLikeAdapter mAdapter;
    /**
     * Null until the user taps a row; nothing preselects a language.
     */
    private LanguageBean curBean;
    /**
     * Display names, matched by index to locals. The loop runs over languages.length, so locals
     * must hold at least as many entries or the list build throws ArrayIndexOutOfBoundsException.
     */
    private String[] languages = new String[]{"中文", "English", "français", "español", "língua portuguesa"};
    private String[] locals = new String[]{"zh", "en", "fr", "es", "pt"};

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_language_like;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle(getString(R.string.setting_language_like));
        binding.includeTitle.rightTitle.setVisibility(View.VISIBLE);
        binding.includeTitle.rightTitle.setText(getString(R.string.setting_sure));
        binding.rcvLanguage.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new LanguageLikeAdapter();
        binding.rcvLanguage.addItemDecoration(new ListItemDecoration(this, 1));
        binding.rcvLanguage.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Reads the bean from the adapter's own data; for example, position 1 gives the
                // English entry with local "en".
                LanguageBean bean = (LanguageBean) adapter.getData().get(position);
                curBean = bean;
                mAdapter.setSelectLanguage(position);
            }
        });
        setLanguageList();
        binding.includeTitle.rightTitle.setOnClickListener(this);
    }

    public void setLanguageList() {
        List<LanguageBean> languageBeanList = new ArrayList<>();
        for (int i = 0; i < languages.length; i++) {
            LanguageBean bean = new LanguageBean();
            bean.name = languages[i];
            bean.local = locals[i];
            languageBeanList.add(bean);
        }
        mAdapter.addNewData(languageBeanList);
    }

    @Override
    public void onClickEvent(View view) {
        if (view.getId() == R.id.right_title) {
        }
    }
}
