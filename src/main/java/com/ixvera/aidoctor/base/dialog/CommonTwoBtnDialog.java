/*
 * Shows a full-screen-styled confirmation dialog with a title, an optional tips line and two
 * buttons. Every public show overload fills in default colors and forwards, directly or through
 * another overload, to the thirteen-argument show. That method copies its arguments into fields,
 * then serData pushes those fields onto the views bound by initView, and only then is the dialog
 * shown. Both buttons report to the stored IDialogListener and then dismiss. A zero color or
 * background argument means the layout's own styling is kept.
 */
package com.ixvera.aidoctor.base.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixvera.aidoctor.base.BaseDialog;
import com.ixvera.aidoctor.base.R;
import com.ixvera.aidoctor.base.interfaces.IDialogListener;

/**
 * 描述：两个按钮的弹窗
 */
public class CommonTwoBtnDialog extends BaseDialog {

    private TextView txtTitle;

    private TextView txtTips;
    private TextView tvTips;


    private Button btnLeft;
    private Button btnRight;
    private View viewLine;

    private String rightTxt;
    private String leftTxt;

    private int leftBgColor;
    private int rightBgColor;

    private int contentColor;
    private int leftTxtColor;
    private int rightTxtColor;

    private int tipsColor;

    private boolean isShowTips;
    private String title;
    private String tips;
    private boolean isOne;

    public CommonTwoBtnDialog(Activity activity) {
        super(activity, R.style.Dialog_Fullscreen);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_two_btn;
    }

    @Override
    protected void initView() {
        txtTitle = findViewById(R.id.txt_title);

        txtTips = findViewById(R.id.txt_tips);
        tvTips = findViewById(R.id.tv_tips);

        btnLeft = findViewById(R.id.btn_left);
        btnRight = findViewById(R.id.btn_right);

        viewLine = findViewById(R.id.view_line);
    }

    /**
     * Applies the stored fields to the views, so the views must already be bound by initView and
     * the fields set by show. Color fields are color resource ids resolved with
     * ContextCompat.getColor, and background fields are resource ids passed to
     * setBackgroundResource; each one is skipped when it is zero.
     */
    public void serData() {
        if (isShowTips) {
            if (tipsColor != 0) {
                txtTips.setTextColor(ContextCompat.getColor(mActivity, tipsColor));
            }
            // An empty tips string keeps the layout's existing tips text, but the line is still
            // shown.
            if (!TextUtils.isEmpty(tips)) {
                txtTips.setText(tips);
            }
            txtTips.setVisibility(View.VISIBLE);
        } else {
            txtTips.setVisibility(View.GONE);
        }

        if (contentColor != 0) {
            txtTitle.setTextColor(ContextCompat.getColor(mActivity, contentColor));
        }
        if (leftTxtColor != 0) {
            btnLeft.setTextColor(ContextCompat.getColor(mActivity, leftTxtColor));
        }
        if (leftTxtColor != 0) {
            btnLeft.setTextColor(ContextCompat.getColor(mActivity, leftTxtColor));
        }
        if (leftBgColor != 0) {
            btnLeft.setBackgroundResource(leftBgColor);
        }
        if (rightTxtColor != 0) {
            btnRight.setTextColor(ContextCompat.getColor(mActivity, rightTxtColor));
        }
        if (rightBgColor != 0) {
            btnRight.setBackgroundResource(rightBgColor);
        }

        txtTitle.setText(title);
        btnLeft.setText(leftTxt);
        btnRight.setText(rightTxt);

        // The listener may be null; the dialog dismisses either way.
        btnLeft.setOnClickListener(view -> {
            if (listener != null) {
                listener.leftClick();
            }
            dismiss();
        });
        // Single-button mode hides the left button and its divider and shows the secondary tips
        // view, so only the right button remains.
        if (isOne) {
            btnLeft.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
            tvTips.setVisibility(View.VISIBLE);
        }
        btnRight.setOnClickListener(view -> {
            if (listener != null) {
                listener.rightClick();
            }
            dismiss();
        });
    }

    /**
     * Set on each call of the thirteen-argument show and read when either button is tapped.
     */
    IDialogListener listener;

    /**
     * Passes an empty tips string, which the five-argument overload turns into isShowTips false,
     * so the tips line is hidden.
     */
    public void show(String title, String left, String right, IDialogListener listener) {
        show("", title, left, right, listener);
    }


    /**
     * Unlike the other overloads, tips visibility comes from isShowTips rather than from whether
     * tips is empty.
     */
    public void show(String tips, String title, String left, String right, boolean isShowTips, IDialogListener listener) {
        show(tips, title, left, right,
                R.color.color_666666, R.color.main_text_color,
                0, 0,
                R.color.black, R.color.black,
                isShowTips, false, listener);
    }

    /**
     * Left text is empty because in single-button mode the left button is hidden. For example,
     * show("msg", "Title", "OK", true, l) shows the tips, the title and only an OK button.
     */
    public void show(String tips, String title, String right, boolean isOne, IDialogListener listener) {
        show(tips, title, "", right, R.color.color_666666, R.color.main_text_color,
                0, 0,
                R.color.black, R.color.black,
                !TextUtils.isEmpty(tips), isOne, listener);
    }


    /**
     * Tips are shown only when non-empty: tips "" hides the line, while tips "x" shows it in
     * black.
     */
    public void show(String tips, String title, String left, String right, IDialogListener listener) {
        show(tips, title, left, right,
                R.color.color_666666, R.color.main_text_color,
                0, 0,
                R.color.black, R.color.black,
                !TextUtils.isEmpty(tips), false, listener);
    }

    /**
     * 内容，文字颜色，背景色，是否显示提示，提示内容
     *
     * @param tips
     * @param title
     * @param left
     * @param right
     * @param leftTxtColor
     * @param rightTxtColor
     * @param leftBgColor
     * @param rightBgColor
     * @param tipsColor
     * @param contentColor
     * @param isShowTips
     * @param isOne
     * @param listener
     */
    public void show(String tips, String title, String left, String right, int leftTxtColor, int rightTxtColor,
                     int leftBgColor, int rightBgColor, int tipsColor, int contentColor,
                     boolean isShowTips, boolean isOne, IDialogListener listener) {
        // All arguments are stored before serData runs because serData reads only the fields.
        this.contentColor = contentColor;
        this.tips = tips;
        this.title = title;
        this.leftTxt = left;
        this.rightTxt = right;
        this.leftTxtColor = leftTxtColor;
        this.rightTxtColor = rightTxtColor;
        this.leftBgColor = leftBgColor;
        this.rightBgColor = rightBgColor;
        this.tipsColor = tipsColor;
        this.isShowTips = isShowTips;

        this.listener = listener;
        this.isOne = isOne;
        serData();
        show();
    }


}
