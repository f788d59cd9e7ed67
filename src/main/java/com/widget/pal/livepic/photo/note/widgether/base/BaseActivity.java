/*
 * Base for the MVP screens. onCreate inflates the ViewBinding named by the second type argument,
 * binds ButterKnife, sets up a transparent or light status bar to suit the device, then builds the
 * presenter and its model via ClassUtils before calling beforeInit, init, presenter.onViewReady
 * and afterInit in that order. While the activity is resumed it sits at the top of AppManager's
 * static stack, and onDestroy removes it. Permission requests go through PermissionUtils; results
 * for request code 100 come back here and are turned into granted, rationale or denied callbacks
 * on that helper's listener.
 */
package com.widget.pal.livepic.photo.note.widgether.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.viewbinding.ViewBinding;

import butterknife.ButterKnife;

import com.widget.pal.livepic.photo.note.widgether.base.permission.PermissionUtils;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.MainActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.LoadingDialog;
import com.widget.pal.livepic.photo.note.widgether.utils.AppManager;
import com.widget.pal.livepic.photo.note.widgether.WindowAttachListener;
import com.widget.pal.livepic.photo.note.widgether.MediaPickHelper;
import com.widget.pal.livepic.photo.note.widgether.DisplayCutoutUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Stack;

public abstract class BaseActivity<P extends BasePresenter, VB extends ViewBinding> extends AppCompatActivity implements IView, ActivityCompat.OnRequestPermissionsResultCallback {

    public P presenter;

    public VB binding;
    public LoadingDialog loadingDialog;
    public PermissionUtils permissionUtils;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Index 1 because VB is the second type parameter after P. The direct subclass must give
        // both arguments as concrete types.
        Class<VB> clazz = (Class<VB>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
        try {
            Method method = clazz.getDeclaredMethod("inflate", LayoutInflater.class);
            binding = (VB) method.invoke(null, getLayoutInflater());
            // On any reflection failure the stack trace is printed and onCreate goes on without a
            // content view, with binding left null for init.
            setContentView(binding.getRoot());
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Runs after setContentView so the decor view already holds the inflated views to bind.
        ButterKnife.bind(this, getWindow().getDecorView());
        // Transparent status bar drawn behind the content, skipped on Essential devices below API 26
        Window window = getWindow();
        int sdkInt = Build.VERSION.SDK_INT;
        if (!(MediaPickHelper.deviceBrand.contains("essential") && sdkInt < 26)) {
            if (sdkInt >= 28) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    // Whether there is a cutout can only be read once the decor view is attached,
                    // because getRootWindowInsets is null before that. Until then the check is
                    // handed to a WindowAttachListener.
                    if (ViewCompat.isAttachedToWindow(decorView)) {
                        if (decorView.getRootWindowInsets() != null
                                && decorView.getRootWindowInsets().getDisplayCutout() != null) {
                            WindowManager.LayoutParams attributes = window.getAttributes();
                            DisplayCutoutUtils.setCutoutMode(attributes);
                            window.setAttributes(attributes);
                        }
                    } else {
                        decorView.addOnAttachStateChangeListener(new WindowAttachListener(window));
                    }
                }
            }
            // Two routes: draw behind a coloured status bar with the layout flags, or else fall
            // back to FLAG_TRANSLUCENT_STATUS.
            if (!MediaPickHelper.useTranslucentStatus() && (TextUtils.isEmpty(MediaPickHelper.romVersion) || sdkInt >= 23)) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                String model = Build.MODEL;
                boolean isZukZ1 = model != null && model.toLowerCase().contains("zuk z1");
                boolean isZteC2016 = model != null && model.toLowerCase().contains("zte c2016");
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // 0 is a fully transparent bar. For example a ZUK Z1 on API 24 fails this test and
                // gets the translucent black instead.
                if (sdkInt >= 23 && !isZukZ1 && !isZteC2016) {
                    window.setStatusBarColor(0);
                } else {
                    // Semi-transparent black where light status bar icons are unavailable
                    window.setStatusBarColor(0x40000000);
                }
            } else {
                window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
        // MainActivity uses its own style. Every other activity asks for a light status bar (dark
        // icons), except on a ZTE C2016.
        if (isMainActivity()) {
            MediaPickHelper.applyStatusBarStyle(this);
        } else {
            String model = Build.MODEL;
            if (!(model != null && model.toLowerCase().contains("zte c2016"))) {
                // Remembers which light status bar method worked: 1 rom, 2 vendor, 3 system
                int mode = MediaPickHelper.statusBarMode;
                // statusBarMode is static, so the first activity to probe successfully stores the
                // method that worked and later activities skip straight to it. 0 means nothing has
                // worked yet.
                if (mode != 0) {
                    if (mode == 1) {
                        MediaPickHelper.setRomLightStatusBar(getWindow(), true);
                    } else if (mode == 2) {
                        MediaPickHelper.setVendorLightStatusBar(getWindow(), true);
                    } else if (mode == 3) {
                        MediaPickHelper.setSystemLightStatusBar(getWindow(), true);
                    }
                } else {
                    String romVersion = MediaPickHelper.romVersion;
                    // && binds tighter than ||, so "v9" counts only below API 23, while "v5" to
                    // "v8" count on any API level.
                    boolean knownRomVersion = "v9".equals(romVersion) && sdkInt < 23 || "v5".equals(romVersion)
                            || "v6".equals(romVersion) || "v7".equals(romVersion) || "v8".equals(romVersion);
                    if (knownRomVersion && MediaPickHelper.setRomLightStatusBar(getWindow(), true)) {
                        MediaPickHelper.statusBarMode = 1;
                    } else if (MediaPickHelper.setVendorLightStatusBar(getWindow(), true)) {
                        MediaPickHelper.statusBarMode = 2;
                    } else if (sdkInt >= 23) {
                        MediaPickHelper.setSystemLightStatusBar(getWindow(), true);
                        MediaPickHelper.statusBarMode = 3;
                    }
                }
            }
        }
        permissionUtils = new PermissionUtils(BaseActivity.this);
        BasePresenter basePresenter = (BasePresenter) ClassUtils.newTypeInstance(this);
        presenter = (P) basePresenter;
        // A WeakReference, so the presenter does not keep a destroyed activity from being
        // garbage-collected.
        basePresenter.viewRef = new WeakReference<>(BaseActivity.this);
        // Throws NullPointerException with this message when no model instance can be made, which
        // aborts onCreate.
        Objects.requireNonNull(basePresenter.model = (BaseModel) ClassUtils.newTypeInstance(basePresenter), "m can not be null");
        // The model gets the context and the launching intent before initData, so initData can
        // read intent extras.
        presenter.model.setContext(this);
        presenter.model.setIntent(getIntent());
        presenter.model.initData();
        loadingDialog = new LoadingDialog();
        getSupportFragmentManager();
        // init is abstract and runs after the presenter and model are ready. onViewReady follows
        // init, so the presenter can rely on views that init has set up.
        beforeInit();
        init();
        presenter.onViewReady();
        afterInit();
    }

