/*
 * Shows a bottom-sheet sticker picker with five tabs, each backed by one list in stickerGroups and
 * paged through a ViewPager2 whose tab labels are custom TextViews built through
 * TabLayoutMediator. The constructor builds the titles and sticker lists and wires an inner click
 * listener that keeps the checked flags consistent across all lists before forwarding to the
 * public stickerClickListener. It also registers a receiver for the system's once-a-minute time
 * tick; that receiver rewrites the time, weekday and date sticker texts, posts an EventBus event
 * and asks the public listener to refresh the checked ones, and onDetachedFromWindow unregisters
 * it. onStart sizes the sheet, while page changes and touches on the tab strip hide or show a mask
 * view over it.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import org.greenrobot.eventbus.EventBus;
import com.widget.pal.livepic.photo.note.widgether.R;
import com.widget.pal.livepic.photo.note.widgether.base.BaseBottomSheetDialog;
import com.widget.pal.livepic.photo.note.widgether.databinding.DialogAddMessageStickerBinding;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.adapter.StickerFragmentAdapter;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.StickerBean;
import com.widget.pal.livepic.photo.note.widgether.utils.TimeUtil;
import com.widget.pal.livepic.photo.note.widgether.utils.event.MessageEvent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Tab selection callbacks come to this class itself, which swaps each tab's TextView between the
 * selected and unselected font, colour and size.
 */
public class SelectStickerDialog extends BaseBottomSheetDialog<DialogAddMessageStickerBinding> implements TabLayout.OnTabSelectedListener {
    /**
     * Position of the tab that onConfigureTab styles as selected when the tabs are first built.
     */
    public static final int defaultTabIndex = 0;
    /**
     * Holds the tab of the last adapter position, not the currently selected tab; the touch
     * listener measures it to decide whether the strip is scrolled to its end.
     */
    public TabLayout.Tab selectedTab;

    /**
     * Callbacks for the code that opens the dialog: onStickerClick comes after the checked flags
     * of every list have been updated, and onStickerRefresh comes on each minute tick for a
     * checked time, weekday or date sticker.
     */
    public interface OnStickerClickListener{
        void onStickerClick(StickerBean stickerBean);
        void onStickerRefresh(StickerBean stickerBean);
    }
    /**
     * The material bottom-sheet container looked up by its design_bottom_sheet id; it is made
     * transparent here, and onStart hands it to BottomSheetBehavior to set heights.
     */
    public final FrameLayout bottomSheet;
    /**
     * Index i of this list titles the page whose stickers are stickerGroups.get(i), so both lists
     * must keep the same order and length.
     */
    public final ArrayList<String> tabTitles;
    public final ArrayList<List<StickerBean>> stickerGroups;
    /**
     * Optional outer listener; it may be null, and both the inner click handler and the tick
     * receiver check for that before calling it.
     */
    public OnStickerClickListener stickerClickListener;
    /**
     * The context is cast to FragmentActivity for the pager adapter further down, so passing a
     * plain Activity would throw ClassCastException.
     */
    public SelectStickerDialog(@NonNull final Activity context) {
        super(context, 0);
        bottomSheet = getDelegate().findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundColor(Color.TRANSPARENT);
        // Both the host activity's window and the dialog's own window are set to adjust nothing,
        // so a soft keyboard neither resizes nor pans either of them.
        context.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        tabTitles = new ArrayList<>();
        tabTitles.add(context.getString(R.string.hot));
        tabTitles.add(context.getString(R.string.feelings));
        tabTitles.add(context.getString(R.string.activities));
        tabTitles.add(context.getString(R.string.interactions));
        tabTitles.add(context.getString(R.string.entertainments));

        stickerGroups = new ArrayList<>();
        List<StickerBean> hotStickers = new ArrayList<>();
        List<StickerBean> feelingStickers = new ArrayList<>();
        List<StickerBean> activitiesStickers = new ArrayList<>();
        List<StickerBean> interactionsStickers = new ArrayList<>();
        List<StickerBean> entertainmentsStickers = new ArrayList<>();

        // The first argument is a type code that the tick receiver reads: 4, 5 and 6 mark the
        // time, weekday and date stickers whose text it rewrites, 1, 2 and 3 go to add_message,
        // my_location and play_music, and every other sticker gets 0.
        hotStickers.add(new StickerBean(1, R.mipmap.ic_sticker_add_message, context.getString(R.string.add_message), "hot", "add_message"));  //0
        hotStickers.add(new StickerBean(2, R.mipmap.ic_sticker_my_location, context.getString(R.string.my_location), "hot", "my_location"));  //1
        hotStickers.add(new StickerBean(3, R.mipmap.ic_sticker_play_music, context.getString(R.string.play_music), "hot", "play_music"));  //2

        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.US);
        String formattedTime = sdf.format(new Date());
        // The time text is fixed when the dialog is built; the tick receiver replaces it with a
        // fresh HH:mm value each minute, for example 09:05.
        hotStickers.add(new StickerBean(4, R.mipmap.ic_sticker_time, formattedTime, "hot", "time"));  //3

