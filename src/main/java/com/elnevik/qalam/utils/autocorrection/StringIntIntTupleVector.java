/*
 * Java handle to a native growable sequence of StringIntIntTuple records, sized and indexed
 * through user_dictionaryJNI; UserDictionary queries return it. Ownership follows the tuple
 * wrapper's rule: an owning handle frees the native sequence once, in delete() or at finalization.
 */
package com.elnevik.qalam.utils.autocorrection;

public class StringIntIntTupleVector
{
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected StringIntIntTupleVector(long cPtr, boolean cMemoryOwn)
    {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(StringIntIntTupleVector obj) { return (obj == null) ? 0 : obj.swigCPtr; }

    @SuppressWarnings("deprecation")
    protected void finalize() { delete(); }

    public synchronized void delete()
    {
        if (swigCPtr != 0)
        {
            if (swigCMemOwn)
            {
                swigCMemOwn = false;
                user_dictionaryJNI.delete_StringIntIntTupleVector(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public StringIntIntTupleVector()
    {
        this(user_dictionaryJNI.new_StringIntIntTupleVector__SWIG_0(), true);
    }

    public StringIntIntTupleVector(long n)
    {
        this(user_dictionaryJNI.new_StringIntIntTupleVector__SWIG_1(n), true);
    }

    public long size()
    {
        return user_dictionaryJNI.StringIntIntTupleVector_size(swigCPtr, this);
    }

    public long capacity()
    {
        return user_dictionaryJNI.StringIntIntTupleVector_capacity(swigCPtr, this);
    }

    public void reserve(long n)
    {
        user_dictionaryJNI.StringIntIntTupleVector_reserve(swigCPtr, this, n);
    }

    public boolean isEmpty()
    {
        return user_dictionaryJNI.StringIntIntTupleVector_isEmpty(swigCPtr, this);
    }

    public void clear()
    {
        user_dictionaryJNI.StringIntIntTupleVector_clear(swigCPtr, this);
    }

    /**
     * Passing this wrapper and x beside their addresses keeps both reachable during the native
     * call, so finalization cannot free them while it runs.
     */
    public void add(StringIntIntTuple x)
    {
        user_dictionaryJNI.StringIntIntTupleVector_add(swigCPtr, this, StringIntIntTuple.getCPtr(x), x);
    }

    /**
     * Returns a non-owning view whose delete() and finalize() never free the element. Indexes are
     * ints even though size() returns a long.
     */
    public StringIntIntTuple get(int i)
    {
        return new StringIntIntTuple(user_dictionaryJNI.StringIntIntTupleVector_get(swigCPtr, this, i), false);
    }

    public void set(int i, StringIntIntTuple val)
    {
        user_dictionaryJNI.StringIntIntTupleVector_set(swigCPtr, this, i, StringIntIntTuple.getCPtr(val), val);
    }
}
