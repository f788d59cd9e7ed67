/*
 * Dialog with one text field that opens the keyboard when shown and delivers the entered text to
 * doneListener when it closes. The keyboard's Done key only validates the field and dismisses; the
 * dismiss listener hides the keyboard and calls onTextDone with any non-empty text, so closing the
 * dialog another way also delivers the text typed so far.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.widget.pal.livepic.photo.note.widgether.R;
import com.widget.pal.livepic.photo.note.widgether.base.BaseDialog;
import com.widget.pal.livepic.photo.note.widgether.databinding.DialogAddTextBinding;

public class AddTextDialog extends BaseDialog<DialogAddTextBinding> {

    public OnAddTextDoneListener doneListener;
    public static final int DEFAULT_VALUE = 0;

    public interface OnAddTextDoneListener {
        void onTextDone(String text);
    }

    public AddTextDialog(@NonNull Context context) {
        super(context);
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Focus is taken at once, and the keyboard request is posted 300 ms later, after
                // the dialog window has appeared, with the field made focusable again in case an
                // earlier Done cleared that.
                binding.et.requestFocus();
                binding.et.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Context ctx = context;
                        View et = binding.et;
                        et.setFocusableInTouchMode(true);
                        et.setFocusable(true);
                        et.requestFocus();
                        InputMethodManager inputMethodManager = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.showSoftInput(et, InputMethodManager.SHOW_FORCED);
                    }
                }, 300L);
            }
        });

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }
        });
        binding.et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action is handled; empty text shows a toast and returns true to
                // consume the action, which keeps the dialog open.
                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    if (TextUtils.isEmpty(binding.et.getText().toString())) {
                        Toast.makeText(getContext(), R.string.please_enter_text, Toast.LENGTH_SHORT).show();
                        return true;
                    }
                    // Hides the keyboard and clears focus before dismissing; the text reaches
                    // doneListener through the dismiss listener, not here.
                    Context ctx = context;
                    InputMethodManager inputMethodManager = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                    View et = binding.et;
                    et.setFocusable(false);
                    InputMethodManager inputMethodManager2 = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager2.isActive()) {
                        inputMethodManager2.hideSoftInputFromWindow(et.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    dismiss();

                }
                return false;
            }
        });


        // Runs on every dismissal: it hides the keyboard, then passes on non-empty text, so ""
        // returns without a callback while "hi", or even " ", is delivered to onTextDone when
        // doneListener is set.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

                Context ctx = getContext();
                View et = binding.et;
                et.setFocusable(false);
                InputMethodManager inputMethodManager2 = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager2.isActive()) {
                    inputMethodManager2.hideSoftInputFromWindow(et.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }

                InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                String text = binding.et.getText().toString();
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                if (doneListener != null) {
                    doneListener.onTextDone(text);
                }
            }
        });

    }
}