        hotStickers.add(new StickerBean(0, R.mipmap.ic_sticker_ootd, context.getString(R.string.ootd), "hot", "ootd"));  //4
        hotStickers.add(new StickerBean(0, R.mipmap.ic_sticker_good_time, context.getString(R.string.good_time), "hot", "good_time"));  //5
        hotStickers.add(new StickerBean(0, R.mipmap.ic_sticker_love_you, context.getString(R.string.love_you), "hot", "love_you"));  //6

        hotStickers.add(new StickerBean(0, R.mipmap.ic_sticker_miss_you, context.getString(R.string.miss_you), "hot", "miss_you"));  //7
        hotStickers.add(new StickerBean(0, R.mipmap.ic_sticker_working, context.getString(R.string.working), "hot", "working"));  //8
        hotStickers.add(new StickerBean(0, R.mipmap.ic_sticker_angry, context.getString(R.string.angry), "hot", "angry"));  //9

        String weekdayName = TimeUtil.getWeekdayName(context);
        // Like the time sticker, the weekday text is a snapshot that the tick receiver renews
        // through the type-5 case.
        hotStickers.add(new StickerBean(5, R.mipmap.ic_sticker_week, weekdayName, "hot", "week"));  //10
        Date currentDate = new Date();
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
        String formattedDate = sdf2.format(currentDate);
        // Date sticker text in yyyy/MM/dd form, renewed each minute by the type-6 case of the tick
        // receiver.
        hotStickers.add(new StickerBean(6, R.mipmap.ic_sticker_date, formattedDate, "hot", "date"));  //11

        feelingStickers.add(new StickerBean(0, R.mipmap.ic_sticker_happy, context.getString(R.string.happy), "feelings", "happy"));
        feelingStickers.add(new StickerBean(0, R.mipmap.ic_sticker_laugh, context.getString(R.string.laugh), "feelings", "laugh"));
        feelingStickers.add(new StickerBean(0, R.mipmap.ic_sticker_loving, context.getString(R.string.loving), "feelings", "loving"));
        feelingStickers.add(new StickerBean(0, R.mipmap.ic_sticker_angry, context.getString(R.string.angry), "feelings", "angry"));
        feelingStickers.add(new StickerBean(0, R.mipmap.ic_sticker_hungry, context.getString(R.string.hungry), "feelings", "hungry"));
        feelingStickers.add(new StickerBean(0, R.mipmap.ic_sticker_wanted, context.getString(R.string.wanted), "feelings", "wanted"));
        feelingStickers.add(new StickerBean(0, R.mipmap.ic_sticker_fighting, context.getString(R.string.fighting), "feelings", "fighting"));
        feelingStickers.add(new StickerBean(0, R.mipmap.ic_sticker_emo, context.getString(R.string.emo), "feelings", "emo"));
        feelingStickers.add(new StickerBean(0, R.mipmap.ic_sticker_sick, context.getString(R.string.sick), "feelings", "sick"));
        feelingStickers.add(new StickerBean(0, R.mipmap.ic_sticker_sad, context.getString(R.string.sad), "feelings", "sad"));
        feelingStickers.add(new StickerBean(0, R.mipmap.ic_sticker_lonely, context.getString(R.string.lonely), "feelings", "lonely"));
        feelingStickers.add(new StickerBean(0, R.mipmap.ic_sticker_tired, context.getString(R.string.tired), "feelings", "tired"));
        feelingStickers.add(new StickerBean(0, R.mipmap.ic_sticker_stressed, context.getString(R.string.stressed), "feelings", "stressed"));
        feelingStickers.add(new StickerBean(0, R.mipmap.ic_sticker_sleepy, context.getString(R.string.sleepy), "feelings", "sleepy"));
        feelingStickers.add(new StickerBean(0, R.mipmap.ic_sticker_thinking, context.getString(R.string.thinking), "feelings", "thinking"));
        feelingStickers.add(new StickerBean(0, R.mipmap.ic_sticker_busy, context.getString(R.string.busy), "feelings", "busy"));
        feelingStickers.add(new StickerBean(0, R.mipmap.ic_sticker_do_not_disturb, context.getString(R.string.do_not_disturb), "feelings", "do_not_disturb"));

