/*
 * Handles a tap on a friend row in the popup list by closing the popup first and then passing the
 * chosen FriendBean to the owner's click listener, if one is set.
 */
package com.widget.pal.livepic.photo.note.widgether.utils;

import com.widget.pal.livepic.photo.note.widgether.base.adapter.AbsBaseAdapter;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.FriendBean;

class FriendItemClickListener implements AbsBaseAdapter.OnItemClickListener<FriendBean> {
    public final PopupWindowUtils popupWindowUtils;

    @Override
    public final void onItemClick(int position, Object item) {
        FriendBean data = (FriendBean) item;
        PopupWindowUtils popupWindowUtils = this.popupWindowUtils;
        // Dismissing also fires DimResetDismissListener, which restores the window's opacity.
        popupWindowUtils.popupWindow.dismiss();
        PopupWindowUtils.OnPopupWindowClickListener clickListener = popupWindowUtils.clickListener;
        if (clickListener != null) {
            clickListener.onFriendClick(data);
        }
    }

    public FriendItemClickListener(PopupWindowUtils popupWindowUtils) {
        this.popupWindowUtils = popupWindowUtils;
    }
}
