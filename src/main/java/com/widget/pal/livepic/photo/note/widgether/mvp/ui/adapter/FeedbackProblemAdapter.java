/*
 * Fills each feedback-problem row from a FeedbackProblemState. The binding's root view shows the
 * problem's text resource, and its selected flag mirrors the state's isSelected.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.adapter;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

import com.widget.pal.livepic.photo.note.widgether.base.adapter.AbsBaseAdapter;
import com.widget.pal.livepic.photo.note.widgether.databinding.ItemProblemBinding;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.FeedbackProblemState;

public class FeedbackProblemAdapter extends AbsBaseAdapter<FeedbackProblemState, ItemProblemBinding> {
    public FeedbackProblemAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItem(ItemProblemBinding binding, int position, FeedbackProblemState data) {
        ItemProblemBinding itemBinding = binding;
        FeedbackProblemState bean = data;
        // The root view itself takes the text, so the item layout is a single text-bearing view
        // with no child to look up.
        itemBinding.getRoot().setText(bean.feedbackProblem.textStrRes);
        // The flag is written on every bind, both true and false, so a recycled row never keeps an
        // earlier row's selection.
        itemBinding.getRoot().setSelected(bean.isSelected);
    }
}
