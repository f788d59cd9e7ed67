/*
 * Shows stickers in a two-column grid and forwards each tapped sticker to stickerClickListener
 * when one is set. The fragment registers with the default EventBus in initView and unregisters in
 * onDestroy, so initView must run before destruction. While it is registered, a MessageEvent with
 * code 20481 reloads the grid from the presenter's stickers list.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

import com.widget.pal.livepic.photo.note.widgether.base.BaseFragment;
import com.widget.pal.livepic.photo.note.widgether.databinding.FragmentStickerBinding;
import org.greenrobot.eventbus.Subscribe;
import com.widget.pal.livepic.photo.note.widgether.mvp.contract.StickerContract;
import com.widget.pal.livepic.photo.note.widgether.mvp.presenter.StickerPresenter;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.adapter.StickerAdapter;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.adapter.itemdecoration.GridStickerItemDecoration;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.StickerBean;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.SelectStickerDialog;
import com.widget.pal.livepic.photo.note.widgether.DensityUtil;
import org.greenrobot.eventbus.EventBus;
import com.widget.pal.livepic.photo.note.widgether.utils.event.MessageEvent;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class StickerFragment extends BaseFragment<StickerPresenter, FragmentStickerBinding> implements StickerContract.View {

    public StickerAdapter adapter;
    public SelectStickerDialog.OnStickerClickListener stickerClickListener;

    @Override
    public final void initView() {
        EventBus.getDefault().register(this);
        adapter = new StickerAdapter(getActivity());
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.recyclerView.setAdapter(adapter);
        // Grid spacing is 9 dp converted to pixels for the current screen density.
        binding.recyclerView.addItemDecoration(new GridStickerItemDecoration(DensityUtil.dpToPx(getContext(), 9.0F)));

        // Taps are dropped while stickerClickListener is null.
        adapter.itemClickListener = (position, data) -> {
            if (stickerClickListener != null) {
                stickerClickListener.onStickerClick((StickerBean) data);
            }
        };
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(MessageEvent messageEvent) {
        // Other codes are ignored, and nothing changes while the presenter has no sticker list.
        // Delivery is on the main thread, so the adapter is updated there.
        if (messageEvent.code == 20481) {
            if (presenter.stickers != null) {
                StickerFragment fragment = presenter.getView();
                List<StickerBean> stickers = presenter.stickers;
                fragment.adapter.updateItems(stickers);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
