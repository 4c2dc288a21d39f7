/*
 * Empty class with no members; every native entry point lives in user_dictionaryJNI.
 */
package com.elnevik.qalam.utils.autocorrection;

public class user_dictionary
{
}