        activitiesStickers.add(new StickerBean(0, R.mipmap.ic_sticker_working, context.getString(R.string.working), "activities", "working"));
        activitiesStickers.add(new StickerBean(0, R.mipmap.ic_sticker_studying, context.getString(R.string.studying), "activities", "studying"));
        activitiesStickers.add(new StickerBean(0, R.mipmap.ic_sticker_taking_selfie, context.getString(R.string.taking_selfie), "activities", "taking_selfie"));
        activitiesStickers.add(new StickerBean(0, R.mipmap.ic_sticker_saving_world, context.getString(R.string.saving_world), "activities", "saving_world"));
        activitiesStickers.add(new StickerBean(0, R.mipmap.ic_sticker_gyming, context.getString(R.string.gym), "activities", "gyming"));
        activitiesStickers.add(new StickerBean(0, R.mipmap.ic_sticker_partying, context.getString(R.string.partying), "activities", "partying"));
        activitiesStickers.add(new StickerBean(0, R.mipmap.ic_sticker_drinking, context.getString(R.string.drinking), "activities", "drinking"));
        activitiesStickers.add(new StickerBean(0, R.mipmap.ic_sticker_coffee, context.getString(R.string.coffee), "activities", "coffee"));
        activitiesStickers.add(new StickerBean(0, R.mipmap.ic_sticker_delicious_food, context.getString(R.string.delicious_food), "activities", "delicious_food"));
        activitiesStickers.add(new StickerBean(0, R.mipmap.ic_sticker_walking, context.getString(R.string.walking), "activities", "walking"));
        activitiesStickers.add(new StickerBean(0, R.mipmap.ic_sticker_cycling, context.getString(R.string.cycling), "activities", "cycling"));
        activitiesStickers.add(new StickerBean(0, R.mipmap.ic_sticker_sleeping, context.getString(R.string.sleeping), "activities", "sleeping"));
        activitiesStickers.add(new StickerBean(0, R.mipmap.ic_sticker_hiking, context.getString(R.string.hiking), "activities", "hiking"));
        activitiesStickers.add(new StickerBean(0, R.mipmap.ic_sticker_swimming, context.getString(R.string.swimming), "activities", "swimming"));

        interactionsStickers.add(new StickerBean(0, R.mipmap.ic_sticker_kiss_you, context.getString(R.string.kiss_you), "interactions", "kiss_you"));  //0
        interactionsStickers.add(new StickerBean(0, R.mipmap.ic_sticker_hug, context.getString(R.string.hug), "interactions", "hug"));  //1
        interactionsStickers.add(new StickerBean(0, R.mipmap.ic_sticker_pinch_face, context.getString(R.string.pinch_face), "interactions", "pinch_face"));  //2

