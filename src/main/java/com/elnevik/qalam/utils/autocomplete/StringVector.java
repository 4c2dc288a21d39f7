/*
 * Wraps a native list of strings behind a long handle, forwarding every operation to
 * generic_dictionaryJNI. It serves both as input word lists and as query results, which
 * GenericDictionary wraps with ownership set. Whenever swigCMemOwn is true, delete frees the
 * native list once and then zeroes the handle.
 */
package com.elnevik.qalam.utils.autocomplete;

public class StringVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected StringVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Maps null to a 0 handle, which is what the GenericDictionary constructor forwards for a null
   * words argument.
   */
  protected static long getCPtr(StringVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * The synchronized check makes concurrent or repeated calls, such as an explicit delete followed
   * by finalize, free the list only once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        generic_dictionaryJNI.delete_StringVector(swigCPtr);
      }
      swigCPtr = 0;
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

  public void add(String value) {
    generic_dictionaryJNI.StringVector_add(swigCPtr, this, value);
  }

  public String get(int index) {
    return generic_dictionaryJNI.StringVector_get(swigCPtr, this, index);
  }

  public void set(int index, String value) {
    generic_dictionaryJNI.StringVector_set(swigCPtr, this, index, value);
  }
}
