/*
 * Inflates its box layout into itself once, then fills the six boxes from a code string, one
 * character each.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.widget.pal.livepic.photo.note.widgether.databinding.LayoutCustomCodeTextViewBinding;

/**
 * The six-character invitation code, one character a box.
 */
public class CustomCodeTextView extends FrameLayout {
    public final LayoutCustomCodeTextViewBinding binding;

    public CustomCodeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true the layout becomes this frame's child, so the binding's views
        // show directly.
        binding = LayoutCustomCodeTextViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public final void setInvitationCode(String code) {
        TextView[] boxes = {binding.tvInvitationCode1, binding.tvInvitationCode2, binding.tvInvitationCode3,
                binding.tvInvitationCode4, binding.tvInvitationCode5, binding.tvInvitationCode6};
        for (int i = 0; i < boxes.length; i++) {
            // Boxes past the code's end, or all of them for a null code, are cleared, and
            // characters beyond the sixth are ignored. So "AB12" fills four boxes and empties two.
            boxes[i].setText(code != null && i < code.length() ? String.valueOf(code.charAt(i)) : "");
        }
    }
}
