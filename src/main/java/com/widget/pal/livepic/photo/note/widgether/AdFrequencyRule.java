package com.widget.pal.livepic.photo.note.widgether;

import java.util.ArrayList;
import java.util.List;

/** Units whose ads are limited in number; the app names none. */
public class AdFrequencyRule {
    public final List<AdPlacementItem> items = new ArrayList<>();
}
