package studio.zenbeno.util;

import com.jaychang.st.OnTextClickListener;

class StudioUtil$4 implements OnTextClickListener {

    @Override
    public final void a() {
        StudioUtil.showPolicyDialog(null, null);
    }

}
