package com.widget.pal.livepic.photo.note.widgether;

public interface Mapper<I, O> {


}
