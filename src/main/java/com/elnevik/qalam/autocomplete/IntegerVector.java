/*
 * Wraps a native integer list through a handle: each method forwards the handle and this object to
 * generic_dictionaryJNI, and delete or finalization frees the native list once when this object
 * owns it.
 */
package com.elnevik.qalam.autocomplete;

public class IntegerVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IntegerVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Lets other classes pass a vector to native code; a null vector maps to a zero handle.
   */
  protected static long getCPtr(IntegerVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Clearing ownership before the native free and zeroing the handle after it make repeat calls,
   * including the one from finalize, do nothing.
   */
  public synchronized void delete() {
    if(swigCPtr != 0l) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        generic_dictionaryJNI.delete_IntegerVector(swigCPtr);
      }

      swigCPtr = 0l;
    }
  }

  public IntegerVector() {
    this(generic_dictionaryJNI.new_IntegerVector__SWIG_0(), true);
  }

  public long size() {
    return generic_dictionaryJNI.IntegerVector_size(swigCPtr, this);
  }

  public boolean isEmpty() {
    return generic_dictionaryJNI.IntegerVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    generic_dictionaryJNI.IntegerVector_clear(swigCPtr, this);
  }

  public void add(int x) {
    generic_dictionaryJNI.IntegerVector_add(swigCPtr, this, x);
  }

  public int get(int i) {
    return generic_dictionaryJNI.IntegerVector_get(swigCPtr, this, i);
  }

  public void set(int i, int val) {
    generic_dictionaryJNI.IntegerVector_set(swigCPtr, this, i, val);
  }

}
