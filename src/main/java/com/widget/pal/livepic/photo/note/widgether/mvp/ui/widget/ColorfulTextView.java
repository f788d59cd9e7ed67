/*
 * Builds the terms line from two string resources: the lead-in, then the terms text appended after
 * it. Only the appended range is made clickable and coloured.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.widget.pal.livepic.photo.note.widgether.R;

/**
 * The sign-in screen's terms line: plain text followed by the coloured terms link, whose click
 * goes to the given listener.
 */
public class ColorfulTextView extends AppCompatTextView {
    public ColorfulTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setLoginTermsContent(View.OnClickListener onTermsClick) {
        SpannableStringBuilder text = new SpannableStringBuilder(getContext().getString(R.string.login_terms));
        // start is the lead-in's length, so both spans cover exactly the appended terms. For
        // example, a 20-character lead-in and 16-character terms give spans over 20 to 36.
        int start = text.length();
        text.append(getContext().getString(R.string.terms_of_service));
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Forwards the tapped widget to the caller's listener, which must be non-null for
                // a tap to work.
                onTermsClick.onClick(widget);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_2CE69C)), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(text);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, so the
        // terms would not respond.
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
