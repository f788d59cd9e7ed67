/*
 * Runs a feedback form with a two-column grid of selectable problems, a free-text field, and back
 * and submit buttons. Each text change is copied into the presenter, which then refreshes the
 * submit button, and the text is also written to preferences. An insets listener on the scroll
 * view raises its bottom margin while the soft keyboard is shown and sets keyboardVisible.
 * dispatchTouchEvent reads that flag to close the keyboard when a touch lands outside the focused
 * text field.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.widget.pal.livepic.photo.note.widgether.DialogClickListener;
import com.widget.pal.livepic.photo.note.widgether.FeedbackGuidelineOffset;
import com.obdatra.app.lib.util.PrefHelper;
import com.widget.pal.livepic.photo.note.widgether.ProblemSelectListener;
import com.widget.pal.livepic.photo.note.widgether.R;
import com.widget.pal.livepic.photo.note.widgether.ClickDispatcher2;
import com.widget.pal.livepic.photo.note.widgether.ViewRequestLayoutRunnable;
import com.widget.pal.livepic.photo.note.widgether.base.BaseActivity;
import com.widget.pal.livepic.photo.note.widgether.databinding.ActivityFeedbackBinding;
import com.widget.pal.livepic.photo.note.widgether.mvp.contract.FeedbackContract;
import com.widget.pal.livepic.photo.note.widgether.mvp.presenter.FeedbackPresenter;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.adapter.FeedbackProblemAdapter;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.itemdecoration.GridGapItemDecoration;

public class FeedbackActivity extends BaseActivity<FeedbackPresenter, ActivityFeedbackBinding> implements FeedbackContract.View {
    public static final int DEFAULT_FLAG = 0;
    public FeedbackProblemAdapter problemAdapter;
    /**
     * Written only by the insets listener set up in init and read by dispatchTouchEvent. It starts
     * false, so touches never close the keyboard until the first insets pass reports it visible.
     */
    public boolean keyboardVisible = false;

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Raw coordinates are screen-relative, the same frame that getLocationOnScreen fills, so
        // both sides of the bounds test are comparable.
        float x = ev.getRawX();
        float y = ev.getRawY();
        if (keyboardVisible && binding.editTextAf.isFocused()) {
            int[] location = new int[2];
            binding.editTextAf.getLocationOnScreen(location);
            int left = location[0];
            int right = left + binding.editTextAf.getWidth();
            int top = location[1];
            int bottom = top + binding.editTextAf.getHeight();
            // The bounds are inclusive. With the field at left 40 and width 600, a touch at x=640
            // counts as inside and x=641 is outside, which closes the keyboard.
            if (!(x >= left && x <= right && y >= top && y <= bottom)) {
                InputMethodManager imm = ContextCompat.getSystemService(this, InputMethodManager.class);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(binding.editTextAf.getWindowToken(), 0);
                }
            }
        }

        // The event is always passed on, so a touch that closes the keyboard still reaches the
        // view under it.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void init() {
        binding.titleBarTopGuideline.setGuidelineBegin(new FeedbackGuidelineOffset(this).offset);
        problemAdapter = new FeedbackProblemAdapter(this);
        problemAdapter.itemClickListener = new ProblemSelectListener(this);
        binding.problemListAf.setAdapter(problemAdapter);
        binding.problemListAf.setLayoutManager(new GridLayoutManager(this, 2));

        int horizontalGap = getResources().getDimensionPixelSize(R.dimen.item_problem_horizontal_gap);
        int verticalGap = getResources().getDimensionPixelSize(R.dimen.item_problem_vertical_gap);

        binding.problemListAf.addItemDecoration(new GridGapItemDecoration(horizontalGap, verticalGap));

        binding.btnBackAf.setOnClickListener(new DialogClickListener(this, 3));
        binding.btnSubmitAf.setOnClickListener(new ClickDispatcher2(this, 2));

        binding.editTextAf.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text;
                // A null Editable sets the presenter text to null, while the stored preference
                // falls back to an empty string.
                if (s != null) {
                    text = s.toString();
                } else {
                    text = null;
                }
                // The presenter field is assigned before updateSubmitButton is called.
                presenter.feedbackText = text;
                presenter.updateSubmitButton();
                // 保存输入内容
                PrefHelper.putString(presenter.getView(), "FEEDBACK_EDIT_TEXT", text == null ? "" : text);
            }
        });

        // 软键盘弹出时按键盘高度调整滚动区域底部边距，收起时恢复原边距
        ViewCompat.setOnApplyWindowInsetsListener(binding.scrollViewAf, new OnApplyWindowInsetsListener() {
            // Holds the scroll view's margin from before the keyboard appeared, so it can be
            // restored when the keyboard closes.
            private int savedBottomMargin = 0;
            private boolean marginSaved = false;

            @NonNull
            @Override
            public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                boolean imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime());

                if (imeVisible) {
                    keyboardVisible = true;
                    // The margin is captured only once. Later passes with the keyboard up already
                    // see the raised margin and must not overwrite the original.
                    if (!marginSaved) {
                        savedBottomMargin = layoutParams.bottomMargin;
                        marginSaved = true;
                    }
                    Insets imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime());
                    int[] location = new int[2];
                    v.getLocationOnScreen(location);
                    // Example: a keyboard bottom inset of 900 with the view's top at screen y 200
                    // gives 700, so a saved margin of 16 becomes 716. If the view sits below the
                    // inset, the value is negative.
                    int padding = imeInsets.bottom - location[1];
                    layoutParams.bottomMargin = savedBottomMargin + padding;
                    v.setLayoutParams(layoutParams);
                    v.post(new ViewRequestLayoutRunnable(v));
                } else {
                    keyboardVisible = false;
                    // If the keyboard closes before it was ever seen open, the margin is left
                    // untouched.
                    if (marginSaved) {
                        layoutParams.bottomMargin = savedBottomMargin;
                        v.setLayoutParams(layoutParams);
                    }
                }
                // The insets are returned unconsumed, so child views still receive them.
                return insets;
            }
        });
    }
}
