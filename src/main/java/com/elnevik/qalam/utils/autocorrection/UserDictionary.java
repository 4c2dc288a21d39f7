/*
 * Java handle to a native dictionary of grams with frequencies, used for autocorrection lookups.
 * Entries are added with insert() or increase() and dropped with remove(). They are read back one
 * at a time, in bulk through read_all_grams(), or by prefix via query() and query_emoji().
 * increase(), remove() and read() each accept either the gram string or an int gram_id. Every
 * result object comes back as an owning wrapper, so each one frees its own native memory on
 * delete() or at finalization, independently of the dictionary.
 */
package com.elnevik.qalam.utils.autocorrection;

public class UserDictionary
{
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected UserDictionary(long cPtr, boolean cMemoryOwn)
    {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(UserDictionary obj) { return (obj == null) ? 0 : obj.swigCPtr; }

    @SuppressWarnings("deprecation")
    protected void finalize() { delete(); }

    public synchronized void delete()
    {
        if (swigCPtr != 0)
        {
            if (swigCMemOwn)
            {
                swigCMemOwn = false;
                user_dictionaryJNI.delete_UserDictionary(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    /**
     * K and grams_limit are passed straight to the native constructor; the one-argument form calls
     * a separate native constructor that takes only K.
     */
    public UserDictionary(int K, int grams_limit)
    {
        this(user_dictionaryJNI.new_UserDictionary__SWIG_0(K, grams_limit), true);
    }

    public UserDictionary(int K)
    {
        this(user_dictionaryJNI.new_UserDictionary__SWIG_1(K), true);
    }

    public int size()
    {
        return user_dictionaryJNI.UserDictionary_size(swigCPtr, this);
    }

    public int insert(String gram, int frequency)
    {
        return user_dictionaryJNI.UserDictionary_insert(swigCPtr, this, gram, frequency);
    }

    public void increase(String gram, int frequency)
    {
        user_dictionaryJNI.UserDictionary_increase__SWIG_0(swigCPtr, this, gram, frequency);
    }

    public void increase(int gram_id, int frequency)
    {
        user_dictionaryJNI.UserDictionary_increase__SWIG_1(swigCPtr, this, gram_id, frequency);
    }

    public void remove(String gram)
    {
        user_dictionaryJNI.UserDictionary_remove__SWIG_0(swigCPtr, this, gram);
    }

    public void remove(int gram_id)
    {
        user_dictionaryJNI.UserDictionary_remove__SWIG_1(swigCPtr, this, gram_id);
    }

    /**
     * The returned tuple is owned by the caller; the int overload below reads by gram_id instead.
     */
    public StringIntIntTuple read(String gram)
    {
        return new StringIntIntTuple(user_dictionaryJNI.UserDictionary_read__SWIG_0(swigCPtr, this, gram), true);
    }

    public StringIntIntTuple read(int gram_id)
    {
        return new StringIntIntTuple(user_dictionaryJNI.UserDictionary_read__SWIG_1(swigCPtr, this, gram_id), true);
    }

    /**
     * Hands the vector's address to the native side; the vector stays owned by the caller and is
     * not freed here.
     */
    public void load(StringIntPairVector grams_frequency)
    {
        user_dictionaryJNI.UserDictionary_load(swigCPtr, this, StringIntPairVector.getCPtr(grams_frequency), grams_frequency);
    }

    public StringIntPairVector read_all_grams()
    {
        return new StringIntPairVector(user_dictionaryJNI.UserDictionary_read_all_grams(swigCPtr, this), true);
    }

    public void rebuild_data_structure()
    {
        user_dictionaryJNI.UserDictionary_rebuild_data_structure(swigCPtr, this);
    }

    /**
     * predict_phrases is passed to the native query, while the one-argument overload below calls a
     * separate native entry without it. The returned vector is owned by the caller.
     */
    public StringIntIntTupleVector query(String prefix, boolean predict_phrases)
    {
        return new StringIntIntTupleVector(user_dictionaryJNI.UserDictionary_query__SWIG_0(swigCPtr, this, prefix, predict_phrases), true);
    }

    public StringIntIntTupleVector query(String prefix)
    {
        return new StringIntIntTupleVector(user_dictionaryJNI.UserDictionary_query__SWIG_1(swigCPtr, this, prefix), true);
    }

    public StringIntIntTupleVector query_emoji(String prefix, boolean predict_phrases)
    {
        return new StringIntIntTupleVector(user_dictionaryJNI.UserDictionary_query_emoji__SWIG_0(swigCPtr, this, prefix, predict_phrases), true);
    }

    public StringIntIntTupleVector query_emoji(String prefix)
    {
        return new StringIntIntTupleVector(user_dictionaryJNI.UserDictionary_query_emoji__SWIG_1(swigCPtr, this, prefix), true);
    }
}
