/*
 * Lets the user edit a nickname, prefilled from the name extra, and returns it as the nickName
 * extra with RESULT_OK when saved. An input filter rejects typed or pasted text that contains
 * listed punctuation, and the save button checks the whole text again before finishing.
 */
package com.ixvera.aidoctor.mine;

import android.content.Intent;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;

import com.ixvera.aidoctor.base.BaseStateActivity;
import com.ixvera.aidoctor.mine.databinding.ActivityEditNameBinding;
import com.ixvera.base.utils.StringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EditNameActivity extends BaseStateActivity<ActivityEditNameBinding> {


    @Override
    protected void initViewsAndEvents() {
        initTitle("修改昵称", Title.BLACK_TITLE);
        String nickName = getIntent().getStringExtra("name");
        binding.edProfile.setText(nickName);
        binding.edProfile.setFilters(new InputFilter[]{specialCharFilter});
        // The title bar's text view becomes the save button; back is replaced by tvBack, which
        // finishes without setting a result.
        stateBinding.icCommonTitleBar.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String name = binding.edProfile.getText().toString();
                // Empty names, one-character names and names with disallowed characters all show
                // the same tip text and keep the screen open.
                if (StringUtils.isEmpty(name)) {
                    toast(binding.tvTips.getText().toString());
                    return;
                }
                if (name.length() < 2) {
                    toast(binding.tvTips.getText().toString());
                    return;
                }
                if (containsSpecialCharacters(name)) {
                    toast(binding.tvTips.getText().toString());
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("nickName", name);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        stateBinding.icCommonTitleBar.tvTitle.setText("保存");
        stateBinding.icCommonTitleBar.tvTitle.setTextColor(Color.parseColor("#FFFFFF"));
        stateBinding.icCommonTitleBar.tvTitle.setVisibility(View.VISIBLE);
        stateBinding.icCommonTitleBar.tvTitle.setBackgroundResource(R.drawable.shape_main_2radius);
        stateBinding.icCommonTitleBar.rlBack.setVisibility(View.GONE);
        stateBinding.icCommonTitleBar.tvBack.setVisibility(View.VISIBLE);
        stateBinding.icCommonTitleBar.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Returns true as soon as any character falls outside the CJK range U+4E00 to U+9FA5, ASCII
     * letters and digits; for example, "ab c" returns true because of the space.
     */
    public boolean containsSpecialCharacters(String input) {
        // 除中文、英文和数字以外的任意字符
        Pattern pattern = Pattern.compile("[^\\u4E00-\\u9FA5a-zA-Z0-9]");
        // 创建一个 Matcher 对象
        Matcher matcher = pattern.matcher(input);
        // 检查是否找到匹配项
        return matcher.find();
    }

    /**
     * When any character of an inserted chunk matches the punctuation class, the whole chunk is
     * replaced by an empty string, while returning null keeps the input as typed. Pasting "ab!"
     * therefore inserts nothing at all, not "ab".
     */
    InputFilter specialCharFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            String specialChars = "[`~!@#_$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）—— +|{}【】‘；：”“’。，、？]";
            Pattern pattern = Pattern.compile(specialChars);
            Matcher matcher = pattern.matcher(source.toString());
            if (matcher.find()) {
                return "";
            } else
                return null;
        }
    };

    @Override
    public void onClickEvent(View view) {

    }

}
