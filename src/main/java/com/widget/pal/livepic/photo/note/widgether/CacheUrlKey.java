/*
 * Cache key built from either a URL or a non-empty string, never both. getUrlString returns
 * whichever was given, and that string is the identity used by equals, hashCode, toString and the
 * disk-cache digest. toUrl separately produces a percent-encoded URL for fetching. The digest
 * bytes, the encoded URL and the hash are each computed on first use and then reused. Both
 * constructors set the default signature, so keys differ only by their URL strings.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;

public final class CacheUrlKey implements Key {
public final KeySignature signature;
 @Nullable
 public final URL url;
 @Nullable
 public final String urlString;
 @Nullable
 public String safeUrlString;
 @Nullable
 public URL safeUrl;
 /**
  * Filled on the first updateDiskCacheKey call. It is volatile so other threads see the finished
  * array; a race only recomputes identical bytes.
  */
 @Nullable
 public volatile byte[] cacheKeyBytes;
 /**
  * Zero means not yet computed; a key whose real hash is zero recomputes it on each call but gets
  * the same result.
  */
 public int hash;

public CacheUrlKey(URL url) {

    DefaultKeySignature defaultSignature = KeySignature.DEFAULT;

        Preconditions2.checkNotNull(url);
        this.url = url;
        this.urlString = null;
        Preconditions2.checkNotNull(defaultSignature);
        this.signature = defaultSignature;}

public CacheUrlKey(String urlString) {

    DefaultKeySignature defaultSignature = KeySignature.DEFAULT;

        this.url = null;

        // TextUtils.isEmpty is true for null as well as for "", so both are rejected.
        if (TextUtils.isEmpty(urlString)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }

    this.urlString = urlString;
    Preconditions2.checkNotNull(defaultSignature);
    this.signature = defaultSignature;
}

    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest digest) {
        if (this.cacheKeyBytes == null) {
            // The URL string is encoded once with the Key interface's CHARSET; later calls feed
            // the cached array to the digest.
            this.cacheKeyBytes = getUrlString().getBytes(CHARSET);
        }
        digest.update(this.cacheKeyBytes);
    }

    public final String getUrlString() {
        String value = this.urlString;
        if (value == null) {
            URL sourceUrl = this.url;
            Preconditions2.checkNotNull(sourceUrl);
            value = sourceUrl.toString();
        }
        return value;
    }

    public final URL toUrl() throws MalformedURLException {
      if (this.safeUrl == null) {
        // Encoding runs only while no encoded string is stored; afterwards safeUrlString is
        // reused.
        if (TextUtils.isEmpty(this.safeUrlString)) {
          String unsafeUrl = this.urlString;
          if (TextUtils.isEmpty(unsafeUrl)) {
            URL sourceUrl = this.url;
            Preconditions2.checkNotNull(sourceUrl);
            unsafeUrl = sourceUrl.toString();
          }
          // Uri.encode keeps alphanumerics, its own unreserved marks and these characters, and
          // percent-encodes the rest. For example "a b?x=1" becomes "a%20b?x=1"; because "%" is
          // kept, existing escapes are not encoded twice.
          String allowedChars = "@#&=*+-_.,:!?()/~'%;$";
          String encoded = Uri.encode(unsafeUrl, allowedChars);
          this.safeUrlString = encoded;
        }
        String safeString = this.safeUrlString;
        // If new URL throws MalformedURLException, safeUrl stays null, so the next call retries
        // using the cached encoded string.
        this.safeUrl = new URL(safeString);
      }
      return this.safeUrl;
    }

    @Override
    public final String toString() {
        return getUrlString();
    }

    @Override
    public final boolean equals(Object other) {
        boolean matches = other instanceof CacheUrlKey;
        boolean result = false;
        if (matches) {
            CacheUrlKey otherKey = (CacheUrlKey)other;
            String ownUrl = getUrlString();
            String otherUrl = otherKey.getUrlString();
            // Compares the raw URL strings, not the encoded form from toUrl, so "a b" and "a%20b"
            // are different keys.
            matches = ownUrl.equals(otherUrl);
            if (matches) {
                KeySignature ownSignature = this.signature;
                Object otherSignature = otherKey.signature;
                matches = ownSignature.equals(otherSignature);
                if (matches) {
                    result = true;
                }
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Result is 31 * urlString.hashCode() + signature.hashCode(). For example, a string hash
        // of 1 and a signature hash of 2 give 33.
        if (this.hash == 0) {
            String cacheKey = getUrlString();
            int j = cacheKey.hashCode();
            this.hash = j;
            int i = this.hash * 31;
            j = i;
            KeySignature ownSignature = this.signature;
            i = ownSignature.hashCode();
            i += j;
            this.hash = i;
        }
        return this.hash;
    }
}
