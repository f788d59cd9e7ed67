/*
 * Screen that lists friend widgets to install and shows one ad slot. init registers with EventBus,
 * fits the title bar and wires the list adapter, whose install taps come back to onInstallClick;
 * afterInit binds a native ad, then requests a medium-rectangle banner into clBanner and swaps to
 * it once it loads. An install tap logs whether a single friend or everyone was picked and asks
 * WidgetUtils to pin a widget for that id. A matching MessageEvent on the main thread makes the
 * presenter reload the list, and onDestroy unregisters from EventBus.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.gyf.immersionbar.ImmersionBar;
import com.widget.pal.livepic.photo.note.widgether.AdListener2;
import com.widget.pal.livepic.photo.note.widgether.AdLoadError;
import com.widget.pal.livepic.photo.note.widgether.AdLoadRequest;
import com.widget.pal.livepic.photo.note.widgether.AdManager2;
import com.widget.pal.livepic.photo.note.widgether.Analytics;
import com.widget.pal.livepic.photo.note.widgether.AdUnit;
import org.greenrobot.eventbus.EventBus;
import com.widget.pal.livepic.photo.note.widgether.R;
import org.greenrobot.eventbus.Subscribe;
import com.widget.pal.livepic.photo.note.widgether.ValueHolder;
import com.widget.pal.livepic.photo.note.widgether.ad.AdConfig;
import com.widget.pal.livepic.photo.note.widgether.base.BaseActivity;
import com.widget.pal.livepic.photo.note.widgether.base.BasePresenter;
import com.widget.pal.livepic.photo.note.widgether.databinding.ActivityMyWidgetsBinding;
import com.widget.pal.livepic.photo.note.widgether.databinding.IncludeNativeBigAdBinding;
import com.widget.pal.livepic.photo.note.widgether.mvp.contract.MyWidgetsContract;
import com.widget.pal.livepic.photo.note.widgether.mvp.presenter.MyWidgetsPresenter;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.adapter.widgets.FriendWidgetInstallAdapter;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.FriendBean;
import com.widget.pal.livepic.photo.note.widgether.utils.BannerLifecycleObserver;
import com.widget.pal.livepic.photo.note.widgether.utils.NativeAdHelper;
import com.widget.pal.livepic.photo.note.widgether.utils.event.MessageEvent;
import com.widget.pal.livepic.photo.note.widgether.utils.widget.WidgetUtils;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的小部件
 */
public class MyWidgetsActivity extends BaseActivity<MyWidgetsPresenter, ActivityMyWidgetsBinding> implements MyWidgetsContract.View, FriendWidgetInstallAdapter.OnInstallClickListener {
    /**
     * Created in init, so it is null until init runs; install taps reach this activity through the
     * listener field set on it.
     */
    public FriendWidgetInstallAdapter adapter;

    @Override
    public final void init() {
        // Paired with the unregister in onDestroy; without this call getEvent never receives
        // anything.
        EventBus.getDefault().register(this);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // Marks clTitle as the title bar so ImmersionBar offsets it from the status bar once init
        // applies the settings.
        immersionBar.titleBar(binding.clTitle);
        immersionBar.init();
        adapter = new FriendWidgetInstallAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // Install taps from list rows are delivered to onInstallClick through this field.
        adapter.onInstallClickListener = this;

    }

    @Override
    public final void afterInit() {
        // The native ad is bound first, so the slot has content while the banner request is still
        // pending.
        NativeAdView root = binding.unifiedNativeAdViewBigAd.getRoot();
        IncludeNativeBigAdBinding nativeAdBinding = binding.unifiedNativeAdViewBigAd;
        NativeAdHelper.bindNoPixBannerAd(this, root, nativeAdBinding.mvMediaViewAd, nativeAdBinding.ivIconAd,
                nativeAdBinding.tvTitleAd, nativeAdBinding.tvDescribeAd,
                nativeAdBinding.btnAd);
        ConstraintLayout clBanner = binding.clBanner;
        // once the banner has loaded it replaces the native ad
        AdListener2 listener = new AdListener2() {
            @Override
            public final void onAdLoaded(ValueHolder ad) {
                binding.unifiedNativeAdViewBigAd.getRoot().setVisibility(View.GONE);
                binding.clBanner.setVisibility(View.VISIBLE);
            }

            // A failed banner changes no visibility, so the native ad stays shown and clBanner
            // keeps the visibility it had.
            @Override
            public final void onAdFailed(AdLoadError error) {}
        };
        AdManager2 adManager = AdManager2.instance;
        AdUnit adUnit = AdConfig.bannerUnitId;
        AdSize size = AdSize.MEDIUM_RECTANGLE;
        // The request carries the banner unit, a label string, the container clBanner and the
        // MEDIUM_RECTANGLE size; the listener above reacts to its result.
        adManager.loadBanner(this, new AdLoadRequest(adUnit, "Rectangle_WidgetPage", clBanner, size), listener);
        // Adds an observer that holds clBanner to this activity's lifecycle, so it receives the
        // same lifecycle callbacks as the screen.
        getLifecycle().addObserver(new BannerLifecycleObserver(clBanner));
    }

    @OnClick({R.id.ivHelp, R.id.ivBack})
    public void onClickedView(View view) {
        // Only ivHelp and ivBack act; any other id falls through with nothing done.
        switch (view.getId()) {
            case R.id.ivHelp:

                // The event is logged before the tutorial screen opens.
                Analytics.logEvent("widget_list_page_click", "tutorial");
                jumpTo(TutorialActivity.class, null, false);
                break;
            case R.id.ivBack:
                finish();
                break;
        }

    }


    @Override
    public final void onInstallClick(FriendBean friendBean) {
        // The presenter's view is cast to FragmentActivity for requestPinWidget, so the presenter
        // must be attached to a FragmentActivity view when a tap comes in, or the cast fails.
        BasePresenter basePresenter = presenter;
        // TextUtils.isEmpty treats null and "" alike, so both are logged as an install for
        // everyone. The id is passed on to requestPinWidget unchanged either way.
        if (TextUtils.isEmpty(friendBean.getFriendUserId())) {
            Analytics.logEvent("widget_list_page_click", "install_everyone");
        } else {
            Analytics.logEvent("widget_list_page_click", "Install_single");
        }
        WidgetUtils.requestPinWidget((FragmentActivity) basePresenter.getView(), friendBean.getFriendUserId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(MessageEvent event) {
        // Events with any other code are ignored. For this code, event.value must be an Integer:
        // the next line casts it and drops the result, and a ClassCastException there would stop
        // the logging and the refresh.
        if (event.code == 4097) {
            ((Integer) event.value).intValue();
            Analytics.logEvent("add_widget_success", "widget_list");
            // Skips the reload when the presenter has no view attached, for instance if the event
            // arrives after the view is gone.
            if (presenter.isViewAttached()) {
                presenter.refreshWidgetList();
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Unregistering runs after the base teardown, so events can still reach getEvent until
        // super.onDestroy returns.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
