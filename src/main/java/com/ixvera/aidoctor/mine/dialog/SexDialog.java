/*
 * A bottom-anchored dialog with one wheel of strings that hands the selected string to a setClick
 * callback when Confirm is tapped. Cancel only dismisses it. The constructor builds the whole view
 * through initView, so binding is ready as soon as the object exists. setWheelData supplies the
 * wheel's items, and show stretches the window to full width after the dialog is shown.
 */
package com.ixvera.aidoctor.mine.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.ixvera.aidoctor.mine.R;
import com.ixvera.aidoctor.mine.databinding.DialogSexBinding;
import com.ixvera.base.utils.DensityUtil;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.List;

public class SexDialog extends Dialog {
    private boolean isMan;
    private setClick mClick;
    Context mContext;
    private DialogSexBinding binding;

    public SexDialog(Context context, setClick mClick) {
        super(context, R.style.BottomAnimDialogStyle);
        this.mContext = context;
        this.mClick = mClick;
        // initView runs inside the constructor, so setWheelData can be called any time after
        // construction.
        initView();
    }

    private void initView() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // The vertical offset is 0 dp converted to pixels, so the dialog sits flush against
            // the bottom edge.
            layoutParams.y = DensityUtil.getInstance().dip2px(mContext, 0);
            window.setAttributes(layoutParams);
        }
        binding = DialogSexBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback receives the selected item's toString text and runs before the
                // dialog closes.
                mClick.onClickListener(binding.wheelSex.getSelectionItem().toString());
                dismiss();
            }
        });
        setContentView(binding.getRoot());
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextSize = 20; //选中文字大小
        style.textSize = 16; //非选中状态文字大小
        style.textColor = mContext.getResources().getColor(R.color.color_BFBFBF);
        style.selectedTextColor = mContext.getResources().getColor(R.color.black);
        style.textAlpha = 0.5f; //非选中状态文字透明度
        // An empty ArrayWheelAdapter is installed here, and the real items arrive later through
        // setWheelData.
        binding.wheelSex.setWheelAdapter(new ArrayWheelAdapter(mContext));
        binding.wheelSex.setSkin(WheelView.Skin.None);
        binding.wheelSex.setStyle(style);
    }

    public void setWheelData(List<String> data) {
        binding.wheelSex.setWheelData(data);
    }

    @Override
    public void show() {
        // The window attributes are set after super.show. They make the sheet span the full width
        // at content height, and the decor view's padding is zeroed so no side gap is left.
        super.show();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutParams);
    }

    public void close(View view) {
        dismiss();
    }

    /**
     * Implemented by callers to receive the text of the confirmed wheel item.
     */
    public interface setClick {
        void onClickListener(String name);
    }
}
