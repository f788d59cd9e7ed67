/*
 * Immutable record of device and build descriptors that answers the ClientInfo getters straight
 * from final fields set once in the constructor. Any field may be null, as the @Nullable getters
 * allow. Equality is checked against any ClientInfo through its getters rather than its fields, so
 * an instance of a different ClientInfo class with matching values counts as equal. hashCode mixes
 * the same twelve values in the same order as equals, so equal instances of this class hash alike.
 */
package com.widget.pal.livepic.photo.note.widgether;

import androidx.annotation.Nullable;

public final class AndroidClientInfo extends ClientInfo {

    public final Integer sdkVersion;

    public final String model;

    public final String hardware;

    public final String device;

    public final String product;

    public final String osBuild;

    public final String manufacturer;

    public final String fingerprint;

    public final String locale;

    public final String country;

    /**
     * Filled from the constructor's mccMnc argument, so it holds whatever string the caller passed
     * under that name.
     */
    public final String carrier;

    public final String applicationBuild;

    /**
     * Stores every argument as given, with no null checks or copying; the argument order must
     * match the parameter list exactly, since eleven of the twelve are Strings and a swap would
     * still compile.
     */
    public AndroidClientInfo(
            Integer sdkVersion,
            String model,
            String hardware,
            String device,
            String product,
            String osBuild,
            String manufacturer,
            String fingerprint,
            String locale,
            String country,
            String mccMnc,
            String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.carrier = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    /**
     * The Android SDK version.
     */
    @Override
    @Nullable
    public final Integer getSdkVersion() {
        return sdkVersion;
    }

    /**
     * The model, if known.
     */
    @Override
    @Nullable
    public final String getModel() {
        return model;
    }

    /**
     * The hardware, if known.
     */
    @Override
    @Nullable
    public final String getHardware() {
        return hardware;
    }

    /**
     * The device, if known.
     */
    @Override
    @Nullable
    public final String getDevice() {
        return device;
    }

    /**
     * The product, if known.
     */
    @Override
    @Nullable
    public final String getProduct() {
        return product;
    }

    /**
     * The build, if known.
     */
    @Override
    @Nullable
    public final String getOsBuild() {
        return osBuild;
    }

    /**
     * The manufacturer, if known.
     */
    @Override
    @Nullable
    public final String getManufacturer() {
        return manufacturer;
    }

    /**
     * The fingerprint, if known.
     */
    @Override
    @Nullable
    public final String getFingerprint() {
        return fingerprint;
    }

    /**
     * The locale, if known.
     */
    @Override
    @Nullable
    public final String getLocale() {
        return locale;
    }

    /**
     * The country code, if known.
     */
    @Override
    @Nullable
    public final String getCountry() {
        return country;
    }

    /**
     * The mobile country and network code, if known.
     */
    @Override
    @Nullable
    public final String getCarrier() {
        return carrier;
    }

    /**
     * Returns the applicationBuild argument unchanged; null when the caller passed null.
     */
    @Override
    @Nullable
    public final String getApplicationBuild() {
        return applicationBuild;
    }

    /**
     * Concatenates the fields in declaration order; a null field prints as the text null through
     * string concatenation.
     */
    @Override
    public final String toString() {
        return "AndroidClientInfo{"
                + "sdkVersion="
                + sdkVersion
                + ", "
                + "model="
                + model
                + ", "
                + "hardware="
                + hardware
                + ", "
                + "device="
                + device
                + ", "
                + "product="
                + product
                + ", "
                + "osBuild="
                + osBuild
                + ", "
                + "manufacturer="
                + manufacturer
                + ", "
                + "fingerprint="
                + fingerprint
                + ", "
                + "locale="
                + locale
                + ", "
                + "country="
                + country
                + ""
                + carrier
                + ", "
                + "applicationBuild="
                + applicationBuild
                + "}";
    }

    @Override
    public final boolean equals(Object o) {
        // Identity short-cut: the same instance is equal without comparing twelve values.
        if (o == this) {
            return true;
        }
        // Accepts any ClientInfo, not only this class, and reads the other side only through its
        // getters; anything else, including null, falls through to false because instanceof is
        // false for null.
        if (o instanceof ClientInfo) {
            ClientInfo that = (ClientInfo) o;
            // Each term treats two nulls as equal and otherwise defers to the field's own equals;
            // && stops at the first mismatch, so the later getters of the other object are not
            // called.
            return (this.sdkVersion == null
                    ? that.getSdkVersion() == null
                    : this.sdkVersion.equals(that.getSdkVersion()))
                    && (this.model == null
                    ? that.getModel() == null
                    : this.model.equals(that.getModel()))
                    && (this.hardware == null
                    ? that.getHardware() == null
                    : this.hardware.equals(that.getHardware()))
                    && (this.device == null
                    ? that.getDevice() == null
                    : this.device.equals(that.getDevice()))
                    && (this.product == null
                    ? that.getProduct() == null
                    : this.product.equals(that.getProduct()))
                    && (this.osBuild == null
                    ? that.getOsBuild() == null
                    : this.osBuild.equals(that.getOsBuild()))
                    && (this.manufacturer == null
                    ? that.getManufacturer() == null
                    : this.manufacturer.equals(that.getManufacturer()))
                    && (this.fingerprint == null
                    ? that.getFingerprint() == null
                    : this.fingerprint.equals(that.getFingerprint()))
                    && (this.locale == null
                    ? that.getLocale() == null
                    : this.locale.equals(that.getLocale()))
                    && (this.country == null
                    ? that.getCountry() == null
                    : this.country.equals(that.getCountry()))
                    && (this.carrier == null
                    ? that.getCarrier() == null
                    : this.carrier.equals(that.getCarrier()))
                    && (this.applicationBuild == null
                    ? that.getApplicationBuild() == null
                    : this.applicationBuild.equals(that.getApplicationBuild()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then
        // XORs in the field's hash, using 0 for null; int overflow wraps silently. With sdkVersion
        // 30 the first step gives 1000003 ^ 30 = 1000029, and every later null field only
        // multiplies by 1000003. Reordering the steps changes every hash.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= sdkVersion == null ? 0 : sdkVersion.hashCode();
        h$ *= 1000003;
        h$ ^= model == null ? 0 : model.hashCode();
        h$ *= 1000003;
        h$ ^= hardware == null ? 0 : hardware.hashCode();
        h$ *= 1000003;
        h$ ^= device == null ? 0 : device.hashCode();
        h$ *= 1000003;
        h$ ^= product == null ? 0 : product.hashCode();
        h$ *= 1000003;
        h$ ^= osBuild == null ? 0 : osBuild.hashCode();
        h$ *= 1000003;
        h$ ^= manufacturer == null ? 0 : manufacturer.hashCode();
        h$ *= 1000003;
        h$ ^= fingerprint == null ? 0 : fingerprint.hashCode();
        h$ *= 1000003;
        h$ ^= locale == null ? 0 : locale.hashCode();
        h$ *= 1000003;
        h$ ^= country == null ? 0 : country.hashCode();
        h$ *= 1000003;
        h$ ^= carrier == null ? 0 : carrier.hashCode();
        h$ *= 1000003;
        // Last field mixed in; a field added to equals must also be added here, or equal objects
        // could hash differently.
        h$ ^= applicationBuild == null ? 0 : applicationBuild.hashCode();
        return h$;
    }
}