        interactionsStickers.add(new StickerBean(0, R.mipmap.ic_sticker_touch, context.getString(R.string.touch), "interactions", "touch"));  //3
        interactionsStickers.add(new StickerBean(0, R.mipmap.ic_sticker_comfort, context.getString(R.string.comfort), "interactions", "comfort"));  //4
        interactionsStickers.add(new StickerBean(0, R.mipmap.ic_sticker_tickle, context.getString(R.string.tickle), "interactions", "tickle"));  //5

        interactionsStickers.add(new StickerBean(0, R.mipmap.ic_sticker_slap, context.getString(R.string.slap), "interactions", "slap"));  //6
        interactionsStickers.add(new StickerBean(0, R.mipmap.ic_sticker_beat_you, context.getString(R.string.beat_you), "interactions", "beat_you"));  //7

        entertainmentsStickers.add(new StickerBean(0, R.mipmap.ic_sticker_gaming, context.getString(R.string.gaming), "entertainments", "gaming"));  //0
        entertainmentsStickers.add(new StickerBean(3, R.mipmap.ic_sticker_play_music, context.getString(R.string.play_music), "entertainments", "play_music"));  //1
        entertainmentsStickers.add(new StickerBean(0, R.mipmap.ic_sticker_shopping, context.getString(R.string.shopping), "entertainments", "shopping"));  //2

        entertainmentsStickers.add(new StickerBean(0, R.mipmap.ic_sticker_watching_movie, context.getString(R.string.watching_movie), "entertainments", "watching_movie"));  //3
        entertainmentsStickers.add(new StickerBean(0, R.mipmap.ic_sticker_walking_a_dog, context.getString(R.string.walking_a_dog), "entertainments", "walking_a_dog"));  //4
        entertainmentsStickers.add(new StickerBean(0, R.mipmap.ic_sticker_playing_with_a_cat, context.getString(R.string.playing_with_a_cat), "entertainments", "playing_with_a_cat"));  //5

        entertainmentsStickers.add(new StickerBean(0, R.mipmap.ic_sticker_meditating, context.getString(R.string.meditating), "entertainments", "meditating"));  //6
        entertainmentsStickers.add(new StickerBean(0, R.mipmap.ic_sticker_yoga, context.getString(R.string.yoga), "entertainments", "yoga"));  //7
        entertainmentsStickers.add(new StickerBean(0, R.mipmap.ic_sticker_massage, context.getString(R.string.massage), "entertainments", "massage"));  //8

        entertainmentsStickers.add(new StickerBean(0, R.mipmap.ic_sticker_traveling, context.getString(R.string.traveling), "entertainments", "traveling"));  //9

        // The add order must match tabTitles so that each page shows the list named by its tab.
        stickerGroups.add(hotStickers);
        stickerGroups.add(feelingStickers);
        stickerGroups.add(activitiesStickers);
        stickerGroups.add(interactionsStickers);
        stickerGroups.add(entertainmentsStickers);

        // This local variable shadows the field of the same name, which is why the handler below
        // reaches the outer listener through SelectStickerDialog.this.
        OnStickerClickListener stickerClickListener = new OnStickerClickListener() {
            @Override
            public void onStickerClick(StickerBean stickerBean) {
                // The new state is taken from the clicked bean before the loop, so the click
                // toggles it: clicking a checked sticker unchecks it and clicking an unchecked one
                // checks it.
                boolean checked = !stickerBean.isChecked();
                for (int i = 0; i < stickerGroups.size(); i++) {
                    List<StickerBean> sticker = stickerGroups.get(i);
                    for (int i1 = 0; i1 < sticker.size(); i1++) {
                        // Matching is by displayed text, not by object, so labels that appear in
                        // two tabs change together; clicking an unchecked angry sticker checks
                        // both the hot and the feelings angry beans and clears every other bean,
                        // leaving only one label checked after any click.
                        if (sticker.get(i1).getText().equals(stickerBean.getText())){
                            sticker.get(i1).setChecked(checked);
                        }else{
                            sticker.get(i1).setChecked(false);
                        }
                    }
                }

                // Posts event code 20481 on the default EventBus once the flags are updated; the
                // minute tick posts the same code after it rewrites sticker texts.
                EventBus.getDefault().post(new MessageEvent<>(20481));

                if (SelectStickerDialog.this.stickerClickListener!=null){
                    SelectStickerDialog.this.stickerClickListener.onStickerClick(stickerBean);
                }
            }

            @Override
            public void onStickerRefresh(StickerBean stickerBean) {

            }
        };

