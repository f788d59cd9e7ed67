package studio.zenbeno.util;

import com.jaychang.st.OnTextClickListener;

class PrivacyPolicyTextClickListener implements OnTextClickListener {

    @Override
    public final void a() {
        StudioUtil.showPolicyDialog(null,"https://studio.example/Privacy.html");
    }

}
