package studio.zenbeno.util;

import com.jaychang.st.OnTextClickListener;

class PolicyTextClickListener implements OnTextClickListener {

    @Override
    public final void a() {
        StudioUtil.showPolicyDialog(null, null);
    }

}
