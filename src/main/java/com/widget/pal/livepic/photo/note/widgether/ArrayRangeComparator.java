/*
 * Orders [start, end] int pairs by span, widest first, so [0,10] sorts before [2,5].
 */
package com.widget.pal.livepic.photo.note.widgether;

import java.util.Comparator;

public final class ArrayRangeComparator implements Comparator <int[]>{
	@Override
	public final int compare(int[] array1, int[] array2) {
		return array2[1] - array2[0] - (array1[1] - array1[0]);
	}
}
