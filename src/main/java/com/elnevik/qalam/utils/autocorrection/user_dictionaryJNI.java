/*
 * Static native entry points behind every autocorrection wrapper class in this package. Each
 * method is bound at runtime to a native implementation, so the library that exports them must be
 * loaded before the first call; otherwise the JVM throws UnsatisfiedLinkError. By convention jarg1
 * is the receiver's native address and jarg1_ is its Java wrapper, passed so the wrapper stays
 * reachable while native code runs. Later jargN parameters carry the arguments, again paired with
 * their wrappers when they are objects. Methods returning long hand back a native address that the
 * caller wraps, and the caller chooses the ownership.
 */
package com.elnevik.qalam.utils.autocorrection;

public class user_dictionaryJNI
{
    /**
     * Sequence operations for StringIntIntTupleVector; size and capacity come back as long, while
     * get and set index with int.
     */
    public final static native long StringIntIntTupleVector_capacity(long jarg1, StringIntIntTupleVector jarg1_);
    public final static native void StringIntIntTupleVector_reserve(long jarg1, StringIntIntTupleVector jarg1_, long jarg2);
    /**
     * Constructors return the new native sequence's address; __SWIG_1 takes an initial count.
     */
    public final static native long new_StringIntIntTupleVector__SWIG_0();
    public final static native long new_StringIntIntTupleVector__SWIG_1(long jarg1);
    /**
     * Frees a native sequence given only its address; each owned Java handle calls it at most
     * once.
     */
    public final static native void delete_StringIntIntTupleVector(long jarg1);
    public final static native long StringIntIntTupleVector_size(long jarg1, StringIntIntTupleVector jarg1_);
    public final static native boolean StringIntIntTupleVector_isEmpty(long jarg1, StringIntIntTupleVector jarg1_);
    public final static native void StringIntIntTupleVector_clear(long jarg1, StringIntIntTupleVector jarg1_);
    public final static native void StringIntIntTupleVector_add(long jarg1, StringIntIntTupleVector jarg1_, long jarg2, StringIntIntTuple jarg2_);
    /**
     * Returns an element address that StringIntIntTupleVector.get wraps without ownership.
     */
    public final static native long StringIntIntTupleVector_get(long jarg1, StringIntIntTupleVector jarg1_, int jarg2);
    public final static native void StringIntIntTupleVector_set(long jarg1, StringIntIntTupleVector jarg1_, int jarg2, long jarg3, StringIntIntTuple jarg3_);
    /**
     * Tuple constructors: default, from a string and two ints, and a copy from another tuple's
     * address.
     */
    public final static native long new_StringIntIntTuple__SWIG_0();
    public final static native long new_StringIntIntTuple__SWIG_1(String jarg1, int jarg2, int jarg3);
    public final static native long new_StringIntIntTuple__SWIG_2(long jarg1, StringIntIntTuple jarg1_);
    public final static native void delete_StringIntIntTuple(long jarg1);
    public final static native void StringIntIntTuple_setFirst(long jarg1, StringIntIntTuple jarg1_, String jarg2);
    public final static native String StringIntIntTuple_getFirst(long jarg1, StringIntIntTuple jarg1_);
    public final static native void StringIntIntTuple_setSecond(long jarg1, StringIntIntTuple jarg1_, int jarg2);
    public final static native int StringIntIntTuple_getSecond(long jarg1, StringIntIntTuple jarg1_);
    public final static native void StringIntIntTuple_setThird(long jarg1, StringIntIntTuple jarg1_, int jarg2);
    public final static native int StringIntIntTuple_getThird(long jarg1, StringIntIntTuple jarg1_);
    /**
     * The same set of sequence operations for StringIntPairVector.
     */
    public final static native long StringIntPairVector_capacity(long jarg1, StringIntPairVector jarg1_);
    public final static native void StringIntPairVector_reserve(long jarg1, StringIntPairVector jarg1_, long jarg2);
    public final static native long new_StringIntPairVector__SWIG_0();
    public final static native long new_StringIntPairVector__SWIG_1(long jarg1);
    public final static native void delete_StringIntPairVector(long jarg1);
    public final static native long StringIntPairVector_size(long jarg1, StringIntPairVector jarg1_);
    public final static native boolean StringIntPairVector_isEmpty(long jarg1, StringIntPairVector jarg1_);
    public final static native void StringIntPairVector_clear(long jarg1, StringIntPairVector jarg1_);
    public final static native void StringIntPairVector_add(long jarg1, StringIntPairVector jarg1_, long jarg2, StringIntPair jarg2_);
    public final static native long StringIntPairVector_get(long jarg1, StringIntPairVector jarg1_, int jarg2);
    public final static native void StringIntPairVector_set(long jarg1, StringIntPairVector jarg1_, int jarg2, long jarg3, StringIntPair jarg3_);
    public final static native long new_StringIntPair__SWIG_0();
    public final static native long new_StringIntPair__SWIG_1(String jarg1, int jarg2);
    public final static native long new_StringIntPair__SWIG_2(long jarg1, StringIntPair jarg1_);
    public final static native void delete_StringIntPair(long jarg1);
    /**
     * Pair field accessors use first_set/first_get naming, unlike the tuple's setFirst/getFirst.
     */
    public final static native void StringIntPair_first_set(long jarg1, StringIntPair jarg1_, String jarg2);
    public final static native String StringIntPair_first_get(long jarg1, StringIntPair jarg1_);
    public final static native void StringIntPair_second_set(long jarg1, StringIntPair jarg1_, int jarg2);
    public final static native int StringIntPair_second_get(long jarg1, StringIntPair jarg1_);
    /**
     * UserDictionary constructors return the native dictionary address, and the Java wrapper
     * always takes ownership of it.
     */
    public final static native long new_UserDictionary__SWIG_0(int jarg1, int jarg2);
    public final static native long new_UserDictionary__SWIG_1(int jarg1);
    public final static native void delete_UserDictionary(long jarg1);
    public final static native int UserDictionary_size(long jarg1, UserDictionary jarg1_);
    /**
     * Mutators with __SWIG_0 take a gram string and those with __SWIG_1 take an int gram_id; only
     * insert returns a value, an int.
     */
    public final static native int UserDictionary_insert(long jarg1, UserDictionary jarg1_, String jarg2, int jarg3);
    public final static native void UserDictionary_increase__SWIG_0(long jarg1, UserDictionary jarg1_, String jarg2, int jarg3);
    public final static native void UserDictionary_increase__SWIG_1(long jarg1, UserDictionary jarg1_, int jarg2, int jarg3);
    public final static native void UserDictionary_remove__SWIG_0(long jarg1, UserDictionary jarg1_, String jarg2);
    public final static native void UserDictionary_remove__SWIG_1(long jarg1, UserDictionary jarg1_, int jarg2);
    /**
     * Lookups return addresses that UserDictionary wraps with ownership, so the Java side frees
     * them.
     */
    public final static native long UserDictionary_read__SWIG_0(long jarg1, UserDictionary jarg1_, String jarg2);
    public final static native long UserDictionary_read__SWIG_1(long jarg1, UserDictionary jarg1_, int jarg2);
    /**
     * Takes the pair vector's address and its wrapper; the caller keeps owning the vector.
     */
    public final static native void UserDictionary_load(long jarg1, UserDictionary jarg1_, long jarg2, StringIntPairVector jarg2_);
    public final static native long UserDictionary_read_all_grams(long jarg1, UserDictionary jarg1_);
    public final static native void UserDictionary_rebuild_data_structure(long jarg1, UserDictionary jarg1_);
    /**
     * Query variants with and without the predict_phrases flag, each returning a tuple-vector
     * address.
     */
    public final static native long UserDictionary_query__SWIG_0(long jarg1, UserDictionary jarg1_, String jarg2, boolean jarg3);
    public final static native long UserDictionary_query__SWIG_1(long jarg1, UserDictionary jarg1_, String jarg2);
    public final static native long UserDictionary_query_emoji__SWIG_0(long jarg1, UserDictionary jarg1_, String jarg2, boolean jarg3);
    public final static native long UserDictionary_query_emoji__SWIG_1(long jarg1, UserDictionary jarg1_, String jarg2);
}