        StickerFragmentAdapter stickerFragmentAdapter = new StickerFragmentAdapter((FragmentActivity) context, stickerGroups, stickerClickListener);
        binding.vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The mask is hidden on the last two pages and shown elsewhere; with the five
                // titles built above, pages 3 and 4 hide it and pages 0 to 2 show it.
                if (position == tabTitles.size() - 1 || position == tabTitles.size() - 2) {
                    binding.tabLayoutMask.setVisibility(View.GONE);
                }else {
                    binding.tabLayoutMask.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.vp.setAdapter(stickerFragmentAdapter);
        // Keeps up to two pages on each side of the current one alive, so nearby sticker pages are
        // not rebuilt while swiping.
        binding.vp.setOffscreenPageLimit(2);
        // attach() calls onConfigureTab once per adapter page, and the custom TextView it sets is
        // what onTabSelected and onTabUnselected later cast and restyle.
        new TabLayoutMediator(binding.tabLayout, binding.vp, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                if (position == defaultTabIndex) {
                    String pageTitle = tabTitles.get(position);
                    TextView textView = new TextView(getContext());
                    textView.setText(pageTitle);
                    textView.setGravity(Gravity.CENTER);
                    Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.euclid_circular_a_medium);
                    textView.setTextColor(Color.parseColor("#2CE69C"));
                    textView.setTypeface(typeface);

                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    textView.setPadding(0, 0, 0, 0);
                    tab.setCustomView(textView);
                    // Calling onTabSelected here re-applies the selected style, which sets the
                    // size to 14sp, so the 15sp set just above does not last for the first tab.
                    onTabSelected(tab);
                }else{
                    String pageTitle = tabTitles.get(position);
                    TextView textView = new TextView(getContext());
                    textView.setText(pageTitle);
                    textView.setGravity(Gravity.CENTER);
                    Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.euclid_circular_a_regular);
                    textView.setTextColor(Color.parseColor("#99E6E6E6"));
                    textView.setTypeface(typeface);

                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    textView.setPadding(0, 0, 0, 0);
                    tab.setCustomView(textView);
                    onTabUnselected(tab);
                }

