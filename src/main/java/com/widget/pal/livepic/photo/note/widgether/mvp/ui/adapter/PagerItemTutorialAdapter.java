/*
 * Supplies the pages of the tutorial pager. The constructor loads every TutorialDialog.StepData
 * constant in declaration order, giving one page per step. Each page shows that step's title,
 * description and animation.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.widget.pal.livepic.photo.note.widgether.base.adapter.AbsBaseAdapter;
import com.widget.pal.livepic.photo.note.widgether.base.adapter.BaseViewHolder;
import com.widget.pal.livepic.photo.note.widgether.databinding.ItemPagerTutorialBinding;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.TutorialDialog;

import java.util.Arrays;

public class PagerItemTutorialAdapter extends AbsBaseAdapter {
    public PagerItemTutorialAdapter(Context context) {
        super(context);
        // Items are fixed at construction. Adding or reordering StepData constants changes the
        // pages and their order.
        updateItems(Arrays.asList(TutorialDialog.StepData.values()));
    }

    @Override
    public void onBindItem(ViewBinding binding, int position, Object data) {
        ItemPagerTutorialBinding vb = (ItemPagerTutorialBinding) binding;
        TutorialDialog.StepData bean = (TutorialDialog.StepData) data;

        vb.tvStepIndexIt.setText(bean.titleRes);
        vb.tvDescIt.setText(bean.descRes);
        // Loads the step's animation resource. The following call points its image assets at the
        // folder named by animName, which is needed if the animation references external images.
        vb.illustrationIt.setAnimation(bean.animRes);
        vb.illustrationIt.setImageAssetsFolder( bean.animName);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder's bind only casts the data. Page content is set in onBindItem.
        return new BaseViewHolder(
                ItemPagerTutorialBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false)) {
            @Override
            public void bind(Context context, Object data) {
                TutorialDialog.StepData bean = (TutorialDialog.StepData) data;
            }

        };
    }
}
