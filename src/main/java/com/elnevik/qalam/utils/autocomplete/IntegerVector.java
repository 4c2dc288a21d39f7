/*
 * Wraps a native list of ints behind a long handle, forwarding every operation to
 * generic_dictionaryJNI. swigCMemOwn decides whether delete frees the native list. Only the public
 * constructor sets it true, and delete clears it, so the list is freed at most once.
 */
package com.elnevik.qalam.utils.autocomplete;

public class IntegerVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IntegerVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Maps null to a 0 handle, so a caller such as the GenericDictionary constructor can pass a
   * missing vector without dereferencing it.
   */
  protected static long getCPtr(IntegerVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Runs at most one native free: the flag is cleared before the call, and the handle is zeroed
   * even when this wrapper never owned the list.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        generic_dictionaryJNI.delete_IntegerVector(swigCPtr);
      }
      swigCPtr = 0;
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

  public void add(int value) {
    generic_dictionaryJNI.IntegerVector_add(swigCPtr, this, value);
  }

  public int get(int index) {
    return generic_dictionaryJNI.IntegerVector_get(swigCPtr, this, index);
  }

  public void set(int index, int value) {
    generic_dictionaryJNI.IntegerVector_set(swigCPtr, this, index, value);
  }
}
