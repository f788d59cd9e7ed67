/*
 * Text-click handler that opens the policy dialog over the activity it was built with, for the URL
 * it was built with. Both are fixed at construction.
 */
package studio.zenbeno.util;

import com.jaychang.st.OnTextClickListener;
import com.widget.pal.livepic.photo.note.widgether.base.BaseActivity;

class PolicyTextClickListener implements OnTextClickListener {
    public final BaseActivity activity;
    public final String url;

    public PolicyTextClickListener(BaseActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void a() {
        StudioUtil.showPolicyDialog(activity, url);
    }

}