    public void beforeInit() {

    }

    public void onTitleLeftClick(View v) {
    }

    public void onTitleRightClick(View v) {
    }

    public void afterInit() {
    }

    public abstract void init();

    @Override
    public void onResume() {
        super.onResume();
        // Creates the AppManager instance and its stack on first use, so no earlier setup is
        // needed.
        if (AppManager.instance == null) {
            AppManager.instance = new AppManager();
        }
        if (AppManager.activityStack == null) {
            AppManager.activityStack = new Stack<>();
        }
        // Moved to the top on every resume, so it is in the stack once, and removed in onDestroy.
        AppManager.activityStack.remove(BaseActivity.this);
        AppManager.activityStack.add(BaseActivity.this);
        // Null only if onCreate failed before the presenter was assigned.
        if (presenter != null) {
            presenter.onResume2();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            // Detaches the presenter before the activity leaves the stack and is destroyed.
            presenter.detachView();
        }
        if (AppManager.activityStack != null) {
            AppManager.activityStack.remove(BaseActivity.this);
        }
        super.onDestroy();
    }

    public final void showLoadingDialog() {
        // The isAdded check prevents a second show. Because showNow commits synchronously, a call
        // right after this one already sees isAdded as true.
        if (loadingDialog != null && !loadingDialog.isAdded()) {
            loadingDialog.showNow(getSupportFragmentManager(), "LoadingDialog");
        }
    }

    public final void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            try {
                // Any exception from dismissing, for instance after state has been saved, is
                // printed and swallowed.
                loadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void showToastRes(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    public final void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * FLAG_ACTIVITY_SINGLE_TOP reuses the target when it is already on top. When finished is true
     * this activity closes after starting the target.
     */
    public final void jumpTo(Class<? extends Activity> clz, Bundle extras, boolean finished) {
        Intent intent = new Intent(this, clz);
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        if (finished) {
            finish();
        }
    }

    public boolean isMainActivity() {
        return this instanceof MainActivity;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request the pending permissions again after returning from request code 200
        if (requestCode == 200 && permissionUtils.requestAll) {
            // Re-requests the same permissions with the same listener, forcing requestAll to true.
            permissionUtils.requestPermissions(permissionUtils.permissions, true, permissionUtils.listener);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtils utils = permissionUtils;
        // Only request code 100 is handled here; every other code goes to super alone.
        if (requestCode == 100 && permissions != null) {
            Activity activity = utils.activity;
            ArrayList<String> denied = new ArrayList<>();
            for (String permission : permissions) {
                // Each permission's state is read again with checkSelfPermission instead of from
                // grantResults.
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permission);
                }
            }
            ArrayList<String> deniedForever = new ArrayList<>();
            ArrayList<String> deniedWithRationale = new ArrayList<>();
            // Below API 23 denied permissions land in neither list, so the listener gets
            // onPermissionDenied, as for a permission denied forever.
            if (Build.VERSION.SDK_INT >= 23) {
                for (String permission : denied) {
                    // If a permission is still denied and no rationale is to be shown, it counts
                    // as denied forever.
                    if (!activity.shouldShowRequestPermissionRationale(permission)) {
                        deniedForever.add(permission);
                    } else {
                        deniedWithRationale.add(permission);
                    }
                }
            }
            // Example: CAMERA granted and STORAGE denied with a rationale leads to
            // onPermissionRationale. When nothing is denied, onPermissionGranted is called.
            if (denied.size() > 0) {
                if (utils.listener != null) {
                    // Rationale wins: if any denied permission can still be asked for, only
                    // onPermissionRationale is called, even when others are denied forever.
                    if (deniedWithRationale.size() > 0) {
                        String[] rationalePermissions = deniedWithRationale.toArray(new String[deniedWithRationale.size()]);
                        utils.listener.onPermissionRationale();
                        return;
                    }
                    String[] foreverPermissions = deniedForever.toArray(new String[deniedForever.size()]);
                    utils.listener.onPermissionDenied();
                }
                // When the listener is null, a denial is dropped without any callback.
                return;
            }
            if (utils.listener != null) {
                utils.listener.onPermissionGranted();
            }
        }
    }

    public final void requestPermission(String[] permissions, boolean requestAll, PermissionUtils.PermissionsResultListener listener) {
        permissionUtils.requestPermissions(permissions, requestAll, listener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }
}
