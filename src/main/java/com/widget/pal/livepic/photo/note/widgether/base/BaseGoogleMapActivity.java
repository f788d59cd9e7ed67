/*
 * Hosts a Google map in an activity. beforeInit finds the SupportMapFragment with id map and
 * requests the map asynchronously. onMapReady stores the map, registers this activity as its
 * camera listener and then calls the subclass's onMapLoaded. init and both camera callbacks are
 * final and empty, so subclasses cannot override them.
 */
package com.widget.pal.livepic.photo.note.widgether.base;

import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.widget.pal.livepic.photo.note.widgether.R;

public abstract class BaseGoogleMapActivity<P extends BasePresenter, VB extends ViewBinding> extends BaseActivity<P, VB> implements OnMapReadyCallback, GoogleMap.OnCameraMoveListener, GoogleMap.OnCameraIdleListener {
    public GoogleMap googleMap;

    @Override
    public final void beforeInit() {
        // The layout must contain a SupportMapFragment with this id, or the cast or the
        // getMapAsync call fails.
        final SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(BaseGoogleMapActivity.this);
    }

    @Override
    public final void onCameraIdle() {

    }

    @Override
    public final void onCameraMove() {

    }

    public abstract void onMapLoaded();

    @Override
    public final void init() {

    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        this.googleMap.setOnCameraMoveListener(BaseGoogleMapActivity.this);
        this.googleMap.setOnCameraIdleListener(BaseGoogleMapActivity.this);
        onMapLoaded();
    }
}
