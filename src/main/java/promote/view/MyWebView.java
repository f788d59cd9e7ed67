/*
 * A WebView built from a BaseActivity. Below API level 23 (M) it gets a context made from an empty
 * Configuration instead of the activity itself.
 */
package promote.view;

import android.content.res.Configuration;
import android.os.Build;
import android.webkit.WebView;

import com.widget.pal.livepic.photo.note.widgether.base.BaseActivity;

public class MyWebView extends WebView {

    public MyWebView(BaseActivity activity) {
        super(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? activity
                : activity.createConfigurationContext(new Configuration()));
    }
}
