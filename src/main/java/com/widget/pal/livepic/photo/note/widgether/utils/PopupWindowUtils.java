/*
 * Shows a friend picker as a dropdown PopupWindow over a given layout and dims the activity while
 * it is open. A header shows the checked entry and a RecyclerView lists every entry. Row taps go
 * through FriendItemClickListener, which reads popupWindow and clickListener from this object.
 * Dismissal runs DimResetDismissListener to undo the dim.
 */
package com.widget.pal.livepic.photo.note.widgether.utils;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.widget.pal.livepic.photo.note.widgether.R;
import com.widget.pal.livepic.photo.note.widgether.base.adapter.AbsBaseAdapter;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.adapter.WidgetConfigFriendListAdapter;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.FriendBean;

import java.util.List;

public class PopupWindowUtils {

    /**
     * This is replaced on each show call, and a row tap dismisses whichever window is stored here.
     */
    public PopupWindow popupWindow;

    /**
     * Optional receiver of the picked friend, read at tap time. When it is null, a tap only closes
     * the popup.
     */
    public OnPopupWindowClickListener clickListener;

    public final void show(Activity activity, List<FriendBean> dataList, ConstraintLayout clAll) {
        // A null list shows nothing. An empty list skips the header loop and leaves the layout's
        // default header.
        if (dataList == null) {
            return;
        }
        View view = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.popup_select_friend_layout, null);
        RoundedImageView roundedImageView = view.findViewById(R.id.roundedImageView);
        TextView tvName = view.findViewById(R.id.tvName);
        // Each checked entry overwrites the header, so when several are checked the last one wins.
        // viewType 1 is shown as the fixed Everyone entry.
        for (int i = 0; i < dataList.size(); i++) {
            FriendBean data = dataList.get(i);
            if (data.isChecked()) {
                if (data.getViewType() == 1) {
                    roundedImageView.setImageResource(R.mipmap.ic_everyone_normal);
                    tvName.setText("Everyone");
                } else {
                    RequestBuilder<Drawable> requestBuilder = Glide.with(activity).load(data.getFriendFilePath()).placeholder(R.mipmap.ic_home_default_avatar);
                    requestBuilder.into(roundedImageView);
                    String friendNickName = data.getFriendNickName();
                    if (!TextUtils.isEmpty(friendNickName)) {
                        tvName.setText(friendNickName);
                    } else {
                        tvName.setText("");
                    }
                }
            }
        }

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        AbsBaseAdapter absBaseAdapter = new WidgetConfigFriendListAdapter(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(absBaseAdapter);
        absBaseAdapter.updateItems(dataList);
        absBaseAdapter.itemClickListener = new FriendItemClickListener(this);


        popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        // A transparent background drawable together with setFocusable(true) lets outside touches
        // and the back key dismiss the popup.
        ColorDrawable cd = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(cd);
        final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Dims the whole activity window to 60% opacity until DimResetDismissListener sets it back
        // to 1.
        lp.alpha = 0.6f;
        activity.getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(new DimResetDismissListener(this, activity));
        clAll.getHeight();
        // A y offset of minus the anchor's height lifts the popup from below clAll to clAll's top
        // edge, e.g. a 200px-tall clAll gives -200, so the popup covers clAll.
        popupWindow.showAsDropDown(clAll, 0, -clAll.getHeight());

    }


    public interface OnPopupWindowClickListener {
        void onFriendClick(FriendBean data);
    }

    public interface OnPopupWindowDismissListener {

    }

}
