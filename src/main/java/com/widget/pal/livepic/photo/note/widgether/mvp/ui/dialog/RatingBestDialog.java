/*
 * A dialog fragment with a close button and a rate-on-Google-Play button. Once the base class has
 * created the view, it attaches a click handler to each button. Its Listener interface declares
 * the one extra callback a host implements.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.widget.pal.livepic.photo.note.widgether.MultiClickListener;
import com.widget.pal.livepic.photo.note.widgether.SharedClickListener;
import com.widget.pal.livepic.photo.note.widgether.base.BaseDialogFragment;
import com.widget.pal.livepic.photo.note.widgether.databinding.DialogRatingBestBinding;

public class RatingBestDialog extends BaseDialogFragment<DialogRatingBestBinding, RatingBestDialog.Listener> {
    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Each handler is given this fragment plus a number (6 for close, 5 for rate), so the
        // click behaviour lives in those listener classes.
        this.binding.btnCloseDrb.setOnClickListener(new MultiClickListener(this, 6));
        this.binding.ratingOnGpDrb.setOnClickListener(new SharedClickListener(this, 5));
    }

    /**
     * Adds onRateOnGooglePlay to the callbacks already declared by the base listener.
     */
    public interface Listener extends BaseDialogFragmentListener {
        void onRateOnGooglePlay();
    }

    public static final int defaultValue = 0;
}
