/*
 * Declares an empty model class with no fields or methods.
 */
package com.elnevik.qalam.models

class Tashkeel
