/*
 * Bottom dialog for choosing an avatar source. It inflates its own layout, wires three options and
 * pins its window to the bottom at full width. The caller's setClick hears whether the gallery or
 * the camera was chosen; cancel only closes the dialog.
 */
package com.ixvera.aidoctor.mine.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.ixvera.aidoctor.mine.R;
import com.ixvera.aidoctor.mine.databinding.DialogPictureCameraViewBinding;

/**
 * Bottom dialog offering the gallery or the camera for a new avatar.
 */
public class AvatarEditDialog extends Dialog {

    public AvatarEditDialog(Activity activity, boolean showTitle, setClick mClick) {
        super(activity, R.style.BottomAnimDialogStyle);
        DialogPictureCameraViewBinding binding = DialogPictureCameraViewBinding.inflate(activity.getLayoutInflater());
        // showTitle shows or hides editPictures and linePictures together.
        binding.editPictures.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        binding.linePictures.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        binding.selectPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so anything onSelect opens
                // appears with this dialog already closed.
                dismiss();
                mClick.onSelect();
            }
        });
        binding.takePictures.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                mClick.onCamera();
            }
        });
        binding.selectCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Window gravity and size are applied after setContentView, and the WRAP_CONTENT height
        // sizes the sheet to its options.
        setContentView(binding.getRoot());
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public interface setClick {
        void onSelect();

        void onCamera();
    }
}
