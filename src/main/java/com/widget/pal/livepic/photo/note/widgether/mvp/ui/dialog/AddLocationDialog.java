/*
 * Bottom sheet for picking a place on a Google map: the map centre is the chosen point, and its
 * reverse-geocoded address is shown each time the camera comes to rest. onViewCreated sets up the
 * map, chooses between a permission prompt and a location view, and asks MyLocationManager for a
 * fix. requestCurrentLocation moves the camera to that fix and sets locationShown, which lets the
 * camera-idle listener installed in onMapReady start geocoding. The fix and the map arrive
 * asynchronously in either order, so fixDroppedBeforeMap and a preset address make onMapReady
 * repeat the request. The Select button hands the shown address text and the camera target to
 * selectLocationListener.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.widget.pal.livepic.photo.note.widgether.ButtonPressTouchListener;
import com.widget.pal.livepic.photo.note.widgether.R;
import com.widget.pal.livepic.photo.note.widgether.base.AbsBaseBottomSheetDialogFragment;
import com.widget.pal.livepic.photo.note.widgether.base.permission.PermissionHelper;
import com.widget.pal.livepic.photo.note.widgether.base.permission.PermissionUtils;
import com.widget.pal.livepic.photo.note.widgether.databinding.DialogAddLocationBinding;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.MainActivity;
import com.widget.pal.livepic.photo.note.widgether.utils.CommonUtils;
import com.widget.pal.livepic.photo.note.widgether.utils.MyLocationManager;
import com.widget.pal.livepic.photo.note.widgether.utils.ReverseGeocodingUtils;

public class AddLocationDialog extends AbsBaseBottomSheetDialogFragment<DialogAddLocationBinding> implements OnMapReadyCallback {

    /**
     * Needs every host lifecycle call forwarded to it, which the overrides below do.
     */
    public MapView mapView;
    /**
     * Null until onMapReady runs; onLocationFound checks it before moving the camera.
     */
    public GoogleMap googleMap;
    /**
     * True only when the permission is held and device location is on; it decides whether the
     * Select button reports a place or asks for permission.
     */
    public boolean locationPermissionGranted;
    /**
     * May be null, in which case Select only dismisses the sheet.
     */
    public OnSelectLocationClickListener selectLocationListener;

    public interface OnSelectLocationClickListener {
        void onLocationSelected(String address, double latitude, double longitude);
    }

    /**
     * Preset coordinates; when address is non-empty they are used instead of the device fix.
     */
    public double latitude, longitude;
    /**
     * Non-empty means a preset place to show; empty or null means use the device fix, and the
     * my-location button sets it to null for that reason.
     */
    public String address = "";
    /**
     * Stays false until the camera has been moved to a fix, so idle events before that are not
     * geocoded.
     */
    public boolean locationShown = false;
    /**
     * Set when a fix arrived before the map was ready, so onMapReady requests one again.
     */
    private boolean fixDroppedBeforeMap = false;


    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Initialize MapView
        mapView = view.findViewById(R.id.mapView);
        // MapView must receive onCreate with the saved state before getMapAsync, which later calls
        // onMapReady on this dialog.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);

        getActivity();
        Context context = getContext();
        // Without a context the permission counts as granted
        boolean permissionGranted = context == null
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;

        if (permissionGranted) {
            // Permission alone is not enough: with device location off, the same Grant prompt is
            // shown as when the permission is missing.
            if (CommonUtils.isLocationEnabled(getContext())) {
                locationPermissionGranted = true;
                // With no preset, the fields are cleared and a fix is requested; with a preset,
                // the stored values are shown and the camera is centred later in onMapReady.
                if (TextUtils.isEmpty(address)) {
                    binding.tvAddress.setText("");
                    binding.tvLatLng.setText("");
                    requestCurrentLocation();
                } else {
                    binding.tvAddress.setText(address);
                    binding.tvLatLng.setText(latitude + "," + longitude);
                }
                // The coordinates line stays hidden until the geocoder returns a real address.
                binding.tvLatLng.setVisibility(View.GONE);
                // Select Location Button
                binding.btnSelect.setText(R.string.select);
                binding.ivMyLocation.setVisibility(View.VISIBLE);
            } else {
                locationPermissionGranted = false;
                binding.tvAddress.setText(R.string.no_location_permission);
                binding.tvLatLng.setText(R.string.please_grant_location_permission_to_get_your_current_location);
                binding.btnSelect.setText(R.string.grant);
                binding.ivMarker.setVisibility(View.GONE);
                binding.ivMyLocation.setVisibility(View.GONE);
            }


        } else {
            locationPermissionGranted = false;
            binding.tvAddress.setText(R.string.no_location_permission);
            binding.tvLatLng.setText(R.string.please_grant_location_permission_to_get_your_current_location);
            binding.btnSelect.setText(R.string.grant);
            binding.ivMarker.setVisibility(View.GONE);
            binding.ivMyLocation.setVisibility(View.GONE);
        }


        View[] views = new View[]{
                binding.ivMyLocation,
                binding.btnSelect,
        };
        for (View view1 : views) {
            // Gives both buttons the press feedback supplied by ButtonPressTouchListener.
            view1.setOnTouchListener(new ButtonPressTouchListener());
        }

        binding.ivMyLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing address makes onLocationFound use the new fix instead of the preset
                // coordinates.
                address = null;
                requestCurrentLocation();
            }
        });

        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(getDialog().findViewById(R.id.design_bottom_sheet));
        // design_bottom_sheet is the Material container of this sheet; making it non-hideable
        // stops a downward drag from hiding it.
        behavior.setHideable(false);


        binding.btnSelect.setOnClickListener(view1 -> {
            // The reported address is whatever tvAddress shows, which is a "lat,lng" string when
            // geocoding found nothing, while the coordinates come from the camera centre.
            if (locationPermissionGranted) {
                dismiss();
                CameraPosition cameraPosition = googleMap.getCameraPosition();
                LatLng latLng = cameraPosition.target;
                if (selectLocationListener != null) {
                    selectLocationListener.onLocationSelected(binding.tvAddress.getText().toString(), latLng.latitude, latLng.longitude);
                }

            } else {

                // Asks for both coarse and fine location through the host, so this dialog has to
                // be shown from MainActivity.
                MainActivity mainActivity = (MainActivity) getActivity();
                mainActivity.requestPermission(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, false, new PermissionUtils.PermissionsResultListener() {

                    @Override
                    public void onPermissionGranted() {
                        // After a grant, device location is checked again; if it is off, the
                        // system location settings are opened, app settings are opened instead if
                        // that fails, and a toast is shown either way while
                        // locationPermissionGranted stays false, so the next tap asks again.
                        if (CommonUtils.isLocationEnabled(getActivity())) {
                            locationPermissionGranted = true;
                            requestCurrentLocation();
                        } else {
                            Activity activity1 = getActivity();
                            try {
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                activity1.startActivity(intent);

                            } catch (Exception e) {
                                e.printStackTrace();
                                PermissionHelper.openAppSettings(activity1);
                            }
                            Toast.makeText(getActivity(), R.string.please_turn_on_GPS_and_location, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onPermissionDenied() {
                        Toast.makeText(getActivity(), R.string.please_turn_on_location_permission, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onPermissionRationale() {
                        Toast.makeText(getActivity(), R.string.please_turn_on_location_permission, Toast.LENGTH_SHORT).show();
                    }
                });
            }

        });
    }

    /**
     * Creates a fresh MyLocationManager on each call; the result arrives later through the
     * callback below.
     */
    public final void requestCurrentLocation() {
        Context context = getContext();
        MyLocationManager locationManager = new MyLocationManager(context);
        locationManager.requestLocation(new MyLocationManager.OnMyLocationListener() {
            @Override
            public void onLocationFound(double latitude, double longitude) {
                // A callback that arrives after the dialog's context is gone is ignored.
                if (CommonUtils.isContextValid(getContext())) {
                    // A fix that arrives before onMapReady is dropped and requested again there.
                    if (googleMap == null) {
                        fixDroppedBeforeMap = true;
                        return;
                    }

                    // With no preset, the fix itself is shown as a provisional address, e.g. 48.85
                    // and 2.35 give "48.85,2.35", until geocoding replaces it; with a preset, the
                    // fix is discarded and the stored coordinates are used.
                    if (TextUtils.isEmpty(address)) {
                        String text = latitude + "," + longitude;
                        binding.tvAddress.setText(text);
                        binding.tvLatLng.setText("");
                        binding.tvLatLng.setVisibility(View.GONE);
                    } else {
                        latitude = AddLocationDialog.this.latitude;
                        longitude = AddLocationDialog.this.longitude;
                    }
                    binding.btnSelect.setText(R.string.select);
                    // Switches the Grant state to the select state, since this callback can also
                    // follow a grant made after opening.
                    binding.ivMarker.setVisibility(View.VISIBLE);

                    LatLng newLocation = new LatLng(latitude, longitude);
                    // Zoom 15 frames a street-level view; locationShown, set next, is what lets
                    // the idle listener begin geocoding.
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(newLocation, 15));
                    locationShown = true;
                }
            }

            @Override
            public void onLocationFailed() {
                // On failure only a toast is shown; the sheet keeps whatever it displayed before.
                if (CommonUtils.isContextValid(getContext())) {
                    Toast.makeText(getContext(), R.string.failed_to_get_location, Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    @Override
    public final void onStart() {
        super.onStart();
        // This override and the ones below pass each lifecycle event on to the MapView, as the
        // Maps SDK requires for a MapView embedded in a fragment.
        mapView.onStart();
    }

    @Override
    public final void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public final void onStop() {
        super.onStop();
        mapView.onStop();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // Fires whenever a camera movement ends, including after user drags and after moveCamera.
        this.googleMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                if (!locationShown) {
                    return;
                }
                // Resolve the address at the center of the map when idle
                CameraPosition cameraPosition = AddLocationDialog.this.googleMap.getCameraPosition();
                LatLng latLng = cameraPosition.target;
                double latitude = latLng.latitude;
                double longitude = latLng.longitude;


                if (getContext() != null) {


                    // Geocodes the new centre each time the camera rests; the callback's latitude
                    // and longitude are the values handed back by the geocoder.
                    ReverseGeocodingUtils geocodingUtils = new ReverseGeocodingUtils();
                    geocodingUtils.listener = new ReverseGeocodingUtils.OnGeocodingAddressListener() {
                        @Override
                        public void onAddressResolved(String address, double latitude, double longitude) {
                            String addr;
                            // An empty result falls back to showing coordinates as the address and
                            // leaves tvLatLng as it was; a real address also reveals the
                            // coordinates line beneath it.
                            if (TextUtils.isEmpty(address)) {
                                addr = latitude + "," + longitude;
                            } else {
                                addr = address;
                                binding.tvLatLng.setVisibility(View.VISIBLE);
                                binding.tvLatLng.setText(latitude + "," + longitude);
                            }

                            binding.tvAddress.setText(addr);
                        }

                        @Override
                        public void onAddressFailed(double latitude, double longitude) {
                            // A failed lookup shows the coordinates in place of an address.
                            String addr = latitude + "," + longitude;
                            binding.tvAddress.setText(addr);
                        }
                    };
                    geocodingUtils.reverseGeocode(getContext(), latitude, longitude);


                }
            }
        });
        // In the preset case onViewCreated made no request, so the camera is centred here once the
        // map exists; a fix dropped before the map was ready is requested again here too.
        if (!TextUtils.isEmpty(address) || fixDroppedBeforeMap) {
            // The flag is cleared before the new request, so a fix that is dropped again can set
            // it once more.
            fixDroppedBeforeMap = false;
            requestCurrentLocation();
        }

    }
}
