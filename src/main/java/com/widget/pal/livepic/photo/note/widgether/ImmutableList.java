/*
 * Base of a read-only, random-access list: subclasses supply size and get, and this class builds
 * searching, equality, hashing, iteration and sub-list views on those two. The static factories
 * null-check their elements and pass an array and a count to create, which turns a count of zero
 * into the shared RegularImmutableList.EMPTY. SubList is a view that shifts indexes by an offset
 * into the enclosing list instead of copying. The index-based add, addAll, remove and set throw
 * UnsupportedOperationException.
 */
package com.widget.pal.livepic.photo.note.widgether;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import javax.annotation.CheckForNull;

/**
 * 列表 - 不可改
 */
public abstract
class ImmutableList<E>
extends ImmutableCollectionBase<E>
implements List<E>, RandomAccess
{
    
    // 空列表的迭代器
    public static final IndexedListIterator EMPTY_ITERATOR = new IndexedListIterator<>( 0 , RegularImmutableList.EMPTY );
    
    /**
     * 创建
     */
    public static RegularImmutableList create( int size , Object[] elements )
    {
        // A request for zero elements gets the shared empty instance, so no new list is made and
        // elements is not read.
        if ( size == 0 )
        {
            return RegularImmutableList.EMPTY;
        }
        return new RegularImmutableList<>( elements , size );
    }
    
    /**
     * Returns an immutable list containing the given {@code contents}, in order.
     */
    public static <E> ImmutableList<E> copyOf( Collection<? extends E> elements )
    {
        // An immutable source is returned as is, unless it is a partial view such as a SubList,
        // which shares its parent's backing array; that is copied into a new list holding only its
        // elements, e.g. copyOf(list.subList(1, 3)) gives a fresh two-element list.
        if ( elements instanceof ImmutableCollectionBase )
        {
            ImmutableList list = ( ( ImmutableCollectionBase ) elements ).asImmutableList();
            if ( list.isPartialView() )
            {
                Object[] array = list.toArray();
                list = create( array.length , array );
            }
            return list;
        }
        Object[] array = elements.toArray();
        ArrayChecks.checkElementsNotNull( array.length , array );
        return create( array.length , array );
    }
    
    /**
     * Returns an immutable list containing the given {@code contents}, in order.
     * 内容、顺序
     */
    public static RegularImmutableList copyOfArray( Object[] elements )
    {
        RegularImmutableList result;
        if ( elements.length == 0 )
        {
            result = RegularImmutableList.EMPTY;
        }
        else
        {
            // Cloned so later writes to the caller's array cannot change the list.
            Object[] copy = elements.clone();
            ArrayChecks.checkElementsNotNull( copy.length , copy );
            result = create( copy.length , copy );
        }
        return result;
    }
    
    /**
     * 5个元素
     */
    public static RegularImmutableList of( Long e1 , Long e2 , Long e3 , Long e4 , Long e5 )
    {
        Object[] array = { e1 , e2 , e3 , e4 , e5 };
        ArrayChecks.checkElementsNotNull( 5 , array );
        return create( 5 , array );
    }
    
    /**
     * 1个元素
     */
    public static RegularImmutableList of( Object e1 )
    {
        Object[] array = { e1 };
        ArrayChecks.checkElementsNotNull( 1 , array );
        return create( 1 , array );
    }
    
    /**
     * 2个元素
     */
    public static RegularImmutableList of( Object e1 , Object e2 )
    {
        Object[] array = { e1 , e2 };
        ArrayChecks.checkElementsNotNull( 2 , array );
        return create( 2 , array );
    }
    
    /**
     * 3个元素
     */
    public static RegularImmutableList of( Object e1 , Object e2 , Object e3 )
    {
        Object[] array = { e1 , e2 , e3 };
        ArrayChecks.checkElementsNotNull( 3 , array );
        return create( 3 , array );
    }
    
    /**
     * 把元素复制到数组的指定位置，返回结束位置
     */
    @Override
    public int copyIntoArray( int offset , Object[] dst )
    {
        // Writes elements from dst[offset] onward and returns the first index after them; e.g.
        // three elements at offset 2 fill dst[2] to dst[4] and return 5. dst must have that much
        // room.
        int size = size();
        for ( int i = 0; i < size; i++ )
        {
            dst[ offset + i ] = get( i );
        }
        return offset + size;
    }
    
    // region 查
    
    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean equals( @CheckForNull Object obj )
    {
        // Any List with the same elements in the same order is equal, whatever its class.
        return obj == this || ( obj instanceof List && equalsImpl( this , ( List< ? > ) obj ) );
    }
    
    /**
     * 逐个比较两个列表的元素
     */
    private static boolean equalsImpl( List< ? > thisList , List< ? > thatList )
    {
        if ( thisList.size() != thatList.size() )
        {
            return false;
        }
        else if ( thisList instanceof RandomAccess && thatList instanceof RandomAccess )
        {
            for ( int i = 0; i < thisList.size(); i++ )
            {
                if ( !Objects2.equal( thisList.get( i ) , thatList.get( i ) ) )
                {
                    return false;
                }
            }
            return true;
        }
        else
        {
            Iterator<?> thisIterator = thisList.iterator();
            Iterator< ? > thatIterator = thatList.iterator();
            while ( thisIterator.hasNext() )
            {
                if ( !thatIterator.hasNext() || !Objects2.equal( thisIterator.next() , thatIterator.next() ) )
                {
                    return false;
                }
            }
            return !thatIterator.hasNext();
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public final int hashCode()
    {
        
        // Follows the List.hashCode recurrence, starting at 1 and taking 31 times the running hash
        // plus each element's hash, so it matches any equal List; e.g. [1, 2] gives 31 * (31 * 1 +
        // 1) + 2 = 994.
        int hashCode = 1;
        int i        = 0;
        
        for ( int n = size(); i < n; i++ )
        {
            
            hashCode = 31 * hashCode + get( i ).hashCode();
            
            // Applying ~ twice gives back the same value, so this line leaves the hash unchanged;
            // int overflow wraps.
            hashCode = ~~hashCode;
        }
        
        return hashCode;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public int indexOf( @CheckForNull Object object )
    {
        if ( object == null )
        {
            return -1;
        }
        int size = size();
        for ( int i = 0; i < size; i++ )
        {
            // The argument's equals decides a match, and the scan stops at the first one, so the
            // lowest index is returned; a null argument has already returned -1.
            if ( object.equals( get( i ) ) )
            {
                return i;
            }
        }
        return -1;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public int lastIndexOf( @CheckForNull Object object )
    {
        if ( object == null )
        {
            return -1;
        }
        // Scanning backwards makes the first match the highest index; e.g. in [a, b, a], a gives 2
        // here while indexOf gives 0.
        for ( int i = size() - 1; i >= 0; i-- )
        {
            if ( object.equals( get( i ) ) )
            {
                return i;
            }
        }
        return -1;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean contains( @CheckForNull Object target )
    {
        return indexOf( target ) >= 0;
    }
    
    // endregion
    
    /**
     * {@inheritDoc}
     */
    @Override
    public final IndexedListIterator<E> listIterator( int index )
    {
        // index may equal size, which puts the cursor after the last element. An empty list
        // returns the shared EMPTY_ITERATOR instead of allocating one.
        IndexChecks.checkPositionIndex( index , size() );
        if ( isEmpty() ) { return EMPTY_ITERATOR; }
        return new IndexedListIterator<>( index , this );
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public ListIterator<E> listIterator()
    {
        return listIterator( 0 );
    }
    
    @Override
    public ImmutableList<E> subList( int fromIndex , int toIndex )
    {
        IndexChecks.checkPositionIndexes( fromIndex , toIndex , size() );
        // A range covering the whole list returns this list, an empty range returns the shared
        // empty list, and anything else becomes a view; e.g. subList(2, 5) on ten elements gives a
        // SubList with offset 2 and length 3.
        int length = toIndex - fromIndex;
        if ( length == size() )
        {
            return this;
        }
        else if ( length == 0 )
        {
            return RegularImmutableList.EMPTY;
        }
        else
        {
            return new SubList( fromIndex , length );
        }
    }
    
    // region 不改--
    
    @Deprecated
    @Override
    public final ImmutableList<E> asImmutableList()
    {
    
        return this;
    }
    
    @Deprecated
    @Override
    public final void add( int index , E element )
    {
    
        throw new UnsupportedOperationException();
    }
    
    @Deprecated
    @Override
    public final boolean addAll( int index , Collection<? extends E> newElements )
    {
    
        throw new UnsupportedOperationException();
    }
    
    @Deprecated
    @Override
    public final E remove( int index )
    {
    
        throw new UnsupportedOperationException();
    }
    
    @Deprecated
    @Override
    public final E set( int index , E element )
    {
    
        throw new UnsupportedOperationException();
    }
    
    // endregion
    
    @Override
    public final UnmodifiableIterator<E> unmodifiableIterator()
    {
        return listIterator( 0 );
    }
    
    @Override
    public Iterator<E> iterator()
    {
        return listIterator( 0 );
    }
    
    /**
     * 构建器
     */
    public static final class Builder<E> extends ImmutableCollectionBase.ArrayBuilder<E>
    {
        public final RegularImmutableList build()
        {
            // Sets forceCopy, then passes the current contents array and size to create, so a
            // builder holding nothing yields the shared empty list.
            forceCopy = true;
            Object[] elements = contents;
            return ImmutableList.create( size , elements );
        }
    
	    @Override
	    public final ImmutableCollectionBase.BaseBuilder add( Object element )
	    {
		    append( element );
		    return this;
	    }
    }
    
    // 子列表
    public final class SubList extends ImmutableList<E>
    {
        /**
         * offset is where the view starts in the enclosing list and length is how many elements it
         * shows.
         */
        public final transient int offset;
        public final transient int length;
    
        // 初始化方法
        public SubList( int offset , int it ) { this.offset = offset; length = it; }
    
        @Override
        public final E get( int index )
        {
            // The index is checked against the view's length, not the parent's size, then shifted
            // by offset; e.g. with offset 2, get(1) reads the parent's element 3.
            IndexChecks.checkElementIndex( index , length );
            return ImmutableList.this.get( index + offset );
        }
    
        @Override
        public final ListIterator<E> listIterator()
        {
            return listIterator( 0 );
        }
    
        @Override
        public final ImmutableList<E> subList( int fromIndex , int toIndex )
        {
            // The new range is requested from the enclosing list with shifted bounds rather than
            // built on this view; e.g. offset 2 and subList(1, 3) ask the parent for 3 to 5.
            IndexChecks.checkPositionIndexes( fromIndex , toIndex , length );
            int i = offset;
            return ImmutableList.this.subList( fromIndex + i , toIndex + i );
        }
    
        @CheckForNull
        @Override
        public final Object[ ] internalArray()
        {
            return ImmutableList.this.internalArray();
        }
    
        /**
         * Maps the view onto the parent's backing array: it starts offset slots after the parent's
         * start and ends length slots after that; e.g. parent start 0, offset 2, length 3 gives 2
         * to 5.
         */
        @Override
        public final int internalArrayEnd()
        {
            return ImmutableList.this.internalArrayStart() + offset + length;
        }
    
        @Override
        public final int internalArrayStart()
        {
            return ImmutableList.this.internalArrayStart() + offset;
        }
       
        /**
         * Returns true.
         */
        @Override
        public final boolean isPartialView()
        {
            return true;
        }
    
        @Override
        public final Iterator<E> iterator()
        {
            return listIterator( 0 );
        }
    
        @Override
        public final int size()
        {
            return length;
        }
    }
    
    // 按下标取元素的列表迭代器
    public static final class IndexedListIterator<E> extends AbstractIndexedListIterator<E>
    {
        public final ImmutableList<E> list;
        
        /**
         * The superclass receives the list's size at creation and the starting position; element
         * reads go to list.get.
         */
        public IndexedListIterator( int index , ImmutableList list )
        {
            super( list.size() , index );
            this.list = list;
        }
        
        @Override
        public final E get( int index )
        {
            return list.get( index );
        }
    }
}
