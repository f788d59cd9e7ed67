/*
 * Text-click handler that opens the policy dialog on the studio's fixed privacy page. The dialog
 * shows over the activity given at construction, and nothing else is needed.
 */
package studio.zenbeno.util;

import com.jaychang.st.OnTextClickListener;
import com.widget.pal.livepic.photo.note.widgether.base.BaseActivity;

class PrivacyPolicyTextClickListener implements OnTextClickListener {
    public final BaseActivity activity;

    public PrivacyPolicyTextClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        StudioUtil.showPolicyDialog(activity, "https://studio.example/Privacy.html");
    }

}
