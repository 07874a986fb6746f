/*
 * Renders a user's feedback history. Each row shows contact, type and time labels, an optional
 * reply block, the body text, an avatar and a grid of thumbnails that opens an image viewer when
 * tapped. After the first layout pass, a body longer than two lines is replaced by a shortened
 * copy ending in a "more" icon, and tapping the icon restores the full text. The Context passed to
 * the constructor supplies that icon and is used to load the avatar.
 */
package com.ixvera.aidoctor.settings.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvera.aidoctor.settings.R;
import com.ixvera.aidoctor.settings.bean.FeedbackRecordBean;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.ImageShowUtils;
import com.ixvera.base.widget.NineGridTestLayout;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class FeedbackRecordAdapter extends CommonQuickAdapter<FeedbackRecordBean> {
    private Context mContext;
    public FeedbackRecordAdapter(Context context) {
        super(R.layout.item_feedback_record);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, FeedbackRecordBean info) {
        NineGridTestLayout imgView = holder.findView(R.id.ngv_view);
        imgView.setRadius(8);
        // The contact and type rows are hidden when their value is null or empty, and the reply
        // block is shown only when is_replay equals 2.
        holder
                .setText(R.id.tv_phone, "联系方式：" + info.getContact())
                .setGone(R.id.tv_phone, (info.getContact() == null || info.getContact().isEmpty()))
                .setText(R.id.tv_type, "反馈类型：" + info.getType())
                .setGone(R.id.tv_type, (info.getType() == null || info.getType().isEmpty()))
                .setText(R.id.tv_time, "反馈时间：" + info.getCreate_time())
                .setText(R.id.tv_reply_connet, String.valueOf(info.getReplay()))
                .setGone(R.id.ll_reply, info.getIs_replay() != 2);
        TextView textView = holder.getView(R.id.tv_connet);
        textView.setText(info.getBody());
        // The line count and text layout are only known after the view is measured, so the
        // truncation waits for a global layout callback.
        textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (textView.getLineCount() > 2) {
                    // Estimate how many characters fit on one line and cut the body to about two lines
                    float firstLineWidth = textView.getLayout().getLineWidth(0);
                    // This is the number of characters on the first line plus one, so
                    // firstLineWidth / firstLineChars is an average character width.
                    float firstLineChars = textView.getLayout().getLineEnd(0) + 1;
                    // Worked example: a 600 px view whose first line is 580 px wide and ends at
                    // character 28 gives 580 / 29 = 20 px per character, so base is 30 and the
                    // body is cut to (30 - 2) * 2 = 56 characters.
                    int base = (int) Math.floor((float) (textView.getWidth()) / (firstLineWidth / firstLineChars));
                    String shortBody = info.getBody().substring(0, Math.min((base - 2) * 2, info.getBody().length()));
                    // Two spaces are appended: the last one is covered by the icon, and the other
                    // keeps the icon apart from the text.
                    SpannableString finalString = new SpannableString(shortBody + "  ");
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_feed_back_more);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
                    // The image span covers only the final character, so the icon takes the place
                    // of that trailing space.
                    finalString.setSpan(span, finalString.length() - 1, finalString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View view) {
                            Log.e("tag", "onClick: ");
                            textView.getLineCount();
                            // Tapping the icon puts back the full body. The LinkMovementMethod set
                            // below is what delivers the tap to this span.
                            textView.setText(info.getBody());
                        }
                    };
                    // The clickable span covers the same last character, so only the icon reacts
                    // to taps.
                    finalString.setSpan(clickableSpan, finalString.length() - 1, finalString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    textView.setText(finalString);
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                }
                // The listener is removed after its first callback, so the truncation does not run
                // again on later layouts, including the one caused by the setText above.
                textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        ImageView headImgIv = holder.getView(R.id.iv_head);
        ImageLoader.displayCircle(mContext, headImgIv, info.avatar, R.mipmap.ic_logo);
        List<String> thumb = info.getThumb();
        // The thumbnails are handed to the grid only when the list is non-null and non-empty;
        // otherwise the grid is hidden.
        if(thumb!=null&&!thumb.isEmpty()){
            imgView.setUrlList(thumb);
            imgView.setVisibility(View.VISIBLE);
            imgView.setOnImageLoaderListener(new NineGridTestLayout.ImageLoaderListener() {
                @Override
                public void onLoadImgList(int position, List<String> strings) {
                    // The tapped index and the whole URL list are passed on, so the viewer can
                    // open at the tapped image.
                    ImageShowUtils.showImage(strings, position);
                }
            });
        }else {
            imgView.setVisibility(View.GONE);
        }
    }
}
