package com.widget.pal.livepic.photo.note.widgether;

public final class ProviderCast extends LambdaBase implements UnaryFunction
{
    /**
     * Shared instance; the class holds no state.
     */
    public static final ProviderCast INSTANCE = new ProviderCast();

    // Returns the element when it is a MatchedElement, otherwise null.
    @Override
    public final Object invoke(Object obj)
    {
        // Throws ClassCastException if obj is not an ElementContext.Element.
        ElementContext.Element element = (ElementContext.Element)obj;
        return element instanceof MatchedElement ? (MatchedElement)element : null;
    }

    public ProviderCast()
    {
        super(1);
    }
}
