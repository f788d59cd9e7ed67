/*
 * Cache key built from up to three classes. The first two must be non-null before equals or
 * hashCode runs, and the third is optional. The no-arg constructor leaves every field null, so the
 * fields must be assigned before the key is used. hashCode mixes the same fields that equals
 * compares, with a null third class counting as 0, so equal keys always hash alike.
 */
package com.widget.pal.livepic.photo.note.widgether;

import com.bumptech.glide.util.Util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MultiClassKey {
  public Class<?> firstClass;
  public Class<?> secondClass;
  public Class<?> thirdClass;

  public MultiClassKey() {}

  public MultiClassKey(@NonNull Class<?> first, @NonNull Class<?> second, @Nullable Class<?> third) {
    this.firstClass = first;
    this.secondClass = second;
    this.thirdClass = third;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The exact class is compared rather than using instanceof. The class is final, so this only
    // rejects other types.
    if (o == null || MultiClassKey.class != o.getClass()) {
      return false;
    }

    MultiClassKey that = (MultiClassKey) o;

    if (!firstClass.equals(that.firstClass)) {
      return false;
    }
    if (!secondClass.equals(that.secondClass)) {
      return false;
    }
    return Util.bothNullOrEqual(thirdClass, that.thirdClass);
  }

  @Override
  public final int hashCode() {
    int result = firstClass.hashCode();
    result = 31 * result + secondClass.hashCode();
    result = 31 * result + (thirdClass != null ? thirdClass.hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "MultiClassKey{first=" + firstClass + ", second=" + secondClass + '}';
  }
}
