/*
 * Text-click handler that opens the policy dialog on the terms page bundled in the app's assets.
 * The dialog shows over the activity given at construction.
 */
package studio.zenbeno.util;

import com.jaychang.st.OnTextClickListener;
import com.widget.pal.livepic.photo.note.widgether.base.BaseActivity;

class TermsTextClickListener implements OnTextClickListener {
    public final BaseActivity activity;

    public TermsTextClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        StudioUtil.showPolicyDialog(activity, "file:///android_asset/ideafun_terms.html");
    }

}
