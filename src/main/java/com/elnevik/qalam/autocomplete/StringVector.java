/*
 * Wraps a native string list through a handle and forwards each operation, with the handle and
 * this object, to generic_dictionaryJNI; it carries gram lists into GenericDictionary and query
 * results back out.
 */
package com.elnevik.qalam.autocomplete;

public class StringVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected StringVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null list maps to a zero handle, so it reaches native code as zero.
   */
  protected static long getCPtr(StringVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that finalize and an explicit call cannot free the same native list twice;
   * only an owned list is freed, and the handle is zeroed either way.
   */
  public synchronized void delete() {
    if(swigCPtr != 0l) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        generic_dictionaryJNI.delete_StringVector(swigCPtr);
      }

      swigCPtr = 0l;
    }
  }

  public StringVector() {
    this(generic_dictionaryJNI.new_StringVector__SWIG_0(), true);
  }

  public long size() {
    return generic_dictionaryJNI.StringVector_size(swigCPtr, this);
  }

  public boolean isEmpty() {
    return generic_dictionaryJNI.StringVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    generic_dictionaryJNI.StringVector_clear(swigCPtr, this);
  }

  public void add(String x) {
    generic_dictionaryJNI.StringVector_add(swigCPtr, this, x);
  }

  public String get(int i) {
    return generic_dictionaryJNI.StringVector_get(swigCPtr, this, i);
  }

  public void set(int i, String val) {
    generic_dictionaryJNI.StringVector_set(swigCPtr, this, i, val);
  }

}
