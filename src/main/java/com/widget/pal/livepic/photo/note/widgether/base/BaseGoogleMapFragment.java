/*
 * Hosts a MapView inside a BaseFragment and forwards each fragment lifecycle event to it, as the
 * Maps SDK requires for MapView. initViews runs from onViewCreated: it finds the view with id
 * mapView, creates it from the saved state and requests the map. onMapReady then calls onMapLoaded
 * without keeping the GoogleMap. onMarkerClick is left to subclasses.
 */
package com.widget.pal.livepic.photo.note.widgether.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.widget.pal.livepic.photo.note.widgether.R;

public abstract class BaseGoogleMapFragment<P extends BasePresenter, VB extends ViewBinding> extends BaseFragment<P, VB> implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener {
    public MapView mapView;

    public abstract void onMapLoaded();

    @Override
    public final void initViews(View view, @Nullable Bundle savedInstanceState) {
        // A MapView left from an earlier view creation is destroyed before the new one replaces
        // it.
        if (mapView != null) {
            mapView.onDestroy();
        }
        mapView = view.findViewById(R.id.mapView);
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(BaseGoogleMapFragment.this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Runs after super, so the presenter is already detached when the map is destroyed.
        mapView.onDestroy();
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public final void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public final void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
        mapView.onStop();
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        onMapLoaded();
    }

}
