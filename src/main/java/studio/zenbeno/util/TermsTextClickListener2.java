package studio.zenbeno.util;

import com.jaychang.st.OnTextClickListener;

class TermsTextClickListener2 implements OnTextClickListener {

    @Override
    public final void a() {
        StudioUtil.showPolicyDialog(null,"file:///android_asset/ideafun_terms.html");
    }

}
