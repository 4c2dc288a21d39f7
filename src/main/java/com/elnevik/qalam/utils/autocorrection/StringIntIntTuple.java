/*
 * Java handle to a native record holding one string and two ints. Every accessor forwards the
 * stored native address, plus this wrapper, to user_dictionaryJNI. A wrapper either owns its
 * record, freeing it in delete() or at finalization, or only views a record owned elsewhere, such
 * as a vector element.
 */
package com.elnevik.qalam.utils.autocorrection;

public class StringIntIntTuple
{
    /**
     * True only when this wrapper must free the native record; it is cleared before freeing so the
     * record is released at most once.
     */
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected StringIntIntTuple(long cPtr, boolean cMemoryOwn)
    {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    /**
     * Null maps to address 0, so a null tuple can be passed through to native code.
     */
    protected static long getCPtr(StringIntIntTuple obj) { return (obj == null) ? 0 : obj.swigCPtr; }

    @SuppressWarnings("deprecation")
    protected void finalize() { delete(); }

    /**
     * Synchronized and repeatable: after the first call the address is 0, so later calls,
     * including the one from finalize, do nothing.
     */
    public synchronized void delete()
    {
        if (swigCPtr != 0)
        {
            if (swigCMemOwn)
            {
                swigCMemOwn = false;
                user_dictionaryJNI.delete_StringIntIntTuple(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public StringIntIntTuple()
    {
        this(user_dictionaryJNI.new_StringIntIntTuple__SWIG_0(), true);
    }

    public StringIntIntTuple(String first, int second, int third)
    {
        this(user_dictionaryJNI.new_StringIntIntTuple__SWIG_1(first, second, third), true);
    }

    public StringIntIntTuple(StringIntIntTuple other)
    {
        this(user_dictionaryJNI.new_StringIntIntTuple__SWIG_2(StringIntIntTuple.getCPtr(other), other), true);
    }

    public void setFirst(String value)
    {
        user_dictionaryJNI.StringIntIntTuple_setFirst(swigCPtr, this, value);
    }

    public String getFirst()
    {
        return user_dictionaryJNI.StringIntIntTuple_getFirst(swigCPtr, this);
    }

    public void setSecond(int value)
    {
        user_dictionaryJNI.StringIntIntTuple_setSecond(swigCPtr, this, value);
    }

    public int getSecond()
    {
        return user_dictionaryJNI.StringIntIntTuple_getSecond(swigCPtr, this);
    }

    public void setThird(int value)
    {
        user_dictionaryJNI.StringIntIntTuple_setThird(swigCPtr, this, value);
    }

    public int getThird()
    {
        return user_dictionaryJNI.StringIntIntTuple_getThird(swigCPtr, this);
    }
}