                RecyclerView.Adapter<?> adapter = binding.vp.getAdapter();
                // A tab is remembered only when its position is the adapter's last one, so after
                // attach() selectedTab points at the rightmost tab the touch listener measures.
                if (adapter != null && position == adapter.getItemCount() - 1) {
                    selectedTab = tab;
                }
            }
        }).attach();
        // Registered after attach(), so every tab passed to these callbacks already has the
        // TextView custom view they cast.
        binding.tabLayout.addOnTabSelectedListener(this);

        @SuppressLint("UnspecifiedRegisterReceiverFlag")
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_TIME_TICK);
        // The receiver is registered once, here in the constructor, and unregistered in
        // onDetachedFromWindow; RECEIVER_NOT_EXPORTED limits delivery to broadcasts the receiver
        // is allowed to get without being exported, which includes the system time tick.
        getContext().registerReceiver(timeTickReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);

        // Each touch event on the tab strip, including every move while it is being scrolled,
        // re-measures where the rightmost tab sits on screen.
        binding.tabLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean isLast = false;
                if (selectedTab != null) {
                    int[] tabPosition = new int[2];
                    selectedTab.view.getLocationOnScreen(tabPosition);
                    int tabLeft = tabPosition[0];
                    Resources resources = v.getResources();
                    DisplayMetrics metrics = resources.getDisplayMetrics();
                    int screenWidth = metrics.widthPixels;
                    // The strip counts as scrolled to its end when the rightmost tab's right edge
                    // is on screen; for example a tab at left 900 with width 150 on a
                    // 1080-pixel-wide screen ends at 1050, so the mask is hidden.
                    isLast = (tabLeft + selectedTab.view.getWidth() <= screenWidth);
                }

                if (isLast) {
                    binding.tabLayoutMask.setVisibility(View.GONE);
                }else {
                    binding.tabLayoutMask.setVisibility(View.VISIBLE);
                }
                // Returning false leaves the event unconsumed so the TabLayout still scrolls and
                // handles tab taps.
                return false;
            }
        });
    }

    /**
     * Built by a field initializer, which runs before the constructor body, so it is already set
     * when the constructor registers it.
     */
    public final BroadcastReceiver timeTickReceiver = new BroadcastReceiver() {
        @SuppressLint("SimpleDateFormat")
        @Override
        public void onReceive(Context context, Intent intent) {
            // A null intent or action ends the handler without touching any sticker.
            if (intent == null) return;
            String action = intent.getAction();
            if (action == null) return;
            switch (action) {
                case Intent.ACTION_TIME_TICK:
                    Date currentTime = new Date();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                    String formattedTime = sdf.format(currentTime);

                    // Only type 4, 5 and 6 beans are rewritten; every other type falls through the
                    // switch untouched.
                    for (int i = 0; i < stickerGroups.size(); i++) {
                        List<StickerBean> sticker = stickerGroups.get(i);
                        for (int i1 = 0; i1 < sticker.size(); i1++) {
                            StickerBean bean = sticker.get(i1);
                            int type = bean.getType();
                            switch (type){
                                case 4:
                                    Date currentTime2 = new Date();
                                    @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm", Locale.US);
                                    String formattedTime2 = sdf2.format(currentTime2);
                                    bean.setText(formattedTime2);
                                    break;
                                case 5:
                                    String weekdayName = TimeUtil.getWeekdayName(getContext());
                                    bean.setText(weekdayName);
                                    break;
                                case 6:
                                    Date currentDate = new Date();
                                    @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
                                    String formattedDate = sdf3.format(currentDate);
                                    bean.setText(formattedDate);
                                    break;
                            }
                        }
                    }
                    // Posted once after all texts are rewritten, whether or not any bean changed.
                    EventBus.getDefault().post(new MessageEvent<>(20481));

                    for (int i = 0; i < stickerGroups.size(); i++) {
                        List<StickerBean> sticker = stickerGroups.get(i);
                        for (int i1 = 0; i1 < sticker.size(); i1++) {
                            // After the texts change, each checked time, weekday or date bean is
                            // passed to onStickerRefresh so the outer listener gets its new text.
                            if (sticker.get(i1).isChecked() && (sticker.get(i1).getType() == 4 || sticker.get(i1).getType() == 6 || sticker.get(i1).getType() == 5)){
                                // Here stickerClickListener is the outer field, since this
                                // receiver has no local of that name; nothing is sent when it is
                                // null.
                                if (stickerClickListener!=null){
                                    stickerClickListener.onStickerRefresh(sticker.get(i1));
                                }
                            }
                        }
                    }
                    break;
            }
        }
    };

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timeTickReceiver != null) {
            getContext().unregisterReceiver(timeTickReceiver);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);

        float peekHeightPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 208,
                getContext().getResources().getDisplayMetrics());

        float maxHeightPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300,
                getContext().getResources().getDisplayMetrics());

        behavior.setPeekHeight(Math.round(peekHeightPx));
        behavior.setMaxHeight(Math.round(maxHeightPx));
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        tab.getPosition();

        // Casts without a check, so every tab that reaches this method must carry a TextView
        // custom view.
        TextView textView = (TextView) tab.getCustomView();
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(layoutParams);
        Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.euclid_circular_a_medium);
        textView.setTextColor(Color.parseColor("#2CE69C"));
        textView.setTypeface(typeface);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setPadding(0, 0, 0, 0);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        TextView textView = (TextView) tab.getCustomView();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(layoutParams);
        Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.euclid_circular_a_regular);
        textView.setTextColor(Color.parseColor("#99E6E6E6"));
        textView.setTypeface(typeface);

        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setPadding(0, 0, 0, 0);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
