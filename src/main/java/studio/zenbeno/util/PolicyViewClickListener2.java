/*
 * View click handler in the studio util package; onClick cannot be overridden.
 */
package studio.zenbeno.util;

import android.view.View;

class PolicyViewClickListener2 implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        throw null;
    }

}
