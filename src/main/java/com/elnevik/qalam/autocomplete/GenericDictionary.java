/*
 * Wraps a native dictionary handle built from a gram list, a matching frequency list and K; query
 * sends a prefix to native code and wraps the returned handle as a StringVector that the caller
 * owns.
 */
package com.elnevik.qalam.autocomplete;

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
   * Frees native memory only when this object owns it, then zeroes the handle so that later calls
   * do nothing.
   */
  public synchronized void delete() {
    if(swigCPtr != 0l) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        generic_dictionaryJNI.delete_GenericDictionary(swigCPtr);
      }

      swigCPtr = 0l;
    }
  }

  public GenericDictionary(StringVector grams, IntegerVector freq, int K) {
    this(generic_dictionaryJNI.new_GenericDictionary__SWIG_0(com.elnevik.qalam.autocomplete.StringVector.getCPtr(grams), grams, com.elnevik.qalam.autocomplete.IntegerVector.getCPtr(freq), freq, K), true);
  }

  public StringVector query(String prefix) {
    return new StringVector(generic_dictionaryJNI.GenericDictionary_query(swigCPtr, this, prefix), true);
  }

}
