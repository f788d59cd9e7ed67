/*
 * Builds a bottom-sheet list for choosing which friends to send to. The constructor marks each
 * friend checked from the saved checked ids, wraps the friends with optional select-all and
 * add-friend rows, and hands those rows to the adapter. A row tap toggles one friend, toggles
 * every row through the select-all row, or closes the sheet for the add row, and selectedFriends
 * is rebuilt after each toggle. On dismiss, itemClickListener receives selectedFriends if it holds
 * at least one checked friend, so callers must set the listener before the sheet closes.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.widget.pal.livepic.photo.note.widgether.R;
import com.widget.pal.livepic.photo.note.widgether.base.BaseBottomSheetDialog;
import com.widget.pal.livepic.photo.note.widgether.base.adapter.AbsMultiBaseAdapter;
import com.widget.pal.livepic.photo.note.widgether.databinding.DialogSendToFriendsBinding;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.adapter.itemdecoration.SendToItemDecoration;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.adapter.sendto.SendToFriendsAdapter;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.FriendBean;
import com.widget.pal.livepic.photo.note.widgether.DensityUtil;
import com.widget.pal.livepic.photo.note.widgether.utils.FriendManager;
import com.widget.pal.livepic.photo.note.widgether.utils.pref.PrefUtils;

import java.util.ArrayList;
import java.util.List;

public class SendToFriendsDialog extends BaseBottomSheetDialog<DialogSendToFriendsBinding> {


    /**
     * Holds the row list in its items field; the click handler reads and rewrites that same list.
     */
    public final SendToFriendsAdapter adapter;

    public OnSendToItemClickListener itemClickListener;

    /**
     * Holds checked friend rows only, never the select-all or add rows; it is recomputed after
     * every toggle and handed on in dismiss.
     */
    public List<FriendBean> selectedFriends;

    public SendToFriendsDialog(@NonNull Context context) {
        super(context);
        // Makes the container that hosts the sheet content transparent.
        FrameLayout bottomSheet = getDelegate().findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundColor(Color.TRANSPARENT);
        this.adapter = new SendToFriendsAdapter(context);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        // Row spacing is 11 dp converted to pixels for the current screen density.
        binding.recyclerView.addItemDecoration(new SendToItemDecoration(DensityUtil.dpToPx(getContext(), 11.0F)));

        // View type 1 is the add-friend entry, view type 3 is the select-all entry.
        List<FriendBean> viewItems = new ArrayList<>();
        List<FriendBean> friends = FriendManager.getInstance().getFriends();
        List<String> checkedFriendList = PrefUtils.getCheckedFriends(context);
        // With no saved selection, whether null or empty, every friend starts checked.
        if (checkedFriendList == null || checkedFriendList.size() <= 0) {
            if (friends != null && friends.size() > 0) {
                for (int i = 0; i < friends.size(); i++) {
                    friends.get(i).setChecked(true);
                }
            }
        } else {
            // All friends are cleared first, then only those whose id appears in the saved list
            // are checked. A saved id with no matching friend changes nothing, so with saved ids
            // [B] and friends A, B, C only B ends checked.
            if (friends != null && friends.size() > 0) {

                for (int i = 0; i < friends.size(); i++) {
                    friends.get(i).setChecked(false);
                }

                for (int j = 0; j < checkedFriendList.size(); j++) {
                    for (int i = 0; i < friends.size(); i++) {
                        if (checkedFriendList.get(j).equals(friends.get(i).getFriendUserId())) {
                            friends.get(i).setChecked(true);
                        }
                    }
                }

            }
        }
        // One friend gives that friend plus the add row, with no select-all row. Exactly five
        // gives select-all plus the friends, with no add row. Any other nonzero count gives
        // select-all, the friends, then add, and no friends gives only the add row. With A, B, C
        // and only B checked, the rows are select-all (unchecked), A, B, C, add, and
        // selectedFriends becomes [B].
        if (friends != null && friends.size() > 0) {
            if (friends.size() == 1) {
                viewItems.addAll(friends);
                FriendBean addFriend = new FriendBean();
                addFriend.setViewType(1);
                viewItems.add(addFriend);
            } else if (friends.size() == 5) {
                FriendBean allFriends = new FriendBean();
                allFriends.setViewType(3);
                // The select-all row starts checked only when every friend is checked.
                allFriends.setChecked(areAllChecked(friends));
                viewItems.add(allFriends);
                viewItems.addAll(friends);
            } else {
                FriendBean allFriends = new FriendBean();
                allFriends.setViewType(3);
                allFriends.setChecked(areAllChecked(friends));
                viewItems.add(allFriends);
                viewItems.addAll(friends);

                FriendBean addFriend = new FriendBean();
                addFriend.setViewType(1);
                viewItems.add(addFriend);
            }
        } else {
            FriendBean addFriend = new FriendBean();
            addFriend.setViewType(1);
            viewItems.add(addFriend);
        }
        adapter.items = viewItems;
        adapter.notifyDataSetChanged();
        selectedFriends = filterCheckedFriends(viewItems);

        adapter.itemClickListener = new AbsMultiBaseAdapter.OnItemClickListener<FriendBean>() {
            @Override
            public void onItemClick(Object item) {
                FriendBean data = (FriendBean) item;
                // This is the full row list, so it includes the select-all and add rows.
                List<FriendBean> friends = adapter.items;
                // The add row closes the sheet first, so dismiss may report the current selection
                // before onAddClick runs.
                if (data.getViewType() == 1) {
                    dismiss();
                    if (itemClickListener != null) {
                        itemClickListener.onAddClick();
                    }
                } else {
                    if (data.getViewType() != 3) {
                        // After one friend is toggled, the select-all row is re-synced so that it
                        // is checked only when no friend row is left unchecked.
                        data.setChecked(!data.isChecked());
                        boolean isAllChecked = areAllChecked(friends);
                        for (int i = 0; i < friends.size(); i++) {
                            if (friends.get(i).getViewType() == 3) {
                                friends.get(i).setChecked(isAllChecked);
                                break;
                            }
                        }
                        filterCheckedFriends(friends);
                        adapter.items = friends;
                        adapter.notifyDataSetChanged();
                        selectedFriends = filterCheckedFriends(friends);
                    } else {
                        // The select-all row flips every row, itself included, to the opposite of
                        // its own current state. The flags this sets on the add row are ignored by
                        // filterCheckedFriends.
                        if (data.isChecked()) {
                            for (int i = 0; i < friends.size(); i++) {
                                friends.get(i).setChecked(false);
                            }
                        } else {
                            for (int i = 0; i < friends.size(); i++) {
                                friends.get(i).setChecked(true);
                            }
                        }
                        adapter.items = friends;
                        adapter.notifyDataSetChanged();
                        selectedFriends = filterCheckedFriends(friends);
                    }
                }

            }
        };
    }

    /**
     * Keeps checked rows whose view type is neither 1 nor 3, in list order; an empty list gives an
     * empty result.
     */
    public static ArrayList<FriendBean> filterCheckedFriends(List<FriendBean> friend) {
        ArrayList<FriendBean> selectedFriends = new ArrayList<>();
        for (int i = 0; i < friend.size(); i++) {
            int viewType = friend.get(i).getViewType();
            if (friend.get(i).isChecked()) {
                if (viewType != 3 && viewType != 1) {
                    selectedFriends.add(friend.get(i));
                }
            }
        }
        return selectedFriends;
    }

    /**
     * Special rows are skipped, so an empty list, or one with no friend rows, counts as all
     * checked.
     */
    public static boolean areAllChecked(List<FriendBean> friend) {
        for (int i = 0; i < friend.size(); i++) {
            int viewType = friend.get(i).getViewType();
            boolean checked = friend.get(i).isChecked();
            if (viewType != 3 && viewType != 1) {
                if (!checked) {
                    return false;
                }
            }
        }
        return true;
    }

    public interface OnSendToItemClickListener {

        void onAddClick();

        void onFriendsSelected(List<FriendBean> friends);
    }

    @Override
    public final void dismiss() {
        // Nothing is reported when no listener is set or when no selected friend is still checked;
        // the sheet is dismissed either way.
        if (itemClickListener != null) {
            boolean isAllUnchecked = true;
            for (FriendBean friend : selectedFriends) {
                if (friend.isChecked()) {
                    isAllUnchecked = false;
                    break;
                }
            }
            if (!isAllUnchecked) {
                itemClickListener.onFriendsSelected(selectedFriends);
            }
        }
        super.dismiss();
    }
}
