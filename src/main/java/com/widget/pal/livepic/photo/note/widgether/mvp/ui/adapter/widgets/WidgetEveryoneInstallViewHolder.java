/*
 * Binds the single "everyone" row of the friend widget list, which shows either an installed mark
 * or an install button. A tap sends the bean to the adapter's listener only while the widget is
 * not installed.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.adapter.widgets;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.widget.pal.livepic.photo.note.widgether.R;
import com.widget.pal.livepic.photo.note.widgether.base.adapter.BaseViewHolder;
import com.widget.pal.livepic.photo.note.widgether.databinding.ItemWidgetEveryoneLayoutBinding;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.FriendBean;

public class WidgetEveryoneInstallViewHolder extends BaseViewHolder<FriendBean, ItemWidgetEveryoneLayoutBinding> {

    public final FriendWidgetInstallAdapter.OnInstallClickListener installClickListener;

    public WidgetEveryoneInstallViewHolder(@NonNull ItemWidgetEveryoneLayoutBinding binding, FriendWidgetInstallAdapter.OnInstallClickListener installClickListener) {
        super(binding);
        this.installClickListener = installClickListener;
    }

    @Override
    public final void bind(Context context, FriendBean bean) {
        // When installed, ivInstall shows and the label becomes INVISIBLE, which keeps its space
        // so the row does not change size; otherwise ivInstall is GONE and the label shows on the
        // other background.
        if (bean.isInstallWidget()) {
            binding.ivInstall.setVisibility(View.VISIBLE);
            binding.tvInstall.setVisibility(View.INVISIBLE);
            binding.clInstall.setBackgroundResource(R.drawable.shape_c20_1a1c1d1e_bg);
        } else {
            binding.ivInstall.setVisibility(View.GONE);
            binding.tvInstall.setVisibility(View.VISIBLE);
            binding.clInstall.setBackgroundResource(R.drawable.shape_c20_2ce69c_bg);
        }
        binding.clInstall.setOnClickListener(v -> {
            // The install state is read again at tap time instead of at bind time, so a bean
            // marked installed after binding stops sending taps even before it is rebound.
            if (!bean.isInstallWidget()) {
                if (installClickListener != null) {
                    installClickListener.onInstallClick(bean);
                }
            }
        });
    }
}
