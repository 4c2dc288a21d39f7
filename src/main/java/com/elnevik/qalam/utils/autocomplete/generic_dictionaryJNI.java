package com.elnevik.qalam.utils.autocomplete;

/**
 * Raw native entry points. Instance methods take the native pointer plus its Java wrapper, which
 * keeps the wrapper reachable during the call so its finalizer cannot free the pointer mid-call.
 */
public class generic_dictionaryJNI {
  /**
   * _SWIG_0 and _SWIG_1 are overloads, and only the _SWIG_0 constructors are used by the wrappers
   * here.
   */
  public static native long new_IntegerVector__SWIG_0();
  public static native long new_IntegerVector__SWIG_1(long jarg1);
  public static native void delete_IntegerVector(long jarg1);
  public static native long IntegerVector_size(long jarg1, IntegerVector jarg1_);
  public static native long IntegerVector_capacity(long jarg1, IntegerVector jarg1_);
  public static native void IntegerVector_reserve(long jarg1, IntegerVector jarg1_, long jarg2);
  public static native boolean IntegerVector_isEmpty(long jarg1, IntegerVector jarg1_);
  public static native void IntegerVector_clear(long jarg1, IntegerVector jarg1_);
  public static native void IntegerVector_add(long jarg1, IntegerVector jarg1_, int jarg2);
  public static native int IntegerVector_get(long jarg1, IntegerVector jarg1_, int jarg2);
  public static native void IntegerVector_set(long jarg1, IntegerVector jarg1_, int jarg2, int jarg3);
  public static native long new_StringVector__SWIG_0();
  public static native long new_StringVector__SWIG_1(long jarg1);
  public static native void delete_StringVector(long jarg1);
  public static native long StringVector_size(long jarg1, StringVector jarg1_);
  public static native long StringVector_capacity(long jarg1, StringVector jarg1_);
  public static native void StringVector_reserve(long jarg1, StringVector jarg1_, long jarg2);
  public static native boolean StringVector_isEmpty(long jarg1, StringVector jarg1_);
  public static native void StringVector_clear(long jarg1, StringVector jarg1_);
  public static native void StringVector_add(long jarg1, StringVector jarg1_, String jarg2);
  public static native String StringVector_get(long jarg1, StringVector jarg1_, int jarg2);
  public static native void StringVector_set(long jarg1, StringVector jarg1_, int jarg2, String jarg3);
  /**
   * Takes both vectors' pointers plus K, and the _SWIG_1 overload omits K.
   */
  public static native long new_GenericDictionary__SWIG_0(long jarg1, StringVector jarg1_, long jarg2, IntegerVector jarg2_, int jarg3);
  public static native long new_GenericDictionary__SWIG_1(long jarg1, StringVector jarg1_, long jarg2, IntegerVector jarg2_);
  public static native long GenericDictionary_query(long jarg1, GenericDictionary jarg1_, String jarg2);
  public static native void delete_GenericDictionary(long jarg1);
}
