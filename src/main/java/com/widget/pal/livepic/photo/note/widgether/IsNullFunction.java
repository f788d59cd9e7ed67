/*
 * Shared one-argument function that returns Boolean true when its argument is null and false
 * otherwise.
 */
package com.widget.pal.livepic.photo.note.widgether;

public final class IsNullFunction extends LambdaBase implements AdRequest
{
    public static final IsNullFunction INSTANCE;
    
    static {
        INSTANCE = new IsNullFunction();
    }
    
    public IsNullFunction() {
        super(1);
    }
    
    @Override
    public final Object invoke(final Object o) {
        return o == null;
    }
}
