/*
 * Java handle to a native sequence of StringIntPair records. UserDictionary.load() reads one, and
 * read_all_grams() returns one owned by the caller. Every operation forwards the native address to
 * user_dictionaryJNI, and delete() frees the sequence once when it is owned.
 */
package com.elnevik.qalam.utils.autocorrection;

public class StringIntPairVector
{
    /**
     * swigCMemOwn decides whether delete() frees the native sequence; swigCPtr holds its address
     * and becomes 0 once released.
     */
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected StringIntPairVector(long cPtr, boolean cMemoryOwn)
    {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(StringIntPairVector obj) { return (obj == null) ? 0 : obj.swigCPtr; }

    @SuppressWarnings("deprecation")
    protected void finalize() { delete(); }

    public synchronized void delete()
    {
        if (swigCPtr != 0)
        {
            if (swigCMemOwn)
            {
                swigCMemOwn = false;
                user_dictionaryJNI.delete_StringIntPairVector(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public StringIntPairVector()
    {
        this(user_dictionaryJNI.new_StringIntPairVector__SWIG_0(), true);
    }

    public StringIntPairVector(long n)
    {
        this(user_dictionaryJNI.new_StringIntPairVector__SWIG_1(n), true);
    }

    public long size()
    {
        return user_dictionaryJNI.StringIntPairVector_size(swigCPtr, this);
    }

    public long capacity()
    {
        return user_dictionaryJNI.StringIntPairVector_capacity(swigCPtr, this);
    }

    public void reserve(long n)
    {
        user_dictionaryJNI.StringIntPairVector_reserve(swigCPtr, this, n);
    }

    public boolean isEmpty()
    {
        return user_dictionaryJNI.StringIntPairVector_isEmpty(swigCPtr, this);
    }

    public void clear()
    {
        user_dictionaryJNI.StringIntPairVector_clear(swigCPtr, this);
    }

    /**
     * The element is passed by address together with its wrapper, which stays reachable for the
     * duration of the native call.
     */
    public void add(StringIntPair x)
    {
        user_dictionaryJNI.StringIntPairVector_add(swigCPtr, this, StringIntPair.getCPtr(x), x);
    }

    /**
     * The returned pair does not own its record, so deleting it leaves the sequence untouched.
     */
    public StringIntPair get(int i)
    {
        return new StringIntPair(user_dictionaryJNI.StringIntPairVector_get(swigCPtr, this, i), false);
    }

    public void set(int i, StringIntPair val)
    {
        user_dictionaryJNI.StringIntPairVector_set(swigCPtr, this, i, StringIntPair.getCPtr(val), val);
    }
}
