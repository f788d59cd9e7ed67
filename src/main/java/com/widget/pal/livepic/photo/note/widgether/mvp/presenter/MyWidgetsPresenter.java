/*
 * Builds the widget-list screen. Each refresh loads the installed widget records through the model
 * and marks which of FriendManager's friends have a widget on the home screen. It then gives the
 * view's adapter the user's own widget entry first, then friends with a widget, then friends
 * without one. Refreshes run from onViewReady, onResume2 and each friend-list change, since the
 * presenter stays registered with FriendManager until detachView. Two flags limit the page-display
 * analytics event and the pin-widget prompt to the first refresh that has an attached view.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.presenter;

import android.text.TextUtils;

import com.widget.pal.livepic.photo.note.widgether.Analytics;
import io.reactivex.rxjava3.functions.Consumer;
import com.widget.pal.livepic.photo.note.widgether.base.BasePresenter;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetEntity;
import com.widget.pal.livepic.photo.note.widgether.mvp.contract.MyWidgetsContract;
import com.widget.pal.livepic.photo.note.widgether.mvp.model.MyWidgetsModel;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.MyWidgetsActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.adapter.widgets.FriendWidgetInstallAdapter;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.FriendBean;
import com.widget.pal.livepic.photo.note.widgether.utils.FriendManager;
import com.widget.pal.livepic.photo.note.widgether.utils.widget.WidgetUtils;

import java.util.ArrayList;
import java.util.List;

public class MyWidgetsPresenter extends BasePresenter<MyWidgetsModel, MyWidgetsActivity> implements MyWidgetsContract.Presenter, FriendManager.OnFriendListChangeListener  {

    /**
     * Rebuilt on every refresh, and the same list object becomes the adapter's items.
     */
    public List<FriendBean> friendList;

    /**
     * Cleared by the first refresh that reaches the attached-view branch, so
     * "widget_list_page_display" is logged once per presenter.
     */
    public boolean displayLogPending = true;
    /**
     * Allows the pin-widget prompt only on the first refresh, and only when no widget is
     * installed.
     */
    public boolean installPromptPending = true;

    @Override
    public void onViewReady() {
        refreshWidgetList();
        // 添加监听
        FriendManager.getInstance().addListener(this);
    }

    public void refreshWidgetList() {
        // The model passes the installed widget records to this consumer. Nothing is built if the
        // view has already detached.
        model.getInstallWidgetConfig(getView(), new Consumer<List<WidgetEntity>>() {
            @Override
            public void accept(List<WidgetEntity> widgetEntityList) throws Throwable {
                if (isViewAttached()) {
                    // 获取最新的好友列表
                    List<FriendBean> allFriends = FriendManager.getInstance().getFriends();
                    friendList = new ArrayList<>();
                    // 有安装小组件的好友
                    List<FriendBean> installWidFriendList = new ArrayList<>();
                    List<FriendBean> noInstallWidFriendList = new ArrayList<>();
                    // Every friend's install flag is reset to false first, so a friend whose
                    // widget has been removed loses the mark on this refresh.
                    if (allFriends != null && allFriends.size() > 0) {
                        if (allFriends != null && allFriends.size() > 0) {
                            for (int i = 0; i < allFriends.size(); i++) {
                                allFriends.get(i).setInstallWidget(false);
                            }
                        }
                    }

                    boolean installedMyWidget = false;
                    // A widget record with an empty friend user id is the user's own widget, not a
                    // friend's.
                    if (widgetEntityList != null && widgetEntityList.size() > 0) {
                        for (int i = 0; i < widgetEntityList.size(); i++) {
                            if (TextUtils.isEmpty(widgetEntityList.get(i).getFriendUserId())) {
                                // 这是自己的
                                installedMyWidget = true;
                            }
                            // A friend matches a record only when both friend user ids are
                            // non-empty and equal.
                            if (allFriends != null && allFriends.size() > 0) {
                                // A friend is added once even when several widgets show them.
                                for (int j = 0; j < allFriends.size(); j++) {
                                    FriendBean friendBean = allFriends.get(j);
                                    if (!TextUtils.isEmpty(friendBean.getFriendUserId()) && !TextUtils.isEmpty(widgetEntityList.get(i).getFriendUserId())
                                            && friendBean.getFriendUserId().equals(widgetEntityList.get(i).getFriendUserId())) {
                                        friendBean.setInstallWidget(true);
                                        if (!installWidFriendList.contains(friendBean)) {
                                            installWidFriendList.add(friendBean);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // 筛选未安装小组件的好友
                    if (allFriends != null && allFriends.size() > 0) {
                        // A friend goes in the no-widget list when no id in installWidFriendList
                        // matches it. If no friend has a widget, the no-widget list simply becomes
                        // allFriends.
                        for (int i = 0; i < allFriends.size(); i++) {
                            FriendBean allFriendBean = allFriends.get(i);
                            if (installWidFriendList.size() > 0) {
                                boolean isInstalledF = false;
                                for (int j = 0; j < installWidFriendList.size(); j++) {
                                    FriendBean installedFriendBean = installWidFriendList.get(j);
                                    if (allFriends != null && allFriends.size() > 0) {
                                        if (!TextUtils.isEmpty(allFriendBean.getFriendUserId()) && !TextUtils.isEmpty(installedFriendBean.getFriendUserId())
                                                && allFriendBean.getFriendUserId().equals(installedFriendBean.getFriendUserId())) {
                                            isInstalledF = true;
                                        }
                                    }
                                }
                                if (!isInstalledF) {
                                    noInstallWidFriendList.add(allFriendBean);
                                }
                            } else {
                                // 未安装小组件的集合就是所有好友的集合
                                noInstallWidFriendList = allFriends;
                            }
                        }
                    }

                    // Example: friends A, B and C, with widgets for self, A and A again. This
                    // gives installedMyWidget true, installWidFriendList [A] and no-widget list
                    // [B, C]; the event logged is "with_widget" and the list becomes [own, A, B,
                    // C].
                    if (installedMyWidget || installWidFriendList.size() > 0) {
                        if (displayLogPending) {
                            displayLogPending = false;
                            Analytics.logEvent("widget_list_page_display", "with_widget");
                        }
                    } else {
                        if (displayLogPending) {
                            displayLogPending = false;
                            Analytics.logEvent("widget_list_page_display", "without_widget");
                        }
                        // 首次加载小组件列表页，没有小组件（自己的或者朋友的），引导添加自己的小组件
                        if (installPromptPending) {
                            installPromptPending = false;
                            FriendBean myFriendBean = new FriendBean();
                            myFriendBean.setFriendUserId("");
                            // The pin request is made only on brands where pinning works.
                            if (WidgetUtils.isPinSupportedBrand()) {
                                // The empty string is the same value that marks a widget record as
                                // the user's own.
                                WidgetUtils.requestPinWidget(getView(), "");
                            }
                        }
                    }

                    // Cleared even when widgets exist, so the pin prompt can only come from the
                    // first refresh.
                    installPromptPending = false;
                    friendList = new ArrayList<>();
                    // Header entry for the user's own widget: empty ids, view type 3, and an
                    // install flag taken from the own-widget check.
                    FriendBean myWidgetItemData = new FriendBean();
                    myWidgetItemData.setUserId("");
                    myWidgetItemData.setFriendUserId("");
                    myWidgetItemData.setViewType(3);
                    myWidgetItemData.setInstallWidget(installedMyWidget);
                    friendList.add(myWidgetItemData);
                    friendList.addAll(installWidFriendList);
                    friendList.addAll(noInstallWidFriendList);
                    FriendWidgetInstallAdapter adapter = getView().adapter;
                    // The whole list is replaced and fully redrawn on each refresh.
                    adapter.items = friendList;
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onResume2() {
        refreshWidgetList();
    }

    @Override
    public void detachView() {
        super.detachView();
        // 移除监听
        FriendManager.getInstance().removeListener(this);
    }

    @Override
    public void onFriendsChanged(ArrayList friendBeans) {
        refreshWidgetList();
    }
}
