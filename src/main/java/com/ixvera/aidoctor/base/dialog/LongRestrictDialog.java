/*
 * AlertDialog that shows a title, a message and up to two text buttons from strings given to the
 * constructor. onCreate inflates the layout, fills and reveals only the parts whose strings are
 * non-empty, and wires the buttons. The confirm button runs the setOnclick callback and closes the
 * dialog, while the cancel button only closes it. Taps outside never close the dialog, but the
 * back key does.
 */
package com.ixvera.aidoctor.base.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixvera.aidoctor.base.R;

public class LongRestrictDialog extends AlertDialog {
    Activity mActivity;
    private String Title;
    private String Comment;
    private String Cancel;
    private String Define;
    /**
     * Optional; when null, confirm only dismisses.
     */
    private setOnclick onclick;

    public LongRestrictDialog(Activity mActivity, String Title, String Comment, String Cancel, String Define, setOnclick setOnclick) {
        super(mActivity, R.style.dialog_custom);
        this.mActivity = mActivity;
        this.Title = Title;
        this.Comment = Comment;
        this.Cancel = Cancel;
        this.Define = Define;
        onclick = setOnclick;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_long_dialog);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvComment = findViewById(R.id.tv_comment);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvDefine = findViewById(R.id.tv_define);

        // Empty or null strings keep the layout's default text. A button is made visible only when
        // it has text; otherwise its visibility stays as the layout declares.
        if (!TextUtils.isEmpty(Title)) {
            tvTitle.setText(Title);
        }
        if (!TextUtils.isEmpty(Comment)) {
            tvComment.setText(Comment);
        }
        if (!TextUtils.isEmpty(Cancel)) {
            tvCancel.setVisibility(View.VISIBLE);
            tvCancel.setText(Cancel);
        }

        if (!TextUtils.isEmpty(Define)) {
            tvDefine.setVisibility(View.VISIBLE);
            tvDefine.setText(Define);
        }

        if (tvDefine != null) {
            tvDefine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback runs before the dialog is dismissed.
                    if (onclick != null) {
                        onclick.setonclick();
                    }
                    dismiss();
                }
            });
        }

        if (tvCancel != null) {
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        // A transparent window background lets the layout's own shape show without the default
        // dialog frame, and clearing FLAG_ALT_FOCUSABLE_IM lets the window take the soft keyboard.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        /**
         * 设置点击dialog外部不消失，点击返回键直接关闭
         */
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // setCancelable(false) stops the back key from cancelling, so this listener closes the
        // dialog itself and returns true to consume the event; other keys fall through.
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void show() {
        super.show();
    }

    public interface setOnclick {
        void setonclick();
    }

    /**
     * The View argument is not read; the method only dismisses.
     */
    public void close(View view) {
        dismiss();
    }

}
