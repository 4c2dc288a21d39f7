/*
 * Java handle to a native record of one string and one int. It is the element type that
 * UserDictionary.load() consumes and that read_all_grams() returns inside a StringIntPairVector.
 * Ownership works as in StringIntIntTuple: constructors create owned records, while vector get()
 * yields unowned views.
 */
package com.elnevik.qalam.utils.autocorrection;

public class StringIntPair
{
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected StringIntPair(long cPtr, boolean cMemoryOwn)
    {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(StringIntPair obj) { return (obj == null) ? 0 : obj.swigCPtr; }

    @SuppressWarnings("deprecation")
    protected void finalize() { delete(); }

    /**
     * Idempotent, because the address is zeroed after the first run.
     */
    public synchronized void delete()
    {
        if (swigCPtr != 0)
        {
            if (swigCMemOwn)
            {
                swigCMemOwn = false;
                user_dictionaryJNI.delete_StringIntPair(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public StringIntPair()
    {
        this(user_dictionaryJNI.new_StringIntPair__SWIG_0(), true);
    }

    public StringIntPair(String first, int second)
    {
        this(user_dictionaryJNI.new_StringIntPair__SWIG_1(first, second), true);
    }

    /**
     * Builds a new native record from other's address; the new wrapper owns it regardless of
     * other's ownership.
     */
    public StringIntPair(StringIntPair other)
    {
        this(user_dictionaryJNI.new_StringIntPair__SWIG_2(StringIntPair.getCPtr(other), other), true);
    }

    public void setFirst(String value)
    {
        user_dictionaryJNI.StringIntPair_first_set(swigCPtr, this, value);
    }

    public String getFirst()
    {
        return user_dictionaryJNI.StringIntPair_first_get(swigCPtr, this);
    }

    public void setSecond(int value)
    {
        user_dictionaryJNI.StringIntPair_second_set(swigCPtr, this, value);
    }

    public int getSecond()
    {
        return user_dictionaryJNI.StringIntPair_second_get(swigCPtr, this);
    }
}
