/*
 * Declares an empty final class with no fields or methods.
 */
package com.elnevik.qalam;

public final class QalamApplication_ComponentTreeDeps {
}
