/*
 * Bottom-style picker popup holding a single WheelView of strings, with cancel and submit actions.
 * initView binds the views from the inflated view, wires the buttons and styles the wheel.
 * setWheelData then fills the wheel, and on submit the selected index and its text go to the
 * registered listener before the popup closes.
 */
package com.ixvera.aidoctor.base.dialog;

import android.app.Activity;
import android.widget.TextView;

import com.ixvera.aidoctor.base.BasePopup;
import com.ixvera.aidoctor.base.R;
import com.ixvera.base.utils.StringUtils;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.List;

public class CommonWheelDialog extends BasePopup {
    private WheelView wheelAccount;
    private TextView tvSubmit;
    private TextView tvCancel;
    private TextView tvTitle;

    private OnWheelSelectCompleteListener mListener;

    public CommonWheelDialog(Activity activity) {
        super(activity, 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_common_wheel;
    }

    @Override
    protected void initView() {
        wheelAccount = view.findViewById(R.id.wheel_account);
        tvSubmit = view.findViewById(R.id.tv_submit);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvTitle = view.findViewById(R.id.tv_title);

        tvCancel.setOnClickListener(view -> {
            dismiss();
        });

        // The listener receives the wheel's current position and the selected item's toString;
        // without a listener, submit only closes the popup.
        tvSubmit.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onComplete(wheelAccount.getCurrentPosition(), wheelAccount.getSelectionItem().toString());
            }
            dismiss();
        });

        // Selected text is drawn at size 20 in black; other rows are drawn at size 16 in
        // color_BFBFBF with 0.5 alpha.
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextSize = 20;
        style.textSize = 16;
        style.textColor = mActivity.getResources().getColor(R.color.color_BFBFBF);
        style.selectedTextColor = mActivity.getResources().getColor(R.color.black);
        style.textAlpha = 0.5f;

        wheelAccount.setWheelAdapter(new ArrayWheelAdapter(mActivity));
        wheelAccount.setSkin(WheelView.Skin.None);
        wheelAccount.setStyle(style);
    }

    /**
     * Needs initView to have bound wheelAccount first; the given list replaces the wheel's data.
     */
    public void setWheelData(List<String> list) {
        wheelAccount.setWheelData(list);
    }

    public interface OnWheelSelectCompleteListener {
        void onComplete(int position, String dataStr);
    }

    public void setOnWheelSelectCompleteListener(OnWheelSelectCompleteListener listener) {
        mListener = listener;
    }

    /**
     * The title is set after showing and only when non-empty, so an empty or null title keeps the
     * layout's text.
     */
    public void show(String title) {
        super.show();
        if (!StringUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
    }
}
