/*
 * Wraps a native autocomplete dictionary reached through a long handle from generic_dictionaryJNI.
 * The public constructor hands the word and frequency vectors' handles, plus a result count, to
 * the native constructor and takes ownership of the new object. query sends a prefix and wraps the
 * returned handle in an owning StringVector.
 */
package com.elnevik.qalam.utils.autocomplete;

public class GenericDictionary {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected GenericDictionary(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object only while this wrapper owns it. Clearing the flag first and zeroing
   * the handle make later calls, including the one from finalize, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        generic_dictionaryJNI.delete_GenericDictionary(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GenericDictionary(StringVector words, IntegerVector frequencies, int numResults) {
    this(
        generic_dictionaryJNI.new_GenericDictionary__SWIG_0(
            StringVector.getCPtr(words),
            words,
            IntegerVector.getCPtr(frequencies),
            frequencies,
            numResults),
        true);
  }

  /**
   * The result is marked as owned, so the caller releases it through its delete or finalize.
   */
  public StringVector query(String prefix) {
    return new StringVector(generic_dictionaryJNI.GenericDictionary_query(swigCPtr, this, prefix), true);
  }
}
