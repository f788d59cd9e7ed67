/*
 * Shows a policy page in a dialog built from a MyWebView for the activity, the close string
 * resource and two listeners that both hold the web view; one of them also holds the url. The
 * builder is set up fully before the dialog is constructed from it.
 */
package studio.zenbeno.util;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.afollestad.materialdialogs.MaterialDialog;
import com.widget.pal.livepic.photo.note.widgether.base.BaseActivity;
import com.widget.pal.livepic.photo.note.widgether.WebViewListener;
import com.widget.pal.livepic.photo.note.widgether.WebViewUrlListener;

import promote.core.R;
import promote.view.MyWebView;

public class StudioUtil {

    public interface PolicyDialogListener{
    }

    public static void showPolicyDialog(BaseActivity activity, String url) {
        MyWebView webView = new MyWebView(activity);

        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);

        builder.b(webView);

        builder.d(R.string.close);

        // Both listeners get the same webView instance that was handed to the builder above.
        builder.O = new WebViewUrlListener( 1,webView, url);

        builder.N = new WebViewListener( webView, 2);


        builder.D = false;
        builder.E = false;

        MaterialDialog dialog = new MaterialDialog(builder);
        dialog.m.setTextColor(Color.BLACK);
        // The window background is set after construction and before show, so the dialog already
        // has its white background when it first appears.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        dialog.show();
    }

}
